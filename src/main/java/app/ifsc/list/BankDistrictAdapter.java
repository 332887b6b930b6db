/*
 * Shows district names in a RecyclerView, one row per string in items, with the name and its
 * upper-cased first letter. onCreateViewHolder inflates bank_list_item2 rows and onBindViewHolder
 * fills them by position, attaching a BankDistrictClickListener that holds the position and this
 * adapter's listener. items is kept by reference, so the count and the bound text follow the
 * caller's list, while allItems and allItemsCopy are copies made only in the constructor.
 */
package app.ifsc.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankDistIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.R;

import handlers.BankDistrictCallbackHolder;

import java.util.ArrayList;

public final class BankDistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves only as the LayoutInflater context when rows are created.
     */
    public Activity activity;
    public ArrayList<String> items;
    /**
     * Forwarded to every click listener, which casts it to BankDistrictCallbackHolder.
     */
    public BankDistrictListener listener;

    /**
     * Filled once from items in the constructor; later changes to items do not reach it.
     */
    public ArrayList<String> allItems = new ArrayList<>();
    public ArrayList<String> allItemsCopy = new ArrayList<>();

    public ArrayList<String> sourceItems;

    /**
     * arrayList is shown and kept by reference; arrayList2 becomes sourceItems, and both are
     * copied into the snapshot lists.
     */
    public BankDistrictAdapter(BankDistIFSCActivity bankDistIFSCActivity, ArrayList<String> arrayList, ArrayList<String> arrayList2, BankDistrictCallbackHolder bankDistrictCallbackHolder) {
        this.items = arrayList;
        this.sourceItems = arrayList2;
        this.activity = bankDistIFSCActivity;
        this.listener = bankDistrictCallbackHolder;
        this.allItems.addAll(arrayList);
        this.allItemsCopy.addAll(this.sourceItems);
    }

    public static final class BankDistrictViewHolder extends RecyclerView.ViewHolder {

        public TextView countryView;
        public TextView firstLetterView;

        public BankDistrictViewHolder(View view) {
            super(view);
            this.countryView = (TextView) view.findViewById(R.id.tv_country);
            this.firstLetterView = (TextView) view.findViewById(R.id.tv_first);
        }

    }

    @Override
    public final int getItemCount() {
        // Throws if items is null, since there is no null check here.
        return this.items.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BankDistrictViewHolder) {
            BankDistrictViewHolder bankDistrictViewHolder = (BankDistrictViewHolder) holder;
            // An empty entry would throw at charAt(0) below; "north" shows "north" and "N".
            String str = this.items.get(position);
            bankDistrictViewHolder.countryView.setText(str);
            // Upper-case first letter of the entry.
            bankDistrictViewHolder.firstLetterView.setText(new StringBuilder("").append(Character.toUpperCase(str.charAt(0))).toString());
            // A new listener per bind fixes the clicked index to this row's current position.
            bankDistrictViewHolder.itemView.setOnClickListener(new BankDistrictClickListener(position, this.listener));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankDistrictViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.bank_list_item2, viewGroup, false));
    }

    public interface BankDistrictListener {
    }

}
