/*
 * Shows one of four lists of study topics, chosen by the "position" extra: 0 concepts, 1 notes, 2
 * tricks, 3 formulas, each a string-array resource. The same number decides what a row tap opens.
 * Rows in mode 0 open TopicDescription and rows in mode 1 open PDFActivity. Rows in modes 2 and 3
 * open FiftyHour with an asset URL taken from consept_name or formula_name at the row's index.
 * Each Intent carries the tapped row's index and title as "position" and "title".
 */
package games.puzzle.brain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class Main4Activity extends AppCompatActivity {
    private static final int START_LEVEL = 1;

    private int mLevel;
    private Button mNextLevelButton;
    private TextView mLevelTextView;
    private static final String TOAST_TEXT = "Test ads are being shown. " +
            "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";
    public int pos;
    private ListView list;
    String [] titles=null;



    /**
     * Files under the AptitudeConcepts asset folder, indexed by row in mode 2, so their order must
     * follow trick_title. The names contain spaces and are appended to the URL as they are,
     * without encoding.
     */
    private String consept_name[]={

            "1 The Number System.htm",
            "2 HCF & LCM.htm",
            "3 Decimal Factors.htm",
            "4 simplification.htm",
            "5 square root cube root.htm",
            "6 avrage.htm",
            "7 PROBLEMS ON NUMBERS.htm",
            "8 PROBLEMS ON AGES.htm",
            "9 SURDS AND INDICES.htm",
            "10 PERCENTAGE.htm",
            "11 PROFIT AND LOSS.htm",
            "12 RATIO AND PROPORTION.htm",
            "13 PARTNERSHIP.htm",
            "14 CHAIN RULE.htm",
            "15 TIME AND WORK.htm",
            "16 PIPES AND CISTERNS.htm",
            "17 TIME AND DISTANCE.htm",
            "18 PROBLEMS ON TRAINS.htm",
            "19 BOATS AND STREAMS.htm",
            "20  ALLIGATION OR MIXTURE.htm",
            "21 SIMPLE INTEREST.htm",
            "22 COMPOUND INTEREST.htm",
            "23 LOGARITHMS.htm",
            "24 AREA.htm",
            "25 VOLUME AND SURFACE AREA.htm",
            "26 RACES AND GAMES.htm",
            "27 CALENDAR.htm",
            "28 CLOCKS.htm",
            "29 STOCKS AND SHARES.htm",
            "30 PERMUTATIONS AND COMBINATIONS.htm",
            "31 PROBABILITY.htm",
            "32 TRUE DISCOUNT.htm",
            "33 BANKER'S DISCOUNT.htm",
            "34 height and distance.htm",
            "35 odd man out.htm",
            "36 Bar Chart.htm",
            "37 Line Charts.htm",
            "38 pi chart.htm",


    };
    /**
     * Complete asset URLs indexed by row in mode 3, so there must be one for each entry of
     * formula_title, in the same order.
     */
    private String formula_name[]={

      "file:///android_asset/formula/www/0.html",
      "file:///android_asset/formula/www/1.html",
      "file:///android_asset/formula/www/2.html",
      "file:///android_asset/formula/www/3.html",
      "file:///android_asset/formula/www/4.html",
      "file:///android_asset/formula/www/5.html",
      "file:///android_asset/formula/www/6.html",
      "file:///android_asset/formula/www/7.html",
      "file:///android_asset/formula/www/8.html",
      "file:///android_asset/formula/www/9.html",
      "file:///android_asset/formula/www/10.html",
      "file:///android_asset/formula/www/11.html",
      "file:///android_asset/formula/www/12.html",
      "file:///android_asset/formula/www/13.html",
      "file:///android_asset/formula/www/14.html",
      "file:///android_asset/formula/www/15.html",
      "file:///android_asset/formula/www/16.html",
      "file:///android_asset/formula/www/17.html",
      "file:///android_asset/formula/www/18.html",
      "file:///android_asset/formula/www/19.html",
      "file:///android_asset/formula/www/20.html",
      "file:///android_asset/formula/www/21.html",
      "file:///android_asset/formula/www/22.html",
      "file:///android_asset/formula/www/23.html",
             "file:///android_asset/formula/www/24.html",

             "file:///android_asset/formula/www/25.html",

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);

        // getExtras() must not be null, so the caller has to supply extras. If "position" is
        // absent, getInt returns 0 and the concepts list is shown.
        pos= getIntent().getExtras().getInt("position");

        String sub_title=getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(sub_title);
        list=findViewById(R.id.msg_list);
        // The checks are separate ifs, but only one can match because pos holds a single value.
        if(pos==0)
        {
             titles =getResources().getStringArray(R.array.concepts_title);
        }
        if(pos==1)
        {
            titles =getResources().getStringArray(R.array.notes_title);
        }
        if(pos==2)
        {
            titles =getResources().getStringArray(R.array.trick_title);
        }
        if (pos==3)
        {
            titles =getResources().getStringArray(R.array.formula_title);
        }

            // Each title string is bound into the list_item_text view of the phrase_cat_list row
            // layout.
            ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(
                    this, R.layout.phrase_cat_list, R.id.list_item_text,titles);
            list.setAdapter(myAdapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // pos is the field set once in onCreate, so the mode chosen at launch also
                    // decides what every tap opens.
                    if(pos==0)
                    {
                        Intent i=new Intent(Main4Activity.this,TopicDescription.class);
                        i.putExtra("position", position);
                        i.putExtra("title", titles[position]);
                        startActivity(i);
                    }
                if(pos==1)
                {
                    Intent i=new Intent(Main4Activity.this,PDFActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("title", titles[position]);
                    startActivity(i);

                }
                    if(pos==2)
                    {
                        Intent i=new Intent(Main4Activity.this,FiftyHour.class);
                        i.putExtra("position", position);

                        i.putExtra("title", titles[position]);
                        String url = "file:///android_asset/AptitudeConcepts/"+consept_name[position];
                        i.putExtra("file_name", url);

                        startActivity(i);

                    }
                    if(pos==3)
                    {
                        Intent i=new Intent(Main4Activity.this,FiftyHour.class);
                        i.putExtra("position", position);

                        i.putExtra("title", titles[position]);
                        i.putExtra("file_name", formula_name[position]);

                        startActivity(i);

                    }
                }
            });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mMenuItem) {
        // The settings item is reported as handled with no action; any other item goes to the
        // default handling.
        if (mMenuItem.getItemId() == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(mMenuItem);
    }
}
