/*
 * Declares the typed view fields of the QR request layout and a static inflate. The fields cover
 * the account, amount, description and source of funds inputs, the amount's TextInputLayout, the
 * generate button, the QR image and the transaction type radio group. The constructor runs
 * ViewDataBinding's setup and then stores the views a subclass hands in by position. inflate
 * builds R.layout.activity_generate_qr through ViewDataBinding.inflateInternal with the default
 * component, which yields the layout's concrete binding.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Typed view holder for R.layout.activity_generate_qr, the customer's QR request; ActivityGenerateQrBindingImpl looks the views up.
 */
public abstract class ActivityGenerateQrBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumEdt;

  @NonNull
  public final TextInputEditText amountEdt;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final Button generateBtn;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final EditText sourceFundEdt;

  @NonNull
  public final RadioGroup tranTypeRg;

  /**
   * A subclass must pass the eight views in this parameter order, because each is assigned to the
   * field of the same position.
   */
  protected ActivityGenerateQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountNumEdt, TextInputEditText amountEdt, TextInputLayout amountTil, EditText descriptionEdt, Button generateBtn, ImageView qrIv, EditText sourceFundEdt, RadioGroup tranTypeRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumEdt = accountNumEdt;
    this.amountEdt = amountEdt;
    this.amountTil = amountTil;
    this.descriptionEdt = descriptionEdt;
    this.generateBtn = generateBtn;
    this.qrIv = qrIv;
    this.sourceFundEdt = sourceFundEdt;
    this.tranTypeRg = tranTypeRg;
  }

  @NonNull
  public static ActivityGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller sets the root as the content view.
    return ViewDataBinding.<ActivityGenerateQrBinding>inflateInternal(inflater, R.layout.activity_generate_qr, null, false, DataBindingUtil.getDefaultComponent());
  }
}
