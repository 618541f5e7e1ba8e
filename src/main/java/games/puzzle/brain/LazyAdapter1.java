/*
 * Binds a list of string maps to rows of the cat_list layout, showing each map's KEY_TITLE and
 * KEY_DESC values. The same getters are called back by IdeamsListview's click handler to pass the
 * tapped row's title and description to the next screen.
 */
package games.puzzle.brain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter1 extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    private int[] colors = new int[] { Color.parseColor("#33cc33"), Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),
            Color.parseColor("#5eb6db"),Color.parseColor("#f44b17"),Color.parseColor("#1bf764"),Color.parseColor("#e4ba12"),Color.parseColor("#66ccff") };
    public LazyAdapter1(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // Returns the 1-based position as an Integer, not the row map, so row data must be read
        // through the named getters.
        return position+1;
    }

    /**
     * Each getter throws a NullPointerException if the row map lacks its key; getSubTitle,
     * getRead and getBookmark depend on keys that the maps built in IdeamsListview do not
     * contain.
     */
    public String getTitle(int position)
    {
        return data.get(position).get(IdeamsListview.KEY_TITLE).toString();
    }
    public String getSubTitle(int position)
    {
        return data.get(position).get(IdeamsListview.KEY_SUBTITLE).toString();
    }


    public String getDescription(int position)
    {
        return data.get(position).get(IdeamsListview.KEY_DESC).toString();
    }

    public String getRead(int position)
    {
        return data.get(position).get(IdeamsListview.KEY_READ).toString();
    }
    public String getBookmark(int position)
    {
        return data.get(position).get(IdeamsListview.KEY_BOOKMARK).toString();
    }

    /**
     * Returns the same constant for every position.
     */
    public String getImg(int position)
    {
        return "abc";
    }

    /**
     * The id is the position itself, matching the KEY_ID index that IdeamsListview stores.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // A null parent is used only when no row can be reused; otherwise the recycled row is
        // rebound. The child lookups below run on every bind.
        if(convertView==null)
            vi = inflater.inflate(R.layout.cat_list,null);

        TextView title = vi.findViewById(R.id.list_item_text); // title
        TextView description = vi.findViewById(R.id.subtitle); // subtitle

        // Both texts go through the getters, so a map lacking KEY_TITLE or KEY_DESC throws when
        // that row is drawn.
        title.setText(getTitle(position));
        description.setText(getDescription(position));

        return vi;
    }


}
