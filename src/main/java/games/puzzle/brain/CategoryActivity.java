/*
 * Shows a grid of eleven study sections and opens the screen for whichever card is tapped, passing
 * the card's position, its label from sub_title and usually its entry from file_name as intent
 * extras. The grid is built once in onCreate from the grid_image drawable array, paired by index
 * with sub_title. Back presses and the "ok" button of the rating dialog share the "isFirstRun"
 * flag in the "PREFERENCE" preferences, so the rating prompt keeps appearing on back until the
 * user accepts it. The options menu opens a store search through a market: URI.
 */
package games.puzzle.brain;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
    private GridView gridView;
    private GridViewAdapter gridAdapter;
    /**
     * Indexed by grid position, in step with sub_title. The first four entries are full asset URLs
     * loaded by Main4Activity. The rest are bare names handed to the list screens, which decide
     * what to load from them.
     */
    private String[] file_name = {"file:///android_asset/fiftyhours/index.html","file:///android_asset/notes/index.html",
            "file:///android_asset/vocabulary/index.html","file:///android_asset/converse/index.html","subject",
            "waystotalk","Discussionstopics","Idems","dictionary","phrase","vocab"};
    /**
     * Card labels and the titles passed to the opened screens. getData and the click handler both
     * index this array by grid position, so it needs at least as many entries as the grid has
     * cards.
     */
    String[] sub_title = {"मैथ ट्रिक्स", "मैथ नोट्स", "बीजगणित शार्ट ट्रिक", "गणितीय सूत्र", "प्रैक्टिस सेट (हल सहित)",
            "बातचीत करने के तरीके","Discussion - चर्चा के विषय","Idioms - मुहावरों का उपयोग","Dictionary - शब्दकोश","Phrases - आसान वाक्यांश ","सरल शब्दावली"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        gridView = findViewById(R.id.gridView);
        // The adapter gets the list once here. Changing grid_image or sub_title only takes effect
        // when the activity is created again.
        gridAdapter = new GridViewAdapter(this, R.layout.header_card, getData());
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // Choose the target screen by grid position. Positions 0 to 3 open
                    // Main4Activity, 4, 9 and 10 open PhraseListview, 7 and 8 open IdeamsListview,
                    // and every other position, in practice 5 and 6, falls through to
                    // MainListview. A position above 10 would throw ArrayIndexOutOfBoundsException
                    // on sub_title.
                    if(position==0||position==1){
                        Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", sub_title[position]);
                        intent.putExtra("file_name", file_name[position]);
                        startActivity(intent);
                    }else if(position==2){
                        Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", sub_title[position]);
                        intent.putExtra("file_name", file_name[position]);
                        startActivity(intent);
                    }else if(position==3){
                        Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", sub_title[position]);
                        startActivity(intent);
                    }else if(position==4){
                        Intent intent = new Intent(CategoryActivity.this, PhraseListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", sub_title[position]);
                        intent.putExtra("file_name", file_name[position]);
                        startActivity(intent);
                    }else
                    if(position==7||position==8){
                        Intent intent = new Intent(CategoryActivity.this, IdeamsListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("file_name", file_name[position]);
                        intent.putExtra("title", sub_title[position]);
                        startActivity(intent);

                    } else
                    if(position==9||position==10){
                        Intent intent = new Intent(CategoryActivity.this, PhraseListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("file_name", file_name[position]);
                        intent.putExtra("title", sub_title[position]);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(CategoryActivity.this, MainListview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", sub_title[position]);
                        intent.putExtra("file_name", file_name[position]);
                        startActivity(intent);
                    }

            }
        });
    }
    /**
     * Decodes one bitmap per resource id in grid_image and pairs it with the sub_title entry at
     * the same index. A missing id gives -1, which decodeResource cannot resolve. If grid_image
     * ever holds more than eleven items, sub_title[i] throws.
     */
    private ArrayList<ImageItem> getData() {
        final ArrayList<ImageItem> imageItems = new ArrayList<>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.grid_image);
        for (int i = 0; i < imgs.length(); i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imgs.getResourceId(i, -1));
            imageItems.add(new ImageItem(bitmap, sub_title[i]));
        }
        // The TypedArray must be recycled after its last read, so this comes after the loop.
        imgs.recycle();
        return imageItems;
    }
    /**
     * Builds and shows the rating dialog. Both buttons finish this activity, so the dialog closes
     * the screen whichever button is chosen.
     */
    public void open(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate App");
        builder.setMessage("If you enjoy using "+getResources().getString(R.string.app_name)+", please take a moment to rate it. Thanks for your support!");
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener()
        {

            public void onClick(DialogInterface dialog, int which) {
                // commit writes synchronously, so the cleared flag is already stored before finish
                // runs. From then on onBackPressed goes straight to super.onBackPressed.
                SharedPreferences.Editor editor = getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit();
                editor.putBoolean("isFirstRun", false);
                editor.commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the market: scheme, so there is no store page to open.
                }
                // Runs whether or not a store app was found, so "ok" always closes the screen.
                finish();
            }

        });

        builder.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {
                // The flag is left unchanged here, so the next back press shows the dialog again.
                finish();
        }
    });

        AlertDialog ad = builder.create();
        ad.show();
    }
    /**
     * While the app is not rated yet (the isFirstRun flag that "ok" clears), back shows the rating
     * prompt instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true)) {
            open();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_rate, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_rate:
                // Opens a publisher search in the store.
                Uri uri=Uri.parse("market://search?q=pub:Sample Apps");
                Intent i=new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app handles the market: scheme, so there is no store page to open.
                }
                // Consumes the click even when no store app could handle the intent.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
