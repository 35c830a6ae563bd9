/*
 * Shows a receipt built from its intent extras. The toolbar and slip titles are set from text
 * extras. Each BaseSlipModel decoded from the array_list JSON is inflated as a title/value row and
 * appended to slipList in list order. The back button behaves like system back.
 */
package com.mitavel.mdabali.Utils.Slip;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Utils.Slip.Model.BaseSlipModel;
import com.mitavel.mdabali.databinding.ActivityBaseSlipBinding;
import com.mitavel.mdabali.databinding.BaseSlipListItemBinding;

import java.util.ArrayList;

/**
 * A receipt: the extras "toolbar_title" and "slip_title_text" and the rows in "array_list" (Gson
 * JSON of ArrayList&lt;BaseSlipModel&gt;).
 */
public class BaseSlipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseSlipBinding binding = ActivityBaseSlipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarTitle.setText(getIntent().getStringExtra("toolbar_title"));
        binding.slipTitle.setText(getIntent().getStringExtra("slip_title_text"));
        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // Gson returns null when array_list is missing, and the loop then throws
        // NullPointerException, so callers must always supply it.
        ArrayList<BaseSlipModel> list = new Gson().fromJson(getIntent().getStringExtra("array_list"), new TypeToken<ArrayList<BaseSlipModel>>() {
        }.getType());
        for (BaseSlipModel model : list) {
            // attachToParent is true, so each row is added to slipList at once and rows appear in
            // list order.
            BaseSlipListItemBinding row = BaseSlipListItemBinding.inflate(getLayoutInflater(), binding.slipList, true);
            row.titleTv.setText(model.getTitle());
            row.valueTv.setText(model.getValue());
        }
    }
}
