/*
 * Shows bank names in a RecyclerView, one row per string in items, each with the name and its
 * upper-cased first letter. Rows come from bank_list_item2, and each bind sets a
 * BankIfscClickListener holding the row position and this adapter's listener. Unlike the other
 * list adapters, a null items list counts as zero rows, so nothing is bound. allItems and
 * allItemsCopy are copies taken only in the constructor, while items stays shared with the caller.
 */
package app.ifsc.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.IFSC_New.BankIFSCActivity;
import com.welmero.infotech.mobilenumbertracker.R;

import callbacks.BankIfscCallbackHolder;

import java.util.ArrayList;

public final class BankIfscAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    public Activity activity;
    public ArrayList<String> items;
    /**
     * Given to each row's click listener, which casts it to BankIfscCallbackHolder.
     */
    public BankIfscListener listener;

    public ArrayList<String> allItems = new ArrayList<>();
    public ArrayList<String> allItemsCopy = new ArrayList<>();

    public ArrayList<String> sourceItems;

    /**
     * arrayList is shown by reference and copied into allItems; arrayList2 is stored and copied
     * into allItemsCopy, so neither may be null here.
     */
    public BankIfscAdapter(BankIFSCActivity bankIFSCActivity, ArrayList<String> arrayList, ArrayList<String> arrayList2, BankIfscCallbackHolder bankIfscCallbackHolder) {
        this.items = arrayList;
        this.sourceItems = arrayList2;
        this.activity = bankIFSCActivity;
        this.listener = bankIfscCallbackHolder;
        this.allItems.addAll(arrayList);
        this.allItemsCopy.addAll(this.sourceItems);
    }

    public static final class BankIfscViewHolder extends RecyclerView.ViewHolder {

        public TextView countryView;
        public TextView firstLetterView;

        public BankIfscViewHolder(View view) {
            super(view);
            this.countryView = (TextView) view.findViewById(R.id.tv_country);
            this.firstLetterView = (TextView) view.findViewById(R.id.tv_first);
        }

    }

    @Override
    public final int getItemCount() {
        ArrayList<String> arrayList = this.items;
        // A null list gives zero rows, so RecyclerView never calls onBindViewHolder against it.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BankIfscViewHolder) {
            BankIfscViewHolder bankIfscViewHolder = (BankIfscViewHolder) holder;
            // Entries must be non-empty because charAt(0) below throws otherwise; "state bank"
            // shows "state bank" and "S".
            String str = this.items.get(position);
            bankIfscViewHolder.countryView.setText(str);
            // Upper-case first letter of the entry.
            bankIfscViewHolder.firstLetterView.setText(new StringBuilder("").append(Character.toUpperCase(str.charAt(0))).toString());
            // The listener is rebuilt on every bind so the stored position matches this row.
            bankIfscViewHolder.itemView.setOnClickListener(new BankIfscClickListener(position, this.listener));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankIfscViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.bank_list_item2, viewGroup, false));
    }

    public interface BankIfscListener {
    }

}
