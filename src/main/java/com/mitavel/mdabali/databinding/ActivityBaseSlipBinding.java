/*
 * Declares the typed view fields of the receipt layout and a static inflate. The constructor runs
 * ViewDataBinding's setup first and then only stores the views its subclass hands in. inflate
 * inflates R.layout.activity_base_slip through ViewDataBinding.inflateInternal with the default
 * component, which yields the layout's concrete binding.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Typed view holder for R.layout.activity_base_slip, a receipt; ActivityBaseSlipBindingImpl looks the views up.
 */
public abstract class ActivityBaseSlipBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout slipList;

  @NonNull
  public final TextView slipTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A subclass must pass the views in this parameter order, because each one is assigned to the
   * field of the same position.
   */
  protected ActivityBaseSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, LinearLayout slipList, TextView slipTitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.slipList = slipList;
    this.slipTitle = slipTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBaseSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller sets the root as the content view, as
    // BaseSlipActivity does.
    return ViewDataBinding.<ActivityBaseSlipBinding>inflateInternal(inflater, R.layout.activity_base_slip, null, false, DataBindingUtil.getDefaultComponent());
  }
}
