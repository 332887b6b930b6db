/*
 * Shows state names in a RecyclerView, one row per string in items, with each name and its
 * upper-cased first letter. Rows are inflated from bank_list_item2 and bound by position, each
 * getting a BankStateClickListener that carries the position and this adapter's listener. items is
 * shared with the caller by reference, while allItems and allItemsCopy are copies filled once in
 * the constructor.
 */
package app.ifsc.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankStateIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.R;

import callbacks.BankStateCallbackHolder;

import java.util.ArrayList;

public final class BankStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the inflation context when rows are created.
     */
    public Activity activity;
    public ArrayList<String> items;
    /**
     * Passed on to each click listener, which casts it to BankStateCallbackHolder.
     */
    public BankStateListener listener;

    public ArrayList<String> allItems = new ArrayList<>();
    public ArrayList<String> allItemsCopy = new ArrayList<>();

    public ArrayList<String> sourceItems;

    /**
     * arrayList is displayed by reference, arrayList2 is stored as sourceItems, and each is copied
     * into its snapshot list.
     */
    public BankStateAdapter(BankStateIFSCActivity bankStateIFSCActivity, ArrayList<String> arrayList, ArrayList<String> arrayList2, BankStateCallbackHolder bankStateCallbackHolder) {
        this.items = arrayList;
        this.sourceItems = arrayList2;
        this.activity = bankStateIFSCActivity;
        this.listener = bankStateCallbackHolder;
        this.allItems.addAll(arrayList);
        this.allItemsCopy.addAll(this.sourceItems);
    }

    public static final class BankStateViewHolder extends RecyclerView.ViewHolder {

        public TextView countryView;
        public TextView firstLetterView;

        public BankStateViewHolder(View view) {
            super(view);
            this.countryView = (TextView) view.findViewById(R.id.tv_country);
            this.firstLetterView = (TextView) view.findViewById(R.id.tv_first);
        }

    }

    @Override
    public final int getItemCount() {
        // items must be non-null; there is no fallback to zero here.
        return this.items.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BankStateViewHolder) {
            BankStateViewHolder bankStateViewHolder = (BankStateViewHolder) holder;
            // An empty string would throw at charAt(0) below; "kerala" shows "kerala" and "K".
            String str = this.items.get(position);
            bankStateViewHolder.countryView.setText(str);
            // Upper-case first letter of the entry.
            bankStateViewHolder.firstLetterView.setText(new StringBuilder("").append(Character.toUpperCase(str.charAt(0))).toString());
            // A new listener per bind keeps the stored index equal to this row's position.
            bankStateViewHolder.itemView.setOnClickListener(new BankStateClickListener(position, this.listener));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankStateViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.bank_list_item2, viewGroup, false));
    }

    public interface BankStateListener {
    }

}
