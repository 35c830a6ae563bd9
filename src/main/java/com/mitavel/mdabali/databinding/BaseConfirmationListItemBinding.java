/*
 * Holds a confirmation row's title and value text views as typed fields. The static inflate builds
 * the row, and the subclass passes in the two views it finds.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Typed view holder for R.layout.base_confirmation_list_item, one row of a confirmation sheet; BaseConfirmationListItemBindingImpl looks the views up.
 */
public abstract class BaseConfirmationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  protected BaseConfirmationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static BaseConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false, root only
    // supplies layout params and the caller adds the row itself. With true, the row is added to
    // root at once.
    return ViewDataBinding.<BaseConfirmationListItemBinding>inflateInternal(inflater, R.layout.base_confirmation_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
