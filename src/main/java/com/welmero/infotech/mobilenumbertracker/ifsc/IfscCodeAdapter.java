/*
 * Shows one bank branch's details as a fixed four-row list: rows 0 to 2 each pair two labelled
 * values, and row 3 shows the address alone. Values are read from the first element of the given
 * list, and labels come from a fixed array, with each row reading its own entries. Each view
 * holder switches between its single-row and double-row layouts, so every bind sets both
 * visibilities, because RecyclerView reuses holders.
 */
package com.welmero.infotech.mobilenumbertracker.ifsc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ifsc.SelectionTrackingAdapter;

import model.IfscBank;

import com.welmero.infotech.mobilenumbertracker.R;

import java.util.ArrayList;

public final class IfscCodeAdapter extends  SelectionTrackingAdapter{

    public ArrayList<IfscBank> items;
    public LayoutInflater inflater;
    public Activity context;
    public IfscViewHolder.ItemClickListener clickListener;

    /**
     * Order matters: rows read entries 0-1, 2-3, 4-5 and the last one, so inserting or reordering
     * entries shifts what each row shows.
     */
    public String[] labels = {"IFSC Code", "MIRC Code", "State", "District",
            "Branch", "Contact", "Address"};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        getItemViewType(viewType);
        // Rebuilt from the stored activity on each create rather than from the parent's context.
        inflater = LayoutInflater.from(context);
        return new IfscViewHolder(inflater.inflate(R.layout.ifsccode_details_adpter, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        IfscViewHolder viewHolder = (IfscViewHolder) holder;
        // The list must hold at least one element, and every row reads from that first one; these
        // fields are class-level in IfscBank, so they show whatever the detail listener last
        // stored.
        IfscBank result = items.get(0);

        if (position == 0) {
            viewHolder.label1.setText(labels[position]);
            viewHolder.value1.setText(result.ifsc);
            viewHolder.label2.setText(labels[position + 1]);
            viewHolder.value2.setText(result.micr);
            viewHolder.singleRowLayout.setVisibility(View.GONE);
            viewHolder.doubleRowLayout.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            // At position 1 the offsets +1 and +2 give entries 2 and 3, State and District.
            viewHolder.label1.setText(labels[position + 1]);
            viewHolder.value1.setText(result.state);
            viewHolder.label2.setText(labels[position + 2]);
            viewHolder.value2.setText(result.district);
            viewHolder.singleRowLayout.setVisibility(View.GONE);
            viewHolder.doubleRowLayout.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            // At position 2 the offsets +2 and +3 reach entries 4 and 5, Branch and Contact.
            viewHolder.label1.setText(labels[position + 2]);
            viewHolder.value1.setText(result.branch);
            viewHolder.label2.setText(labels[position + 3]);
            viewHolder.value2.setText(result.contact);
            viewHolder.singleRowLayout.setVisibility(View.GONE);
            viewHolder.doubleRowLayout.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            // Address is the last label, shown in the single row with the pair layout hidden.
            viewHolder.addressLabel.setText(labels[labels.length - 1]);
            viewHolder.addressValue.setText(result.address);
            viewHolder.singleRowLayout.setVisibility(View.VISIBLE);
            viewHolder.doubleRowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each adapter keeps its own context and clickListener for the view holders it creates.
     */
    public IfscCodeAdapter(Activity context, IfscViewHolder.ItemClickListener listener, ArrayList<IfscBank> items) {
        this.context = context;
        this.clickListener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Fixed at four rows whatever the size of items, matching the four branches in
        // onBindViewHolder.
        return 4;
    }

    /**
     * Holds both layouts, so one holder type can show either a label pair or the lone address.
     */
    public static final class IfscViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public ItemClickListener listener;

        public TextView label1;
        public TextView value1;

        public TextView label2;
        public TextView value2;

        public TextView addressLabel;
        public TextView addressValue;
        public RelativeLayout singleRowLayout, doubleRowLayout;

        public IfscViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            label1 = itemView.findViewById(R.id.mirchT);
            value1 = itemView.findViewById(R.id.mircchtextview);
            label2 = itemView.findViewById(R.id.mirchT2);
            value2 = itemView.findViewById(R.id.mircchtextview2);
            addressLabel = itemView.findViewById(R.id.addt);
            addressValue = itemView.findViewById(R.id.addresstextview);
            singleRowLayout = itemView.findViewById(R.id.oneiteamlayout);
            doubleRowLayout = itemView.findViewById(R.id.twoiteamlayout);

            this.listener = listener;
            // The holder itself handles clicks and long presses, keeping the listener passed in by
            // the adapter.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The listener declares no callback, so the position is read but not passed on.
                getAdapterPosition();
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed, so the view treats it as not
            // handled.
            return false;
        }

        /**
         * Declares no methods; onClick only checks it against null.
         */
        public interface ItemClickListener {
        }
    }


}
