/*
 * Shows a list of access codes, each with an optional account number, and keeps one row marked as
 * selected. Rows come from two parallel lists indexed by position, and the access-code list alone
 * sets the row count. Binding any row reports the account number at the selected index to the
 * interface callback. A tap moves the selection and rebinds every row, so the callback then sees
 * the new choice. updateData swaps both lists and redraws.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class AccountNumberAdapter extends RecyclerView.Adapter<AccountNumberAdapter.ViewHolder> {

    private Activity context;
    ArrayList<String> accessCodeList;
    ArrayList<String> accNumList;
    AccountNumberInterface accountNumberInterface;

    /**
     * Values for the selected row, recomputed on every bind rather than only on a tap.
     */
    String selected_access_code;
    String selected_acc_num;

    /**
     * Index of the highlighted row, starting at the first row. updateData does not reset it.
     */
    int selected_position = 0;

    public AccountNumberAdapter(Activity context, ArrayList<String> accessCodeList, ArrayList<String> accNumList, AccountNumberInterface accountNumberInterface) {
        this.context = context;
        this.accessCodeList = accessCodeList;
        this.accNumList = accNumList;
        this.accountNumberInterface = accountNumberInterface;
    }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    @Override
    public AccountNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.access_code_single_item, parent, false);
        return new AccountNumberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccountNumberAdapter.ViewHolder holder, int position) {

        // Both branches set the same text. The selected row gets the primary colour on text and
        // dot plus a visible tick. Other rows get the confirm-text colour and no tick.
        if (position != selected_position) {
            holder.mAccessCodeTv.setText(accessCodeList.get(position));
            holder.mAccessCodeTv.setTextColor(context.getResources().getColor(R.color.ibft_confirm_text));
            holder.mAccNumTv.setTextColor(context.getResources().getColor(R.color.ibft_confirm_text));
            holder.mTickIv.setVisibility(View.GONE);
            holder.mDotIv.setColorFilter(ContextCompat.getColor(context, R.color.ibft_confirm_text), PorterDuff.Mode.SRC_IN);
        } else {
            holder.mAccessCodeTv.setText(accessCodeList.get(position));
            holder.mAccessCodeTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mAccNumTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mTickIv.setVisibility(View.VISIBLE);
            holder.mDotIv.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }


             // Reads at selected_position, not position, so every bind yields the same pair. A
             // null or empty number list gives an empty account number. A non-empty one needs an
             // entry at the selected index.
             selected_access_code = accessCodeList.get(selected_position);
            if (accNumList != null) {
                if (accNumList.size() > 0)
                    selected_acc_num = accNumList.get(selected_position);
                else
                    selected_acc_num = "";
            }else {
                selected_acc_num = "";
            }

        // Runs on every bind, so the receiver gets the selected number repeatedly and keeps the
        // last value after each refresh.
        accountNumberInterface.passAccountNumber(selected_acc_num);


        holder.itemView.setOnClickListener(view -> {
            // Uses the holder's position at click time rather than the bound position. The full
            // refresh redraws both the old and the new selected row. A tap before that refresh is
            // laid out finds no position and is ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            selected_position = holder.getAdapterPosition();
            notifyDataSetChanged();
        });

        // With no number list, the number and its dot are hidden. A non-null list needs an entry
        // at each row position.
        if (accNumList != null) {
            holder.mAccNumTv.setText(accNumList.get(position));
        } else {
            holder.mAccNumTv.setVisibility(View.GONE);
            holder.mDotIv.setVisibility(View.GONE);
        }

        // The last row draws no divider.
        if (position == getItemCount()-1){
            holder.mDivider.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null access-code list counts as zero rows.
        if (accessCodeList != null)
            return accessCodeList.size();
        else {
            return 0;
        }
    }

    /**
     * Either list may be null. A null number list hides the numbers and makes the reported account
     * number empty.
     */
    public void updateData(ArrayList<String> data, ArrayList<String> data2) {
        this.accessCodeList = data;
        this.accNumList = data2;
        notifyDataSetChanged();
    }

    /**
     * Receives the selected row's account number, which may be an empty string.
     */
    public interface AccountNumberInterface {
        void passAccountNumber(String account_number);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_access_code)
        TextView mAccessCodeTv;
        @BindView(R.id.tv_acc_num)
        TextView mAccNumTv;

        @BindView(R.id.iv_dot)
        ImageView mDotIv;
        @BindView(R.id.iv_tick)
        ImageView mTickIv;

        @BindView(R.id.divider)
        View mDivider;


        /**
         * ButterKnife fills the annotated fields from the row view, so each id must exist in the
         * row layout.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public long getItemId(int position) {
        // The id is simply the row position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a recycled holder only
        // returns to the row index it was created for.
        return position;
    }
}
