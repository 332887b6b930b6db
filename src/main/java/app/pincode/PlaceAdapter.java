/*
 * Shows PlaceItem entries as card rows, each displaying only the item's name. The constructor's
 * list is given to ArrayAdapter and kept as items, which getCount, getItem and getView read. Rows
 * are recycled, with each row's ViewHolder stored in its tag.
 */
package app.pincode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

public final class PlaceAdapter extends ArrayAdapter
{
    public android.view.LayoutInflater inflater;
    public java.util.List<PlaceItem> items;

    public PlaceAdapter(final android.content.Context context, final java.util.ArrayList list)
    {
        // Resource id 0 is passed because getView supplies its own inflated row.
        super(context, 0, list);

        inflater = android.view.LayoutInflater.from(context);
        // Unchecked assignment from a raw ArrayList: entries must be PlaceItem objects, or getView
        // fails with a ClassCastException when it reads the name.
        items    = list;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(final int index)
    {
        return items.get(index);
    }

    public static final class ViewHolder
    {
        public final androidx.cardview.widget.CardView cardView;
        public final TextView nameView;

        public ViewHolder(final androidx.cardview.widget.CardView cardView, final TextView nameView)
        {
            this.cardView = cardView;
            this.nameView = nameView;
        }
    }

    @Override
    public final View getView(final int i, View view, final ViewGroup viewGroup)
    {
        final ViewHolder holder;

        // findViewById runs only for a freshly inflated row, whose root must be a CardView;
        // recycled rows reuse the holder in their tag.
        if(view == null)
        {
            view      = inflater.inflate(R.layout.layout_row_view, viewGroup, false);
            holder    = new ViewHolder((androidx.cardview.widget.CardView)view, (TextView)view.findViewById(R.id.textViewName));
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)view.getTag();
        }

        holder.nameView.setText(items.get(i).name);
        return holder.cardView;
    }
}
