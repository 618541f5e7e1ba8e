package games.puzzle.brain;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Web-page screen: shows the page named by the "file_name" extra (a file:///android_asset/ URL)
 * under the "title" extra. JavaScript is on, since the puzzle pages are games.
 */
public class FiftyHour extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is the whole content view, so the page fills the screen below the action
        // bar.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // getExtras() gives null when the screen is started without extras, so this line then
        // throws.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        webView.loadUrl(getIntent().getExtras().getString("file_name"));
    }
}
