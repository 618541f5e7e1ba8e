/*
 * Reads its intent extras, then loads rows through SqlLiteDbHelper and builds string maps in an
 * AsyncTask for LazyAdapter1. Tapping a row opens Receipes with that row's title, its description
 * and the category position. A banner ad is requested in onCreate. One interstitial instance is
 * kept pending: onResume shows it if it has loaded, and both a missed show and a closed ad replace
 * it with a new instance and request. setTextDisplay separately splits an asset file into title,
 * category and story arrays.
 */
package games.puzzle.brain;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists entries read from the database table named by the "file_name" extra, and shows an
 * interstitial ad on each resume.
 */
public class IdeamsListview extends AppCompatActivity {
    // All static variables
    static final String KEY_ID = "id";
    static final String KEY_TITLE = "name";
    static final String KEY_DESC = "desc";
    static final String KEY_READ = "read";
    static final String KEY_BOOKMARK = "bookmark";
    static final String KEY_THUMB_URL = "thumb_url";
    static final String KEY_SUBTITLE = "subname";
    /**
     * Category position from the "position" extra, passed on to Receipes as "cat_pos".
     */
    public int pos;
    /**
     * file_name is both the asset path read by setTextDisplay and the table name queried by
     * AddTask; sub_title becomes the action bar title.
     */
    String file_name, sub_title;
    SqlLiteDbHelper dbHelper;
    private ListView list;
    /**
     * Stays null until AddTask.onPostExecute assigns it. The click listener can use it because the
     * list has no rows to tap before then.
     */
    private LazyAdapter1 adapter;
    private Context context;
    private String[] textFile;
    /**
     * Initial 1000-entry arrays; setTextDisplay replaces all three with arrays sized to a third of
     * the split pieces.
     */
    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    /**
     * Index into textFile that persists across calls and is never reset, so setTextDisplay works
     * from index 0 only on its first run in an activity instance.
     */
    int k = 0;
    private InterstitialAd mInterstitialAd;

    private void setTextDisplay() {
        try {

            // The whole asset is read with one read call into a buffer sized by available().
            InputStream txt = getAssets().open(file_name);
            int count = txt.available();
            Log.i("Size", count + "***");
            byte[] buffer = new byte[count];
            txt.read(buffer);
            txt.close();
            // Pieces are separated by the literal marker "@xyz@". new String decodes the bytes
            // with the platform default charset.
            textFile = new String(buffer).split("@xyz@");

            mTitle = new String[textFile.length / 3];
            category = new String[textFile.length / 3];
            story = new String[textFile.length / 3];
            // Pieces are dealt in turn to title, category and story: pieces T0, C0, S0, T1, C1, S1
            // give mTitle {T0, T1}, category {C0, C1} and story {S0, S1}.
            do {
                if (k % 3 == 0)
                    mTitle[k / 3] = textFile[k];
                else if (k % 3 == 1)
                    category[k / 3] = textFile[k];
                else if (k % 3 == 2)
                    story[k / 3] = textFile[k];

                k++;
            } while (k < textFile.length);

        } catch (Exception e) {
            // Any failure, such as a missing asset or an index past the sized arrays, is printed
            // to standard output, and the activity keeps whatever was filled.
            System.out.println("excepton occur" + e);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);
        dbHelper = new SqlLiteDbHelper(this);
        // getExtras() must be non-null. The starting intent supplies the "position", "file_name"
        // and "title" extras.
        pos = getIntent().getExtras().getInt("position");
        file_name = getIntent().getExtras().getString("file_name");
        sub_title = getIntent().getExtras().getString("title");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setTitle(sub_title);
        // Must follow the extras read above because it opens file_name; it runs on the UI thread.
        setTextDisplay();
        list = findViewById(R.id.msg_list);
        // AddTask's constructor runs here on the UI thread, so the database query completes before
        // execute. Only the map building runs in the background.
        new AddTask().execute();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the adapter's maps, so the title and the description come from the
            // row that was tapped.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(IdeamsListview.this, Receipes.class);
                in.putExtra("title", adapter.getTitle(position));
                in.putExtra("receipe", adapter.getDescription(position));
                in.putExtra("cat_pos", pos);
                startActivity(in);
            }
        });
        // Create a new InterstitialAd object
        mInterstitialAd = newInterstitialAd();
        // Starts the first request. onResume runs right after onCreate, usually before this
        // request finishes.
        loadInterstitial();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Show the interstitial ad.
        showInterstitial();
    }

    /**
     * Create a new InterstitialAd object and set a listener
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Only onAdClosed acts. Load success and failure are ignored, so a new request comes only
        // from a closed ad or a resume without a loaded ad.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

                // Prepare a fresh ad for next time.
                goToNextLevel();
            }
        });
        return interstitialAd;
    }

    /**
     * Show the interstitial ad.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise load a new one.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // With no loaded ad, the pending instance is dropped and a new one is created and
            // requested, so each such resume starts a fresh load.
            goToNextLevel();
        }
    }

    /**
     * Load the interstitial ad before we need it.
     */
    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        // Loads into whatever mInterstitialAd holds at call time, so callers assign a new instance
        // first, as onCreate and goToNextLevel do.
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     * Load the interstitial ad
     */
    private void goToNextLevel() {

        // Create the next level interstitial ad
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    /**
     * Turns the database rows into maps with KEY_ID, KEY_TITLE and KEY_DESC entries for
     * LazyAdapter1.
     */
    class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro = new ArrayList<HashMap<String, String>>();

        ArrayList<LalRowsData> rows;
        ProgressDialog dialog;

        public AddTask() {
            dialog = new ProgressDialog(IdeamsListview.this);
            // The query runs on the thread that creates the task, before onPreExecute shows the
            // dialog.
            rows = dbHelper.getAllRowstable(file_name);

        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void[] params) {
            ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < rows.size(); i++) {

                HashMap<String, String> map = new HashMap<String, String>();
                // KEY_ID holds the row's list index as text, not a database id.
                map.put(KEY_ID, String.valueOf(i));
                map.put(KEY_TITLE, rows.get(i).getTitle());
                map.put(KEY_DESC, rows.get(i).getDescription());
                // Adding each row to the list
                dataList.add(map);
            }
            return dataList;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            // Runs on the UI thread, so it can dismiss the dialog and attach the adapter to the
            // list.
            dialog.dismiss();
            adapter = new LazyAdapter1(IdeamsListview.this, result);
            list.setAdapter(adapter);


        }


        @Override
        protected void onPreExecute() {
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            // Not cancelable, so the user can't dismiss it before onPostExecute closes it.
            dialog.setCancelable(false);
            dialog.show();
        }

    }
}
