/*
 * Binds quiz questions stored as string maps to quiz_item rows. Each row shows a numbered
 * question, four lettered options, a summary line and two buttons. The maps are read by the keys
 * "title", "one" to "four" and "explain", with IdeamsListview.KEY_DESC holding the answer.
 * Listeners are set on every bind and capture that bind's position, so a recycled row acts on the
 * question it currently shows.
 */
package games.puzzle.brain;

import android.app.Activity;
import android.app.AlertDialog;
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

public class LazyAdapter2 extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    private int[] colors = new int[] { Color.parseColor("#33cc33"), Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"),
            Color.parseColor("#5eb6db"),Color.parseColor("#f44b17"),Color.parseColor("#1bf764"),Color.parseColor("#e4ba12"),Color.parseColor("#66ccff") };
    public LazyAdapter2(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the 1-based position as an Integer, not the row map.
     */
    public Object getItem(int position) {
        return position+1;
    }

    /**
     * Each getter reads one key from the row map and throws NullPointerException if the key is
     * absent; getSubTitle, getRead and getBookmark use IdeamsListview's key constants.
     */
    public String getTitle(int position)
    {
        return data.get(position).get("title").toString();
    }
    public String getOption1(int position)
    {
        return data.get(position).get("one").toString();
    }

    public String getOption2(int position)
    {
        return data.get(position).get("two").toString();
    }
    public String getOption3(int position)
    {
        return data.get(position).get("three").toString();
    }
    public String getOption4(int position)
    {
        return data.get(position).get("four").toString();
    }

/**
 * The answer lives under KEY_DESC, the same key LazyAdapter1 reads as a description.
 */
public String getAnswer(int position)
{
    return data.get(position).get(IdeamsListview.KEY_DESC).toString();
}
    public String getSubTitle(int position)
    {
        return data.get(position).get(IdeamsListview.KEY_SUBTITLE).toString();
    }

    public String getExplain(int position)
    {
        return data.get(position).get("explain").toString();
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

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        // Inflated with a null parent only when nothing is recycled; the lookups below run on
        // every bind.
        if(convertView==null)
            vi = inflater.inflate(R.layout.quiz_item,null);

        TextView title = vi.findViewById(R.id.list_item_text); // title
        TextView subtitle = vi.findViewById(R.id.subtitle); // subtitle
       TextView option1 = vi.findViewById(R.id.one); // option A
       TextView option2 = vi.findViewById(R.id.two); // option B
       TextView option3 = vi.findViewById(R.id.three); // option C
       TextView option4 = vi.findViewById(R.id.four); // option D
        final Button ans = vi.findViewById(R.id.answer); // answer toggle
        Button explain = vi.findViewById(R.id.explain); // explanation

        // Numbering is 1-based: position 0 shows "1. " followed by the question.
        title.setText((position+1)+". "+getTitle(position));
        // The A to D prefixes follow the "one" to "four" keys in order.
        option1.setText("A. "+getOption1(position));
        option2.setText("B. "+getOption2(position));
        option3.setText("C. "+getOption3(position));
        option4.setText("D. "+getOption4(position));

        // Joins labelled options and the answer into one line, for example "option1 Red option2
        // Blue option3 Green option4 Pink answer Blue".
        subtitle.setText("option1 "+getOption1(position)+" option2 "+getOption2(position)+" option3 "+getOption3(position)+" option4 "+getOption4(position)+" answer "+getAnswer(position));
        // Toggles between the answer and the literal "Show Answer". The listener and the text are
        // reset on every bind, so a recycled row starts with its answer hidden.
        ans.setText("Show Answer");
        ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ans.getText().toString().equalsIgnoreCase("Show Answer"))
                 ans.setText(getAnswer(position));
                else
                    ans.setText("Show Answer");
            }
        });
        // The explanation is read only on tap, so a map without "explain" fails at click time
        // rather than during the bind.
        explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The root view's context supplies the window the dialog attaches to. No buttons
                // are added, so the dialog has only a title and a message.
                AlertDialog.Builder d = new AlertDialog.Builder(v.getRootView().getContext());
                d.setMessage(getExplain(position));
                d.setTitle("Explanation");
                d.show();
            }
        });

        return vi;
    }


}
