/*
 * Shows branch names in a RecyclerView, one row per string in items, each with the name and its
 * upper-cased first letter. Rows are inflated from bank_list_item2 and filled by position. Each
 * bind attaches a new BankBranchClickListener that carries the position and this adapter's
 * listener. items is held by reference, so counting and binding read the caller's current list,
 * while allItems and allItemsCopy are copies taken once in the constructor.
 */
package app.ifsc.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankBranchIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.R;

import callbacks.BankBranchCallbackHolder;

import java.util.ArrayList;

public final class BankBranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the inflation context in onCreateViewHolder.
     */
    public Activity activity;

    public ArrayList<String> items;

    /**
     * Passed as is to every row's click listener, which casts it to BankBranchCallbackHolder, so
     * it must be one.
     */
    public BankBranchListener listener;

    public ArrayList<String> allItems = new ArrayList<>();

    public ArrayList<String> allItemsCopy = new ArrayList<>();

    public ArrayList<String> sourceItems;

    public static final class BankBranchViewHolder extends RecyclerView.ViewHolder {

        public TextView countryView;

        public TextView firstLetterView;

        public BankBranchViewHolder(View view) {
            super(view);
            this.countryView = (TextView) view.findViewById(R.id.tv_country);
            this.firstLetterView = (TextView) view.findViewById(R.id.tv_first);
        }
    }

    @Override
    public final int getItemCount() {
        // items must be non-null here, since this adapter does not fall back to zero.
        return this.items.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof BankBranchViewHolder) {
            BankBranchViewHolder bankBranchViewHolder = (BankBranchViewHolder) holder;
            // Entries must be non-empty because charAt(0) throws on an empty string; for example
            // "fort branch" shows "fort branch" with "F" beside it.
            String str = this.items.get(i);
            bankBranchViewHolder.countryView.setText(str);
            // Upper-case first letter of the entry.
            bankBranchViewHolder.firstLetterView.setText(new StringBuilder("").append(Character.toUpperCase(str.charAt(0))).toString());
            // The position is captured at bind time, and a rebound row gets a new listener with
            // its new position.
            bankBranchViewHolder.itemView.setOnClickListener(new BankBranchClickListener(i, this.listener));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankBranchViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.bank_list_item2, viewGroup, false));
    }

    /**
     * arrayList is shown and kept by reference; arrayList2 is kept as sourceItems, and each is
     * copied into its own snapshot list.
     */
    public BankBranchAdapter(BankBranchIFSCActivity bankBranchIFSCActivity, ArrayList<String> arrayList, ArrayList<String> arrayList2, BankBranchCallbackHolder bankBranchCallbackHolder) {
        this.items = arrayList;
        this.sourceItems = arrayList2;
        this.activity = bankBranchIFSCActivity;
        this.listener = bankBranchCallbackHolder;
        this.allItems.addAll(arrayList);
        this.allItemsCopy.addAll(this.sourceItems);
    }

    public interface BankBranchListener {
    }
}
