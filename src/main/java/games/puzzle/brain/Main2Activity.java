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
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    private GridView gridView;
    private GridViewAdapter gridAdapter;
    /**
     * Copy of the stored flag, taken once in onCreate. open() writes false to the preferences but
     * does not touch this field, and the activity finishes right after anyway.
     */
    Boolean isFirstRun;
    private String gamepage_url[] ={
            "http://puzzle-portal.example/games/puzzle/hexagon.html",
            "http://puzzle-portal.example/games/puzzle/1-line.html",
            "http://puzzle-portal.example/games/puzzle/boxkid.html",
            "http://puzzle-portal.example/games/puzzle/divide.html",
            "http://puzzle-portal.example/games/puzzle/happy-glass.html",
            "http://puzzle-portal.example/games/puzzle/knots.html",
            "http://puzzle-portal.example/games/puzzle/line-puzzle-string-art.html",
            "http://puzzle-portal.example/games/puzzle/neon-blocks.html",
            "http://puzzle-portal.example/games/puzzle/nodes.html",
            "http://puzzle-portal.example/games/puzzle/puzzle-block.html",
            "http://puzzle-portal.example/games/puzzle/ruin.html",
            "http://puzzle-portal.example/games/puzzle/tic-tac-toe.html",
            "http://puzzle-portal.example/games/puzzle/two-dots.html",
    };
    private String game_name[] ={
            "hexagon.html",
            "1-line.html",
            "boxkid.html",
            "divide.html",
            "happy-glass.html",
            "knots.html",
            "line-puzzle-string-art.html",
            "neon-blocks.html",
            "nodes.html",
            "puzzle-block.html",
            "ruin.html",
            "tic-tac-toe.html",
            "two-dots.html",
    };
    private String file_name[] ={
            "31.html",
            "31.html",
            "29.html",
            "19.html",
            "tatsum.htm",
            "6.html",
            "38.html",
            "20.html",
            "26.html",
            "scorrection.htm",
            "26.html",
    };

    /**
     * Card captions and screen titles, read by index in getData and in the click handler. getData
     * reads one entry for each image in grid_image, so that array must not have more items than
     * this one's 18.
     */
    String[] sub_title = {
            "HEXAON FALL",   "1 Line GAME",
            "BOX KID",   "DIVIDE FIGURE",
            "HAPPY GLASS GAME",   "kNOTS",
            "LINE PUZZLE STRING ART",   "NEON BLOCKS",
            "NODES GAME",   "PUZZLE BLOCK",
            "RUIN GAME",   "TIC TAC TOE",
            "TWO DOTS GAME","Discussion - चर्चा के विषय","Idioms - मुहावरों का उपयोग","Dictionary - शब्दकोश","Phrases - आसान वाक्यांश ","सरल शब्दावली"

    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because the toolbar was installed as the support action bar on the line
        // above.
        getSupportActionBar().setTitle(R.string.app_name);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle turns the toolbar's navigation button into the drawer icon. addDrawerListener
        // keeps its animation in step with the drawer, and syncState draws it in the drawer's
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);




        gridView = findViewById(R.id.gridView);
        // getData decodes every card bitmap on the main thread before the grid gets its adapter.
        gridAdapter = new GridViewAdapter(this, R.layout.header_card, getData());
        gridView.setAdapter(gridAdapter);

        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
         // The default of true makes a fresh install count as a first run, so the rate prompt is
         // active until ok is tapped once.
         isFirstRun = preferences.getBoolean("isFirstRun", true);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(Main2Activity.this, FiftyHour.class);
                i.putExtra("position", position);
                i.putExtra("title", sub_title[position]);
                i.putExtra("file_name", "file:///android_asset/puzzle/" + game_name[position]);

                startActivity(i);




            }
        });
    }
    /**
     * Decodes each drawable listed in the grid_image typed array into a full Bitmap and pairs it
     * with the caption at the same index. -1 is the fallback id for an entry that is not a
     * resource reference.
     */
    private ArrayList<ImageItem> getData() {
        final ArrayList<ImageItem> imageItems = new ArrayList<>();
        TypedArray imgs = getResources().obtainTypedArray(R.array.grid_image);
        for (int i = 0; i < imgs.length(); i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imgs.getResourceId(i, -1));
            imageItems.add(new ImageItem(bitmap, sub_title[i]));
        }
        // A TypedArray must be recycled after use so the framework can reuse it; the bitmaps were
        // already decoded, so nothing reads it afterwards.
        imgs.recycle();
        return imageItems;
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // Until the user has agreed to rate, ask before leaving
            if (isFirstRun)
            {
                // Both dialog buttons call finish(), so answering the prompt still exits the
                // screen.
                open();
            }
            else
            {
              super.onBackPressed();
            }


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item opens the drawer instead of a settings screen, and returning true
        // marks the event as handled.
        if (id == R.id.action_settings) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.openDrawer(GravityCompat.START);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_camera) {

        } else if (id == R.id.nav_gallery) {
            // The privacy policy address comes from a string resource and opens in whatever app
            // handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.privacy_policies))));
        }
         else if (id == R.id.nav_slideshow) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The store URI is built from this app's own package id, so it points at this app's
            // listing.
            i.setData(Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No app handles the market: scheme, so there is no store page to open.
            }
        } else if (id == R.id.nav_share) {
            String shareBody = getPackageName();

            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The shared text holds a Play Store web link that any browser can open, unlike the
            // market: links used by the other items.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id="+shareBody);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);

        } else if (id == R.id.nav_send) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://search?q=pub:Example Studio"));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No app handles the market: scheme, so there is no store page to open.
            }
        }

        // The drawer closes after every item, including items with no action, and returning true
        // shows the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Builds and shows the rate dialog. Ok stores isFirstRun=false so later back presses leave
     * without asking, then tries the store page and finishes. "Remind me later" only finishes, so
     * the stored flag stays true and the prompt comes back on the next back press after a
     * relaunch.
     */
    public void open()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);


        alertDialog.setTitle("Rate App");


        alertDialog.setMessage("If you enjoy using " + getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");


        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);

                // commit() writes synchronously, so the flag is stored before the store page opens
                // and the activity finishes.
                prefs.edit().putBoolean("isFirstRun", false).commit();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app handles the market: scheme, so there is no store page to open.
                }
                finish();

            }
        });


        alertDialog.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });

        alertDialog.create().show();
    }

}
