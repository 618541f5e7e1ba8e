package games.puzzle.brain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start in Robolectric, its host here (not one of the tests): opens each launcher
 * activity, saves a screenshot of it as target/&lt;activity&gt;.png and prints its title and tile
 * captions. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        // Opens each launcher screen in turn, once per run.
        show(Robolectric.setupActivity(Main2Activity.class));
        show(Robolectric.setupActivity(CategoryActivity.class));
    }

    private void show(AppCompatActivity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        View decor = activity.getWindow().getDecorView();
        // Uses the size that Robolectric lays the window out at. NATIVE graphics mode makes draw
        // render real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // target/ must already exist, as Maven makes it; FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": " + activity.getSupportActionBar().getTitle() + " (target/" + name + ".png)");
        // Both screens need a gridView holding ImageItem entries, or this cast throws.
        GridView grid = activity.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println("  " + ((ImageItem) grid.getAdapter().getItem(i)).getTitle());
        }
    }
}
