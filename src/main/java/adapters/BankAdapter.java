/*
 * Shows a list of Bank models as RecyclerView rows, each with the bank name and a badge of its
 * first letter in upper case. Tapping a row starts CheckBankBalance with the bank's name, enquiry,
 * customer and image as extras. The adapter keeps the caller's list by reference, so changes to
 * that list only show after the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.bank.CheckBankBalance;

import java.util.ArrayList;

import models.Bank;

/** Bank rows; a tap opens CheckBankBalance with the bank's numbers. */
public class BankAdapter extends RecyclerView.Adapter<BankAdapter.Holder> {
    public final Context context;
    public final ArrayList<Bank> banks;

    public BankAdapter(Context context, ArrayList<Bank> banks) {
        this.context = context;
        this.banks = banks;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * name is bound to the view with id tv_country, and first to tv_first.
         */
        public final TextView name, first;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_country);
            first = view.findViewById(R.id.tv_first);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_list_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Bank bank = banks.get(position);
        holder.name.setText(bank.name);
        // Needs a non-empty name, because substring(0, 1) throws on an empty string. For a bank
        // named "axis" the badge is "A".
        holder.first.setText(bank.name.substring(0, 1).toUpperCase());
        // Rows are recycled, so the listener is set again on each bind, and the lambda captures
        // the bank at this position.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CheckBankBalance.class);
            intent.putExtra("bankName", bank.name);
            intent.putExtra("enquiry", bank.enquiry);
            intent.putExtra("customer", bank.customer);
            intent.putExtra("image", bank.image);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
