/*
 * Exposes the scan button as a typed field. The static inflate builds the layout, and the subclass
 * passes in the button it finds there.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

/**
 * Typed view holder for R.layout.activity_scan_qr_by_agent, the agent's scan screen; ActivityScanQrByAgentBindingImpl looks the views up.
 */
public abstract class ActivityScanQrByAgentBinding extends ViewDataBinding {
  @NonNull
  public final Button scanBtn;

  protected ActivityScanQrByAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanBtn = scanBtn;
  }

  @NonNull
  public static ActivityScanQrByAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must pass getRoot() to
    // setContentView itself, as ScanQrByAgentActivity does.
    return ViewDataBinding.<ActivityScanQrByAgentBinding>inflateInternal(inflater, R.layout.activity_scan_qr_by_agent, null, false, DataBindingUtil.getDefaultComponent());
  }
}
