/*
 * Lists the items of one section as a grid of titles and opens the chosen item, mostly as an HTML
 * asset page in FiftyHour or as a list in PhraseDataListview. The section comes from the
 * "position" extra (stored in pos). pos selects which string array fills book_title, and the click
 * handler uses pos again to choose the target screen and the asset folder and file array that the
 * tapped index reads from. A banner ad loads in onCreate. An interstitial ad is kept in
 * mInterstitialAd and replaced with a freshly loaded one after each close or failed show, so every
 * tap that reaches showInterstitial either shows a ready ad or starts loading the next one.
 * loadAssetTextAsString is a static helper that reads an asset into a String.
 */
package games.puzzle.brain;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ConceptActivity extends AppCompatActivity {
    Boolean isFirstRun;
    public int pos;
    private static final String LOG_TAG = CategoryActivity.class.getSimpleName();
    private GridView gridView;
    private ConceptAdapter gridAdapter;
    private String folder;
    private String assets_path = "file:///android_asset/";
    /**
     * File-name extras for pos 9, indexed by the tapped position, so the practice_title array may
     * hold at most ten items.
     */
    private String[] tab_name ={"one","two","three","four","five","six","seven","eight","nine","ten"};
    private String[] table_name = {"Ages", "Areaa", "Average", "BoatsStreams", "Calendar", "Challenge",
            "Clock", "Cubes", "Fractions", "HCF", "Interest", "Mixtures", "Number", "Numbers",
            "Partnership", "Percentage", "Permutations", "PipesCisterns",
            "Probability", "ProfitLoss", "RacesGames", "RatioProportion", "TimeDistance", "TimeWork", "Trains",
            "PracticeTestA", "PracticeTestB", "PracticeTestC"};
    /**
     * Asset page names under hindi/ for pos 0, one per tapped index, so concepts_title must not be
     * longer than this array.
     */
    private String[] consept_name = {"1.html","2.html","25.html","23.html","51.html","53.html","52.html","50.html",
            "5.html","37.html","34.html","44.html","7.html","24.html","3.html","22.html","36.html","42..html","39..html","27.html",
            "8.html","43.html","30.html","9.html","15.html","10.html","11.html","12.html","13.html","14.html",
            "4.html","16.html","17.html","18.html","28.html","32.html","33.html","40.html","41.html","45.html","46.html",
            "47.html","49.html","35.html","21.html"};
    /**
     * Page names under krashi/ for pos 6. The first nine end in .htm and the last three in .html.
     */
    private String[] krshi_name = {"0.htm","1.htm","2.htm","3.htm","4.htm","5.htm","6.htm","7.htm","8.htm",
            "9.html","10.html","11.html"};
    private String[] example_name = {"Notes1.html","Notes2.html","Notes3.html","Notes4.html","Notes5.html","Notes6.html","Notes7.html","Notes8.html","Notes9.html",
            "Notes10.html","Notes11.html","Notes12.html","Notes13.html","Notes14.html","Notes15.html","Notes16.html","Notes17.html","Notes18.html","Notes19.html","Notes20.html",
            "Notes21.html","Notes22.html","Notes23.html","Notes24.html"};
    /**
     * Shared by pos 4 and pos 5, which prefix different asset folders. The tapped index must stay
     * below its twenty entries.
     */
    private String[] quiz_name = {"test1.html","test2.html","test3.html","test4.html","test5.html","test6.html","test7.html","test8.html","test9.html",
            "test10.html","test11.html","test12.html","test13.html","test14.html","test15.html","test16.html","test17.html","test18.html","test19.html","test20.html"};
    private String[] tips_name = {
            "allegationmixture.html","area.html","bankersdiscount.html","boatsandstreams.html","calendar.html","chainrule.html","clocks.html", "decimalfractions.html","hcflcm.html",
            "heights.html", "interest.html", "logarithms.html", "numbers.html", "partnership.html", "percentage.html", "permutations.html", "pipescesterns.html",
            "probability.html", "profitandloss.html", "profitloss.html", "races.html", "ratioproportion.html", "simplification.html", "squares.html","stocks.html", "surdsandindices.html", "table.html",
            "timedistance.html","timework.html","trains.html","truediscounts.html", "volumeandsurfacearea.html"
    };
    private String[] formula_name = {
            "01 Algebra.htm","02  Complex Numbers.htm", "03 Progression.htm", "04 Quadratic Equation.htm","05 Permutation & Combination.htm", "06 Binomial Theorem.htm"
            ,"07 Logarithm & Exponential.htm","08 Geometry or Mensuration.htm","09 Trigonometry - Basics.htm","10 Trigonometry - Compound Angles.htm",
            "11 Trigonometry - Multiple Angles.htm" ,"12 Trigonometry - Properties of Triangle.htm","13 Trigonometry - Inverse Circular Functions.htm",
            "14 Trigonometry - General Solutions.htm", "15 Co-Ordinate Geometry - Rectangular Cartesian.htm",
            "16 Co-Ordinate Geometry - Straight Line.htm", "17 Co-Ordinate Geometry - Circle.htm", "18 Co-Ordinate Geometry -  Parabola.htm",
            "19 Co-Ordinate Geometry -  Ellipse.htm", "20 Co-Ordinate Geometry -  Hyperbola.htm", "21 Co-Ordinate Geometry - Intersection formulas.htm",
            "22 Variation & Squard.htm"
    };
    String sub_title;
    public static String[] book_path = {"one","two","three","four","five","six","seven","eight","nine","ten","eleven"};
    public static String[] book_author;
    /**
     * Default titles, kept for any pos that onCreate does not map to a resource array (for example
     * 1, 3, 7 or 8). They decide the item count in those cases.
     */
    String[] book_title = {"Dr Nikola's Vendetta", "A Certain Dr Thorndyke", "A Study in Scarlet",
            "An Antarctic Mystery", "Armadale", "Arson Plus" ,"As a Thief in the Night", "At the Time Appointed",
            "Basil", "Dead Men's Money","Desperate Remedies"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concepts);
        // getExtras is dereferenced directly, so the starting intent must carry extras, or this
        // throws NullPointerException. A missing "position" int reads as 0.
        sub_title = getIntent().getExtras().getString("title");
        folder = getIntent().getExtras().getString("folder");
        pos = getIntent().getExtras().getInt("position");
         getSupportActionBar().setTitle(sub_title);
        gridView = findViewById(R.id.gridView);
        // Replace the titles before getData runs at the adapter creation below. That order decides
        // both what the grid shows and how many indexes the click handler can receive.
        if(pos==0){
            book_title=getResources().getStringArray(R.array.concepts_title);
        }
        if(pos==10){
            book_title=getResources().getStringArray(R.array.example_title);
        }
        if(pos==2){
            book_title=getResources().getStringArray(R.array.importantque_array);
        }
        if(pos==4){
            book_title=getResources().getStringArray(R.array.quiz_title);
        }
        if(pos==5){
            book_title=getResources().getStringArray(R.array.formulas_title);
        }
        if(pos==6){
            book_title=getResources().getStringArray(R.array.table_title);
        }
        if(pos==9){
            book_title=getResources().getStringArray(R.array.pratice_title);
        }
        AdView mAdView = findViewById(R.id.adView);
        // The test-device id makes requests from that device return test ads, per the ads SDK.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D")
                .build();
        mAdView.loadAd(adRequest);
        gridAdapter = new ConceptAdapter(this, R.layout.grid_list, getData());
        gridView.setAdapter(gridAdapter);
        final SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        isFirstRun = sharedPreferences.getBoolean("isFirstRun", false);
        // These checks are separate ifs, not an else-if chain, so the last if/else below runs
        // after whichever branch matched.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (pos == 0){
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title",book_title[position]);
                    intent.putExtra("file_name", "file:///android_asset/hindi/"+consept_name[position]);
                    startActivity(intent);
                }
                if (pos == 10) {
                    Intent intent = new Intent(ConceptActivity.this, PhraseDataListview.class);
                    // Unlike the other branches, this one sends position+1, so the first item
                    // (index 0) arrives as 1.
                    intent.putExtra("position", position+1);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", "questions");
                    startActivity(intent);
                }
                if (pos == 2) {
                    Intent intent = new Intent(ConceptActivity.this, TopicDescription.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    startActivity(intent);
                }
                if (pos == 4) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", "file:///android_asset/vanaspati/"+quiz_name[position]);
                    startActivity(intent);
                }
                if (pos == 5) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", "file:///android_asset/zulogy/"+quiz_name[position]);
                    startActivity(intent);
                }
                if (pos == 6) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", "file:///android_asset/krashi/"+krshi_name[position]);
                    startActivity(intent);
                }

                if (pos == 7) {
                    Intent intent = new Intent(ConceptActivity.this, FiftyHour.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", "file:///android_asset/oneliner300.htm");
                    startActivity(intent);
                }
                if (pos == 9) {
                    Intent intent = new Intent(ConceptActivity.this, PhraseDataListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", book_title[position]);
                    intent.putExtra("file_name", tab_name[position]);
                    startActivity(intent);
                } else {
                    showInterstitial();
                }
            }
        });
        // The first ad is created and requested only after the click listener is set. Taps are
        // handled after onCreate returns, so mInterstitialAd is normally set by then.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

    }

    /**
     * Builds one item per book_title entry, each carrying the section title from sub_title. With
     * pos 4, for example, the grid holds exactly as many cards as quiz_title has strings.
     */
    private ArrayList<ConceptItem> getData() {
        final ArrayList<ConceptItem> imageItems = new ArrayList<>();
        // The TypedArray obtained here is not used, and is recycled at once.
        getResources().obtainTypedArray(R.array.grid_image).recycle();
        for (int i = 0; i < book_title.length; i++) {
            imageItems.add(new ConceptItem(book_title[i],sub_title));
        }
        return imageItems;
    }
    /**
     * Reads the named asset line by line with the platform default charset. It joins the lines
     * with '\n' between them, so "a" and "b" give "a\nb" with no trailing newline. The reader is
     * closed in finally on both the success and the error path.
     */
    static String loadAssetTextAsString(Context context, String name) {
        BufferedReader in = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = context.getAssets().open(name);
            in = new BufferedReader(new InputStreamReader(is));

            String str;
            boolean isFirst = true;
            while ((str = in.readLine()) != null) {
                if (isFirst) isFirst = false;
                else buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        } catch (IOException e) {
            Log.e("HomeActivity", "Error opening asset " + name);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("HomeActivity", "Error closing asset " + name);
                }
            }
        }

        // Reached only after an IOException while opening or reading, so callers must handle a
        // null result.
        return null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private InterstitialAd mInterstitialAd;
    /**
     * Creates an unloaded ad bound to the configured unit id. Load and failure callbacks do
     * nothing. Closing the ad triggers goToNextLevel, so a shown ad is always followed by a new
     * request.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                goToNextLevel();
            }
        });
        return interstitialAd;
    }
    /**
     * An ad still loading is dropped and replaced by a new request, so a tap made before the first
     * load finishes shows nothing.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise just prepare a new one.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            goToNextLevel();
        }
    }
    /**
     * Requires mInterstitialAd to be set already. Each caller assigns it from newInterstitialAd
     * just before calling this.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("InterstitialAd").addTestDevice("F0FA24AE01BE9D1076A235B8B7AB028D")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Both the ad-closed path and the not-ready path end here.
     */
    private void goToNextLevel() {
        // Create and load a fresh interstitial for the next click.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

}
