/*
 * Renders PostOffice records as detail cards, one per list row, filling fourteen text views from
 * each record. The constructor's list serves both ArrayAdapter and the items field. getItem and
 * getView read items, while the row count comes from ArrayAdapter because getCount is not
 * overridden. getView inflates pin_code_main once per row and caches its views in a
 * PostOfficeHolder kept in the view's tag. It then rebinds every field from the record at the
 * given position on each call.
 */
package app.pincode;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

public final class PostOfficeAdapter extends ArrayAdapter
{
    public android.view.LayoutInflater inflater;
    /**
     * Unchecked assignment from a raw ArrayList, so the list must hold PostOffice objects or
     * getView fails with a ClassCastException when it reads a row.
     */
    public java.util.List<PostOffice> items;

    public PostOfficeAdapter(final android.content.Context context, final java.util.ArrayList list)
    {
        // Resource id 0 is passed because getView inflates pin_code_main itself rather than using
        // ArrayAdapter's default row.
        super(context, 0, list);

        inflater = android.view.LayoutInflater.from(context);
        items    = list;
    }

    @Override
    public final Object getItem(final int pos)
    {
        return items.get(pos);
    }

    /**
     * Caches a row's root layout and all its text views, so a recycled row is rebound without
     * repeating the fourteen findViewById lookups.
     */
    public static final class PostOfficeHolder
    {
        public final android.widget.RelativeLayout layout;

        /**
         * Fourteen views: the four identity fields shown underlined, the heading, and nine plain
         * detail fields.
         */
        public final TextView nameView, pincodeView, districtView, stateView, headingView, postOfficeTypeView,
        deliveryTypeView, divisionView, regionView, circleView, talukView, telephoneView, headOfficeView, subOfficeView;


        /**
         * Parameters follow the field order, and getView passes the found views in exactly this
         * sequence; swapping two arguments would put data under the wrong label.
         */
        public PostOfficeHolder(
                final android.widget.RelativeLayout layout,
                final TextView nameView,
                final TextView pincodeView,
                final TextView districtView,
                final TextView stateView,
                final TextView headingView,
                final TextView postOfficeTypeView,
                final TextView deliveryTypeView,
                final TextView divisionView,
                final TextView regionView,
                final TextView circleView,
                final TextView talukView,
                final TextView telephoneView,
                final TextView headOfficeView,
                final TextView subOfficeView
        ) {
            this.layout             = layout;
            this.nameView           = nameView;
            this.pincodeView        = pincodeView;
            this.districtView       = districtView;
            this.stateView          = stateView;
            this.headingView        = headingView;
            this.postOfficeTypeView = postOfficeTypeView;
            this.deliveryTypeView   = deliveryTypeView;
            this.divisionView       = divisionView;
            this.regionView         = regionView;
            this.circleView         = circleView;
            this.talukView          = talukView;
            this.telephoneView      = telephoneView;
            this.headOfficeView     = headOfficeView;
            this.subOfficeView      = subOfficeView;
        }
    }

    @Override
    public final View getView(int i, View view, final ViewGroup viewGroup)
    {
        final PostOfficeHolder holder;

        if(view == null)
        {
            // The root of pin_code_main must be a RelativeLayout for the cast. Each id must exist
            // in that layout, because findViewById returns null for a missing id and setting text
            // on that field would then throw.
            view           = inflater.inflate(R.layout.pin_code_main, viewGroup, false);
            holder         = new PostOfficeHolder((android.widget.RelativeLayout)view,
                    (TextView)view.findViewById(R.id.textViewName),
                    (TextView)view.findViewById(R.id.textViewPincode),
                    (TextView)view.findViewById(R.id.textViewDistrict),
                    (TextView)view.findViewById(R.id.textViewState),
                    (TextView)view.findViewById(R.id.TextHeadingName),
                    (TextView)view.findViewById(R.id.postOfficeType),
                    (TextView)view.findViewById(R.id.deliveryType),
                    (TextView)view.findViewById(R.id.division),
                    (TextView)view.findViewById(R.id.region),
                    (TextView)view.findViewById(R.id.circle),
                    (TextView)view.findViewById(R.id.taluk),
                    (TextView)view.findViewById(R.id.telephone),
                    (TextView)view.findViewById(R.id.head_office),
                    (TextView)view.findViewById(R.id.sub_office)
            );
            view.setTag(holder);
        }
        else
        {
            // A recycled row already holds its PostOfficeHolder in the tag, so no lookups are
            // needed.
            holder = (PostOfficeHolder)view.getTag();
        }

        final PostOffice obj = items.get(i);
        // These four values are inserted into <u> markup and parsed by Html.fromHtml, so they show
        // underlined. Because each value goes in as-is, an angle bracket or ampersand in it is
        // read as HTML, and a null field shows as the text "null".
        holder.nameView.setText(Html.fromHtml("<u>" + obj.officeName + "</u>"));
        holder.pincodeView.setText(Html.fromHtml("<u>" + obj.pinCode + "</u>"));
        holder.districtView.setText(Html.fromHtml("<u>" + obj.districtName + "</u>"));
        holder.stateView.setText(Html.fromHtml("<u>" + obj.stateName + "</u>"));
        // Plain concatenation: an officeName of "Anna Nagar" gives the heading "Post Office Anna
        // Nagar Details".
        holder.headingView.setText("Post Office " + obj.officeName + " Details");
        // The remaining detail fields are set as plain text, with no markup parsing.
        holder.postOfficeTypeView.setText(obj.officeType);
        holder.deliveryTypeView.setText(obj.deliveryStatus);
        holder.divisionView.setText(obj.divisionName);
        holder.regionView.setText(obj.regionName);
        holder.circleView.setText(obj.circleName);
        holder.talukView.setText(obj.taluk);
        holder.telephoneView.setText(obj.telephone);
        holder.headOfficeView.setText(obj.relatedHeadOffice);
        holder.subOfficeView.setText(obj.relatedSubOffice);
        // Returns the same view that was inflated or recycled above.
        return holder.layout;
    }
}
