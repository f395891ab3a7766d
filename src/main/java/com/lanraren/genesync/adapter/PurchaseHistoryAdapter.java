/*
 * Shows purchase-history entries in a RecyclerView, each row giving a from date, an end date and
 * either an amount or a package title. The flag given at construction picks the text:
 * "subscription" in any letter case shows the amount, and any other value shows the package title.
 * Both branches parse the yyyy-MM-dd from and to dates and print them in MMMM d, yyyy form.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.purchaseHistory.PurchaseHistoryResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<PurchaseHistoryAdapter.RecyclerViewHolders> {
    private List<PurchaseHistoryResult> list;
    private Context context;
    private String flag;

    public PurchaseHistoryAdapter(Context context, List<PurchaseHistoryResult> itemList, String flag) {
        this.list = itemList;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflater does not apply the row root's layout_width and
        // layout_height attributes.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_history_row, null, false);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        try {
            // A null flag throws here, because equalsIgnoreCase is called on it.
            if (flag.equalsIgnoreCase("subscription")) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date date = simpleDateFormat.parse(list.get(position).getFrom_date());
                SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                holder.date.setText(simpleDateFormatNew.format(date));
                // The Valid Through text also uses the from date, the same value shown in the date
                // view.
                holder.timeS.setText("Valid Through: " + simpleDateFormatNew.format(date));

                // The to date is parsed and reformatted the same way into the end view.
                holder.timeE.setText(simpleDateFormatNew.format((new SimpleDateFormat("yyyy-MM-dd", Locale.US)).parse(list.get(position).getTo_date())));
                holder.txtPkgType.setText("Subscription Amount: " + list.get(position).getAmount());
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date date = simpleDateFormat.parse(list.get(position).getFrom_date());
                SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                holder.date.setText(simpleDateFormatNew.format(date));
                holder.timeS.setText("Valid Through: " + simpleDateFormatNew.format(date));

                holder.timeE.setText(simpleDateFormatNew.format((new SimpleDateFormat("yyyy-MM-dd", Locale.US)).parse(list.get(position).getTo_date())));
                holder.txtPkgType.setText("Package Type: " + list.get(position).getPackage_title());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView date, timeS, timeE, txtPkgType;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.txt_date);
            timeS = (TextView) itemView.findViewById(R.id.start_time);
            timeE = (TextView) itemView.findViewById(R.id.time_end);
            txtPkgType = itemView.findViewById(R.id.txt_pkg);
        }
    }
}
