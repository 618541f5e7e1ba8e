package games.puzzle.brain;

/**
 * One database row: an entry's title and its description.
 */
public class LalRowsData {
    private String title;
    private String description;

    /**
     * Filled from the title and description columns; either is null where the column is SQL NULL.
     */
    public LalRowsData(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
