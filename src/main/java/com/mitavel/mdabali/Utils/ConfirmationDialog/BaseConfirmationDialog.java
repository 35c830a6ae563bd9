/*
 * Shows a bottom sheet that lists title/value rows and asks the user to confirm them. The
 * two-argument constructor keeps the callback and stores the rows as Gson JSON in the arguments.
 * onCreate reads the rows back, so a new sheet and one the framework restores rebuild the list the
 * same way. onCreateView binds the layout with ButterKnife, attaches RowAdapter over that list and
 * wires the buttons: confirm calls the callback and then dismisses, while cancel only dismisses.
 */
package com.mitavel.mdabali.Utils.ConfirmationDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.Slip.Model.BaseSlipModel;
import com.mitavel.mdabali.databinding.BaseConfirmationListItemBinding;

import java.util.ArrayList;

/**
 * Bottom sheet listing what is about to be sent. Confirm tells the activity and dismisses. The list
 * is kept in the arguments, so a sheet that the framework restores shows it again and takes its
 * activity as the callback.
 */
public class BaseConfirmationDialog extends BottomSheetDialogFragment {

    @BindView(R.id.confirmation_rv)
    RecyclerView mConfirmationRv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;

    OkayBtnInterface okayBtnInterface;
    ArrayList<BaseSlipModel> list;

    /**
     * Lets the framework recreate the sheet; the callback then comes from the host activity in
     * onCreate.
     */
    public BaseConfirmationDialog() {
    }

    public BaseConfirmationDialog(OkayBtnInterface okayBtnInterface, ArrayList<BaseSlipModel> list) {
        this.okayBtnInterface = okayBtnInterface;
        Bundle args = new Bundle();
        // The rows travel as JSON text in the arguments; the list field stays unset until onCreate
        // decodes it.
        args.putString("array_list", new Gson().toJson(list));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
        // With no callback given, as after recreation, the host activity must implement
        // OkayBtnInterface, or this cast throws ClassCastException.
        if (okayBtnInterface == null) okayBtnInterface = (OkayBtnInterface) getActivity();
        // The constructor must get a non-null list: Gson writes null as "null", reads it back as
        // null, and getItemCount would then throw.
        list = new Gson().fromJson(getArguments().getString("array_list"), new TypeToken<ArrayList<BaseSlipModel>>() {
        }.getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_confirmation_dialog, container, false);
        ButterKnife.bind(this, v);

        mConfirmationRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mConfirmationRv.setAdapter(new RowAdapter());
        mConfirmBtn.setOnClickListener(view -> {
            // The callback runs before the sheet is dismissed.
            okayBtnInterface.confirm();
            dismiss();
        });
        mCancelBtn.setOnClickListener(view -> dismiss());
        return v;
    }

    public interface OkayBtnInterface {
        void confirm();
    }

    /**
     * Serves one row per entry of the dialog's list field, in list order.
     */
    private class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(BaseConfirmationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.titleTv.setText(list.get(position).getTitle());
            holder.binding.valueTv.setText(list.get(position).getValue());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Keeps the row's binding so onBindViewHolder sets both texts directly.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final BaseConfirmationListItemBinding binding;

            ViewHolder(BaseConfirmationListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
