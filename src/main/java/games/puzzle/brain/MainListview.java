/*
 * Lists the records of one category. onCreate reads the caller's "position", "file_name" and
 * "title" extras, starts loading a banner ad, parses the asset named by file_name into title,
 * category and story arrays, and then starts AddTask. AddTask fetches rows from SqlLiteDbHelper
 * using the same file_name, turns each row into a map keyed by the KEY_ constants, and hands them
 * to LazyAdapter1. Tapping a row opens Receipes with that row's title and description and the
 * category position.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class MainListview extends AppCompatActivity {
    /**
     * These keys are shared with PhraseAdapter, which reads row maps through them. AddTask fills
     * only KEY_ID, KEY_TITLE and KEY_DESC.
     */
    static final String KEY_ID="id";
    static final String KEY_READ="read";
    static final String KEY_THUMB_URL="thumb_url";
    static final String KEY_TITLE="name";
    static final String KEY_SUBTITLE="subname";
    static final String KEY_BOOKMARK="bookmark";
    static final String KEY_DESC="desc";
    private ListView list;
    private LazyAdapter1 adapter;
    private Context context;
    SqlLiteDbHelper dbHelper;
    String file_name,sub_title;

    public int pos;
    private String mTitle[]=new String[1000];
    private String category[]=new String[1000];
    private String story[]=new String[1000];
    /**
     * Cursor into textFile. It is a field and is not reset in setTextDisplay, so only the first
     * call parses from the start.
     */
    int k=0;

    private String[] textFile;

    private void setTextDisplay() {
        try {
            InputStream fIn = getAssets().open(file_name);
            int size = fIn.available();
            Log.i("Size",size+"***");
            byte[] buffer = new byte[size];
            fIn.read(buffer);
            fIn.close();
            String text = new String(buffer);

            textFile = text.split("@xyz@");

            // Integer division drops a trailing partial triple: 7 pieces give n=2, and the seventh
            // piece is ignored.
            mTitle=new String[textFile.length/3];
            int n=textFile.length/3;
            category=new String[n];
            story=new String[n];

            // Entries come in title/category/story triples; the loop ends when the array is exhausted
            while (k%3==0 && k/3<n)
            {
                mTitle[k/3]=textFile[k];
                k++;
                // Each inner loop runs at most once because of its break, so each outer pass
                // stores one triple and moves k on by 3. The pass with k=3 sets mTitle[1],
                // category[1] and story[1] from textFile[3], [4] and [5].
                while(k%3==1)
                {
                    category[k/3]=textFile[k];
                    k++;
                    while (k%3==2)
                    {
                        story[k/3]=textFile[k];
                        k++;
                        break;
                    }
                   break;
                }

            }



        } catch (Exception e) {

            // Any failure, such as a missing asset, is only printed. onCreate then continues with
            // the arrays in whatever state they reached.
            System.out.println("excepton occur"+e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);
        dbHelper=new SqlLiteDbHelper(this);
        // getExtras() must not be null, and an absent "position" reads as 0.
        pos= getIntent().getExtras().getInt("position");
        file_name= getIntent().getExtras().getString("file_name");
        sub_title=getIntent().getExtras().getString("title");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        getSupportActionBar().setTitle(sub_title);
        setTextDisplay();

        list=findViewById(R.id.msg_list);
        // new AddTask() runs its field initializers on the main thread, including the database
        // query. execute() then shows the dialog and moves only the map building to a background
        // thread.
        new AddTask().execute();


        // adapter stays null until onPostExecute, but the list has no rows before then, so no
        // click can reach it earlier.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i=new Intent(MainListview.this,Receipes.class);
                i.putExtra("title", adapter.getTitle(position));
                i.putExtra("receipe", adapter.getDescription(position));
                i.putExtra("cat_pos",pos);
                startActivity(i);
            }
        });



    }



    @Override
    public void onResume() {
        super.onResume();
    }

    class AddTask extends AsyncTask<Void,String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro=new ArrayList<HashMap<String, String>>();
        ProgressDialog dialog = new ProgressDialog(MainListview.this);
        /**
         * The rows are fetched when the task object is constructed, not in doInBackground.
         */
        ArrayList<LalRowsData>rows=dbHelper.getAllRowstable(file_name);


        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> a) {

            // Closing the dialog first removes the non-cancelable overlay as soon as the data is
            // ready.
            dialog.dismiss();

            adapter = new LazyAdapter1(MainListview.this, a);
            list.setAdapter(adapter);
        }
        @Override
        protected void onPreExecute() {
            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
            for(int i=0;i<rows.size();i++)
            {
                HashMap<String, String> map = new HashMap<String, String>();
                // KEY_ID holds the row's index as a string: "0", "1", and so on.
                map.put(KEY_ID, String.valueOf(i));
                map.put(KEY_TITLE, rows.get(i).getTitle());
                map.put(KEY_DESC, rows.get(i).getDescription());

                dataList.add(map);
            }
            return dataList;
        }

    }
}
