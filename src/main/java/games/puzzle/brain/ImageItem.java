package games.puzzle.brain;

import android.graphics.Bitmap;

/**
 * One grid tile: its image and its caption.
 */
public class ImageItem {
    private Bitmap image;
    private String title;

    /**
     * Keeps the Bitmap reference itself, so the caller and this tile share one bitmap.
     */
    public ImageItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
