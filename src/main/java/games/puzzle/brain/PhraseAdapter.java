/*
 * Turns a list of string maps into question-and-answer rows, reading values through MainListview's
 * KEY_ constants. Each row shows "Q n." followed by the KEY_TITLE value, and an answer line built
 * from KEY_DESC. The answer stays invisible until the row's button is tapped.
 */
package games.puzzle.brain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class PhraseAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater=null;
    private int[] colors = new int[] {Color.parseColor("#33cc33"),
            Color.parseColor("#ab59f7"),Color.parseColor("#e6f81a"),Color.parseColor("#5eb6db"),
            Color.parseColor("#f44b17"),Color.parseColor("#1bf764"),
            Color.parseColor("#e4ba12"),Color.parseColor("#66ccff")};


    public PhraseAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the 1-based question number rather than the row map: position 0 gives 1.
     */
    public Object getItem(int position) {
        return position+1;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each getter needs its key in the row map. A missing key gives null, and toString() then
     * throws a NullPointerException.
     */
    public String getTitle(int position)
    {
        return data.get(position).get(MainListview.KEY_TITLE).toString();
    }
    public String getSubTitle(int position)
    {
        return data.get(position).get(MainListview.KEY_SUBTITLE).toString();
    }
    public String getDescription(int position)
    {
        return data.get(position).get(MainListview.KEY_DESC).toString();
    }
    public String getRead(int position)
    {
        return data.get(position).get(MainListview.KEY_READ).toString();
    }
    public String getBookmark(int position)
    {
        return data.get(position).get(MainListview.KEY_BOOKMARK).toString();
    }
    public String getImg(int position)
    {

        // The same fixed string is returned for every position.
        return "abc";

    }

    /**
     * convertView is reused when given, and a new row is inflated without a parent only when none
     * is passed in.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.parse_item, null);
        TextView title = vi.findViewById(R.id.list_item_text);
        final TextView subtitle = vi.findViewById(R.id.subtitle);
        final Button ans= vi.findViewById(R.id.answer);
        // A new listener is set on each bind, so a recycled row acts only on its current views,
        // and the answer starts hidden again.
        ans.setText("Show Answer");
        subtitle.setVisibility(View.INVISIBLE);
        ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current state is read from the button's own text. The first tap sees "Show
                // Answer", switches to "Hide Answer" and reveals the answer; the next tap reverses
                // both.
                String result=ans.getText().toString();
                if(result.equalsIgnoreCase("Show Answer"))
                {
                    ans.setText("Hide Answer");
                    subtitle.setVisibility(View.VISIBLE);

                }
                else
                {
                    subtitle.setVisibility(View.INVISIBLE);
                    ans.setText("Show Answer");

                }
            }
        });

        // Numbering is 1-based: position 0 with title "X" shows "Q 1. X".
        title.setText("Q "+(position+1)+". "+getTitle(position));
        subtitle.setText("Answer. "+getDescription(position));

        return vi;
    }
}
