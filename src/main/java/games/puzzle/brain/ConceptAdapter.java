/*
 * Binds ConceptItem entries to list rows that show the item's title, its subtitle and a round
 * TextDrawable badge. The badge holds the row's 1-based number on a color taken from a ten-entry
 * hex palette. A row is inflated only when no recycled view is offered. The child views are kept
 * in a ViewHolder stored in the row's tag, so later binds only replace text, badge and fonts.
 */
package games.puzzle.brain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;

import java.util.ArrayList;

public class ConceptAdapter extends ArrayAdapter<ConceptItem> {
    /**
     * Ten hex colors for the badge. getView picks one by position modulo 10, so the palette
     * repeats every ten rows.
     */
    public String[] Colorpat;
    /**
     * The same list handed to the superclass; getView reads items from it by position.
     */
    private ArrayList<ConceptItem> data;
    int[] bck;
    private Context context;
    private int layoutResourceId;
    private Integer[] mColor_cell={
            R.color.md_deep_purple_500,R.color.md_teal_500,R.color.md_light_green_500,
            R.color.md_blue_grey_500,R.color.md_orange_500,R.color.md_blue_500,
            R.color.md_cyan_500,R.color.md_green_500,R.color.md_light_blue_500,
            R.color.md_orange_500,R.color.md_indigo_500,R.color.md_red_500,
            R.color.md_amber_500,R.color.md_purple_500,R.color.md_lime_500
    };
    public ConceptAdapter(Context context, int layoutResourceId,
                          ArrayList<ConceptItem> data) {
        super(context, layoutResourceId, data);
        bck = new int[]{R.color.cell1, R.color.cell2, R.color.cell3, R.color.cell4,
                R.color.cell5, R.color.cell6, R.color.cell7, R.color.cell8, R.color.cell9,
                R.color.cell10,
                R.color.cell1, R.color.cell2, R.color.cell3, R.color.cell4,
                R.color.cell5, R.color.cell6, R.color.cell7, R.color.cell8,               R.color.cell9,
                R.color.cell10
        };
        Colorpat=new String[]{
                "#f3a683","#f7d794","#778beb","#e77f67","#cf6a87",
                "#786fa6","#f8a5c2","#63cdda","#ea8685","#596275"
        };
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException on the first inflate.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing the parent with attachToRoot false lets the row's layout parameters resolve
            // against the list while the list itself attaches the row.
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.imageTitle = row.findViewById(R.id.title);
            holder.SubTitle = row.findViewById(R.id.subtitle);
            holder.image = row.findViewById(R.id.imageView1);
            holder.card = row.findViewById(R.id.card_view);
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups and
            // take the else branch.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        ConceptItem item = data.get(position);
        holder.imageTitle.setText(item.getTitle());
        holder.SubTitle.setText(item.getSubtitle());
        // The badge text is position + 1 and its color is Colorpat[position % 10], so position 12
        // shows "13" on Colorpat[2].
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(String.valueOf(position + 1),
                        Color.parseColor(Colorpat[position % 10]));
        holder.image.setImageDrawable(drawable);
        // Both typefaces are built after the new-or-recycled branch, so every bind sets them on
        // the title and the subtitle alike.
        Typeface type = Typeface.createFromAsset(parent.getContext().getAssets(),

                "Sansation-Regular.ttf");

        Typeface noty = Typeface.createFromAsset(parent.getContext().getAssets(),


                "Roboto-Regular.ttf");

        holder.imageTitle.setTypeface(type);

        holder.SubTitle.setTypeface(noty);


        return row;

    }

    /**
     * Holds the child views found once per inflated row, so a rebind only changes their content.
     */
    static class ViewHolder {
        TextView imageTitle,SubTitle;
        ImageView image;
        CardView card;
    }
}
