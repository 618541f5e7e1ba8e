/*
 * Builds its view in code, a padded TextView inside a ScrollView. The text is the asset
 * topics/<title>.txt, read with ConceptActivity.loadAssetTextAsString, with the "title" extra used
 * unchanged as the file name.
 */
package games.puzzle.brain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the text of the asset topics/&lt;title&gt;.txt for the topic named by the "title" extra.
 */
public class TopicDescription extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(title);
        TextView text = new TextView(this);
        // setPadding takes raw pixels, so this margin is not scaled by screen density.
        text.setPadding(32, 32, 32, 32);
        text.setText(ConceptActivity.loadAssetTextAsString(this, "topics/" + title + ".txt"));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
