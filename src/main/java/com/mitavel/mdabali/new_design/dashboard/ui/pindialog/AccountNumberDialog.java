/*
 * Shows a bottom sheet that lists stored access codes with their account numbers, lets the user
 * pick one, and hands the chosen number to a callback on continue. On view creation it reads two
 * JSON string arrays from the app's private preferences. It keeps entries whose code is non-empty
 * and loads them into the adapter. When no codes are stored it falls back to a fixed three-code
 * list without numbers. The adapter reports the selection through passAccountNumber, which stores
 * it until continue passes it on and dismisses. Cancel only dismisses.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

/**
 * The adapter is given this::passAccountNumber, so its selection reports land in account_number.
 */
public class AccountNumberDialog extends BottomSheetDialogFragment implements AccountNumberAdapter.AccountNumberInterface{

    //For Access Code From Shared Preferences
    ArrayList<String> accessCodeList2 = new ArrayList<>();
    /**
     * Filtered copies of the stored lists. A code and its number are added together, so both lists
     * stay index-aligned.
     */
    ArrayList<String> accNumList2 = new ArrayList<>();

    @BindView(R.id.btn_continue)
    Button mContinueBtn;
    @BindView(R.id.btn_cancel)
    Button mCancelBtn;

    SharedPreferences sharedPreferences,sharedPreferences2;
    /**
     * The preference file and the keys under which the code list and the number list are stored as
     * JSON arrays.
     */
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";

    //FOR ACC LIST
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Codes shown without numbers when the preferences hold no codes.
     */
    ArrayList<String> dummy_arrayList = new ArrayList<>();
    ArrayList<String> dummy_arrayList2 = new ArrayList<>();

    @BindView(R.id.header_tv)
    TextView mHeaderTv;
    @BindView(R.id.access_code_rv)
    RecyclerView mAccessCodeRv;

    AccountNumberAdapter accountNumberAdapter;
    /**
     * Stays null until the adapter binds a row. An empty string means the shown rows carry no
     * numbers.
     */
    String account_number;


    AccountNumberCallback accountNumberCallback;
    int j=0;

    /**
     * The callback lives only in this field and is not written to the arguments bundle; a dialog
     * that the framework restores takes its activity as the callback.
     */
    public AccountNumberDialog() {
    }

    public AccountNumberDialog(AccountNumberCallback accountNumberCallback) {
        this.accountNumberCallback = accountNumberCallback;
    }

    public static AccountNumberDialog newInstance(AccountNumberCallback accountNumberCallback) {
        Bundle args = new Bundle();
        AccountNumberDialog dialog = new AccountNumberDialog(accountNumberCallback);
        // Attaches an empty arguments bundle, so getArguments is non-null.
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
        // A callback given at construction is kept. Otherwise the host activity is cast to the
        // interface, which throws ClassCastException if it does not implement it.
        if (accountNumberCallback == null) accountNumberCallback = (AccountNumberCallback) getActivity();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.pin_dialog_new,container);
        ButterKnife.bind(this,v);

        mHeaderTv.setText("Select A/C No.");
        dummy_arrayList.add("a");
        dummy_arrayList.add("b");
        dummy_arrayList.add("c");

        dummy_arrayList2.add("00115058187");
        dummy_arrayList2.add("00108058189");
        dummy_arrayList2.add("00108058192");

        // The adapter starts on the empty arrayList for both columns, so it shows nothing until
        // one of the updateData calls below.
        accountNumberAdapter = new AccountNumberAdapter(getActivity(),arrayList,arrayList,this::passAccountNumber);
        mAccessCodeRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAccessCodeRv.setAdapter(accountNumberAdapter);

        //For Account List from Shared Preferences
        sharedPreferences2 = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // A missing key gives null, and Gson returns null for a null string, so either stored list
        // may be null.
        String accCode = sharedPreferences2.getString(accessCodeKey, null);
        String accNumList = sharedPreferences2.getString(accNumKey, null);
        ArrayList<String> storedAccessCodes = new Gson().fromJson(accCode, new TypeToken<ArrayList<String>>(){}.getType());
        ArrayList<String> storedAccNums = new Gson().fromJson(accNumList, new TypeToken<ArrayList<String>>(){}.getType());
        Log.d("accNumList", new Gson().toJson(storedAccNums));
        Log.d("123123132", new Gson().toJson(storedAccessCodes));

        // Shows the fixed code list with no numbers when there are no stored codes or the first
        // code is null. The adapter then reports an empty account number.
        if (storedAccessCodes != null && !storedAccessCodes.isEmpty()){
            if (storedAccessCodes.size()>0 && storedAccessCodes.get(0) != null) {
                if (storedAccessCodes.get(0) != null) {
                    // A code that is empty is dropped together with the number at the same index,
                    // so both lists stay aligned. Codes are lowercased. storedAccNums must be
                    // non-null and at least as long as storedAccessCodes.
                    for (int i=0;i<storedAccessCodes.size();i++){
                        if (!storedAccessCodes.get(i).isEmpty()){
                            accessCodeList2.add(storedAccessCodes.get(i).toLowerCase());
                            accNumList2.add(storedAccNums.get(i));
                        }
                    }
                } else {
                    accountNumberAdapter.updateData(dummy_arrayList,null);
                }
            }else {
                accountNumberAdapter.updateData(dummy_arrayList,null);
            }
        }else {
            accountNumberAdapter.updateData(dummy_arrayList,null);
        }

        Log.d("accessCodeList2", new Gson().toJson(accessCodeList2));
        Log.d("accNumList2", new Gson().toJson(accNumList2));
        // Replaces the list only when at least one non-empty code survived. If every stored code
        // was empty, the adapter keeps its empty starting list and account_number stays null.
        if (accessCodeList2 != null && accessCodeList2.size() != 0){
            accountNumberAdapter.updateData(accessCodeList2,accNumList2);
        }


        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes on whatever the adapter last reported for the selected row.
                sendDataToCallback();
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return v;
    }


    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void sendDataToCallback() {
        // Null when no row was ever bound, and an empty string when the rows have no numbers.
        accountNumberCallback.passData(account_number);
        dismiss();
    }

    /**
     * Implemented by the caller or the host activity to receive the chosen account number.
     */
    public  interface AccountNumberCallback{
          void passData(String acc_num);
    }

    @Override
    public void passAccountNumber(String acc_num) {
        this.account_number = acc_num;
    }
}
