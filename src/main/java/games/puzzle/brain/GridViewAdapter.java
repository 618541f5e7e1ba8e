/*
 * Binds ImageItem entries to grid cells, each showing a title in a bold asset font and the item's
 * bitmap. The cell's card background comes from a list of color resources chosen by position. A
 * cell is inflated only when no recycled view is offered, and its child views are kept in a
 * ViewHolder stored in the view tag.
 */
package games.puzzle.brain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridViewAdapter extends ArrayAdapter<ImageItem> {
    String cellcolorPattern[];
    private ArrayList<ImageItem> data;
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
    public GridViewAdapter(Context context, int layoutResourceId,
                           ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        // Twenty color resources, cell1 to cell10 listed twice. getView indexes this array with
        // position % 14, so only the first fourteen entries are reached.
        bck = new int[]{R.color.cell1, R.color.cell2, R.color.cell3, R.color.cell4,
                R.color.cell5, R.color.cell6, R.color.cell7, R.color.cell8, R.color.cell9,
                R.color.cell10,
                R.color.cell1, R.color.cell2, R.color.cell3, R.color.cell4,
                R.color.cell5, R.color.cell6, R.color.cell7, R.color.cell8,               R.color.cell9,
                R.color.cell10
        };
         cellcolorPattern=new String[]{
                "#F58A5A", "#B94E5B", "#6E636B", "#35696D",
                "#31C0C1", "#EC7A63", "#314574", "#31BDB5", "#F7D858",
                "#F69131","#F77AA5","#3282B0"
        };

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View row = convertView;
        if (row == null) {
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = row.findViewById(R.id.title);
            holder.image = row.findViewById(R.id.thumbnail);
            holder.card = row.findViewById(R.id.card_view);
            // The holder kept in the tag lets a recycled cell reuse its looked-up views in the
            // else branch.
            row.setTag(holder);

        } else {
            holder = (ViewHolder) row.getTag();
        }
        ImageItem item = data.get(position);
        holder.imageTitle.setText(item.getTitle());
        holder.image.setImageBitmap(item.getImage());
        // position % 14 gives indexes 0 to 13. Position 15 maps to bck[1], which is cell2, and
        // position 10 maps to bck[10], which is cell1, so the backgrounds repeat every fourteen
        // cells.
        holder.card.setBackgroundResource(bck[position%14]);
        // Oswald-Bold is loaded from assets on every bind and applied only to the title, whether
        // the cell is new or recycled.
        Typeface type = Typeface.createFromAsset(parent.getContext().getAssets(),

                "Oswald-Bold.ttf");
        holder.imageTitle.setTypeface(type);
        return row;
    }

    /**
     * Holds the cell's title, image and card views so a rebind needs no lookups.
     */
    static class ViewHolder {
        TextView imageTitle;
        ImageView image;
        CardView card;
    }
}
