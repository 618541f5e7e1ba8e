/*
 * Sets its action-bar title from the "title" extra and keeps the "position" extra in pos.
 * Main4Activity starts it with the tapped row's index when its list mode is 1.
 */
package games.puzzle.brain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PDFActivity extends AppCompatActivity{

    public int pos;
    String[] pdfFile={
            "number.pdf",
            "lcm.pdf",
            "average.pdf",
            "percentage.pdf",
            "sp.pdf",
            "cp.pdf",
            "profilloss.pdf",
            "ratio.pdf",
            "partnership.pdf",
            "misali.pdf",
            "timework.pdf",
            "pipes.pdf",
            "speed.pdf",
            "boat.pdf",
            "menusuratiom.pdf",
            "permutationcom.pdf",
            "geometry.pdf"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

            getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
            // getExtras() must not be null here, and an absent "position" reads as 0.
            pos= getIntent().getExtras().getInt("position");



    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
