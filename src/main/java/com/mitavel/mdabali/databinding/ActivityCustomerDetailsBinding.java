/*
 * Declares the typed view fields of the customer details layout and a static inflate. The
 * constructor runs ViewDataBinding's setup and then stores four text views and the proceed and
 * cancel buttons. A subclass hands these in by position. inflate builds
 * R.layout.activity_customer_details through ViewDataBinding.inflateInternal with the default
 * component, which yields the layout's concrete binding.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Typed view holder for R.layout.activity_customer_details, the agent's view of a customer's QR; ActivityCustomerDetailsBindingImpl looks the views up.
 */
public abstract class ActivityCustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accNum;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView tranType;

  @NonNull
  public final TextView userName;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in the same order.
   */
  protected ActivityCustomerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accNum, TextView amountTv, Button buttonProceed, Button cancelBtn, TextView tranType, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accNum = accNum;
    this.amountTv = amountTv;
    this.buttonProceed = buttonProceed;
    this.cancelBtn = cancelBtn;
    this.tranType = tranType;
    this.userName = userName;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is expected to set the root as content.
    return ViewDataBinding.<ActivityCustomerDetailsBinding>inflateInternal(inflater, R.layout.activity_customer_details, null, false, DataBindingUtil.getDefaultComponent());
  }
}
