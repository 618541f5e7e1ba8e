package games.puzzle.brain;

/**
 * One concept card: its title and the category it belongs to as subtitle.
 */
public class ConceptItem {
    private String title;
    private String subtitle;

    /**
     * Both values are stored as given, null included; nothing is checked.
     */
    public ConceptItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
