/*
 * Holds typed, final references to the views of one remit layout and gives static entry points
 * that build such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_esewa_remit, and every bind overload hands an already inflated view to
 * ViewDataBinding.bind with that same id; the shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and forward. The class is abstract: a subclass finds the
 * views and passes them to the protected constructor, which stores each once. Any layout change
 * therefore has to be mirrored in the fields, the constructor parameters and the subclass that
 * fills them.
 */
package com.mitavel.mdabali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ActivityEsewaRemitBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumEdt;

  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final EditText addressReceiverEdt;

  /**
   * The amount input is the only TextInputEditText here, while the other text inputs are plain
   * EditText; because TextInputEditText extends EditText, code that handles all inputs alike can
   * type them as EditText.
   */
  @NonNull
  public final TextInputEditText amountEdt;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final EditText cityEdt;

  @NonNull
  public final EditText cityReceiverEdt;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText dateOfBirthEdt;

  /**
   * Four fields use SearchableSpinner while docTypeSpinner is an AppCompatSpinner; switching one
   * kind for the other means changing the field type, the constructor parameter and the matching
   * cast in the subclass together.
   */
  @NonNull
  public final SearchableSpinner districtSpinner;

  @NonNull
  public final EditText docNumberEdt;

  @NonNull
  public final AppCompatSpinner docTypeSpinner;

  /**
   * The back control is typed as a LinearLayout, not a Button, so taps reach it only through a
   * listener set on the View itself.
   */
  @NonNull
  public final LinearLayout esewaRemitBackBtn;

  /**
   * The three indicator TextViews, like the two indicator line Views further down, carry no
   * binding logic here; any change to how they look has to come from the code that owns this
   * binding.
   */
  @NonNull
  public final TextView esewaRemitIndicatorOne;

  @NonNull
  public final TextView esewaRemitIndicatorThree;

  @NonNull
  public final TextView esewaRemitIndicatorTwo;

  @NonNull
  public final ScrollView esewaRemitScrollView;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final View indicatorLineOne;

  @NonNull
  public final View indicatorLineTwo;

  @NonNull
  public final EditText issuedDateEdt;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final EditText mobileNumEdt;

  @NonNull
  public final EditText mobileNumReceiverEdt;

  /**
   * Three separate proceed buttons are kept, and nothing in this class links them, so each one
   * needs its own listener.
   */
  @NonNull
  public final Button proceedBtn1;

  @NonNull
  public final Button proceedBtn2;

  @NonNull
  public final Button proceedBtn3;

  @NonNull
  public final SearchableSpinner purposeOfRemitSpinner;

  @NonNull
  public final MaterialCardView receiverCv;

  @NonNull
  public final EditText receiverNameEdt;

  @NonNull
  public final SearchableSpinner relationshipSpinner;

  @NonNull
  public final MaterialCardView senderCv;

  @NonNull
  public final EditText senderNameEdt;

  @NonNull
  public final MaterialCardView serviceChargeCv;

  @NonNull
  public final TextView serviceChargeTv;

  @NonNull
  public final SearchableSpinner sourceOfIncomeSpinner;

  /**
   * The numbered TextView fields are ordered as text, so textView100 comes before textView44; that
   * order differs from the slot order the subclass reads views in, and only the constructor's
   * parameter list decides which view each field gets.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView286;

  @NonNull
  public final TextView textView287;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  /**
   * Nothing in this class writes these amount TextViews, so whatever they show has to be set by
   * the code that holds the binding.
   */
  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final MaterialCardView transactionCv;

  @NonNull
  public final View view5;

  /**
   * Protected, so only a subclass can build one; the views arrive by position, and each is stored
   * in the field of the same name. For example, the subclass passes its bindings[35] as the fourth
   * argument, which ends up in accountNumEdt.
   */
  protected ActivityEsewaRemitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountNumEdt, EditText addressEdt, EditText addressReceiverEdt,
      TextInputEditText amountEdt, TextInputLayout amountTil, EditText cityEdt,
      EditText cityReceiverEdt, ConstraintLayout constraintLayout6, EditText dateOfBirthEdt,
      SearchableSpinner districtSpinner, EditText docNumberEdt, AppCompatSpinner docTypeSpinner,
      LinearLayout esewaRemitBackBtn, TextView esewaRemitIndicatorOne,
      TextView esewaRemitIndicatorThree, TextView esewaRemitIndicatorTwo,
      ScrollView esewaRemitScrollView, MaterialCardView footer, ImageView imageView19,
      ImageView imageView26, View indicatorLineOne, View indicatorLineTwo, EditText issuedDateEdt,
      MaterialCardView materialCardView5, EditText mobileNumEdt, EditText mobileNumReceiverEdt,
      Button proceedBtn1, Button proceedBtn2, Button proceedBtn3,
      SearchableSpinner purposeOfRemitSpinner, MaterialCardView receiverCv,
      EditText receiverNameEdt, SearchableSpinner relationshipSpinner, MaterialCardView senderCv,
      EditText senderNameEdt, MaterialCardView serviceChargeCv, TextView serviceChargeTv,
      SearchableSpinner sourceOfIncomeSpinner, TextView textView100, TextView textView115,
      TextView textView150, TextView textView151, TextView textView152, TextView textView153,
      TextView textView155, TextView textView156, TextView textView186, TextView textView187,
      TextView textView188, TextView textView189, TextView textView191, TextView textView192,
      TextView textView286, TextView textView287, TextView textView44, TextView textView45,
      TextView textView50, TextView textView51, TextView textView52, TextView textView53,
      TextView textView54, TextView textView55, TextView textView56, TextView textView57,
      TextView textView58, TextView textView71, TextView textView72, TextView textView73,
      TextView totalAmountTv, TextView transactionAmountTv, MaterialCardView transactionCv,
      View view5) {
    // The local field count tells the superclass how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumEdt = accountNumEdt;
    this.addressEdt = addressEdt;
    this.addressReceiverEdt = addressReceiverEdt;
    this.amountEdt = amountEdt;
    this.amountTil = amountTil;
    this.cityEdt = cityEdt;
    this.cityReceiverEdt = cityReceiverEdt;
    this.constraintLayout6 = constraintLayout6;
    this.dateOfBirthEdt = dateOfBirthEdt;
    this.districtSpinner = districtSpinner;
    this.docNumberEdt = docNumberEdt;
    this.docTypeSpinner = docTypeSpinner;
    this.esewaRemitBackBtn = esewaRemitBackBtn;
    this.esewaRemitIndicatorOne = esewaRemitIndicatorOne;
    this.esewaRemitIndicatorThree = esewaRemitIndicatorThree;
    this.esewaRemitIndicatorTwo = esewaRemitIndicatorTwo;
    this.esewaRemitScrollView = esewaRemitScrollView;
    this.footer = footer;
    this.imageView19 = imageView19;
    this.imageView26 = imageView26;
    this.indicatorLineOne = indicatorLineOne;
    this.indicatorLineTwo = indicatorLineTwo;
    this.issuedDateEdt = issuedDateEdt;
    this.materialCardView5 = materialCardView5;
    this.mobileNumEdt = mobileNumEdt;
    this.mobileNumReceiverEdt = mobileNumReceiverEdt;
    this.proceedBtn1 = proceedBtn1;
    this.proceedBtn2 = proceedBtn2;
    this.proceedBtn3 = proceedBtn3;
    this.purposeOfRemitSpinner = purposeOfRemitSpinner;
    this.receiverCv = receiverCv;
    this.receiverNameEdt = receiverNameEdt;
    this.relationshipSpinner = relationshipSpinner;
    this.senderCv = senderCv;
    this.senderNameEdt = senderNameEdt;
    this.serviceChargeCv = serviceChargeCv;
    this.serviceChargeTv = serviceChargeTv;
    this.sourceOfIncomeSpinner = sourceOfIncomeSpinner;
    this.textView100 = textView100;
    this.textView115 = textView115;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView286 = textView286;
    this.textView287 = textView287;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.totalAmountTv = totalAmountTv;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionCv = transactionCv;
    this.view5 = view5;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new tree is detached and the caller
   * must place binding.getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that still does the real inflation for the one-argument path; the
   * component may be null and is forwarded to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEsewaRemitBinding>inflateInternal(inflater, R.layout.activity_esewa_remit, null, false, component);
  }

  /**
   * Lets the caller supply a parent for layout params and decide whether to attach; with
   * attachToRoot true, the inflated views are added to root immediately.
   */
  @NonNull
  public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsewaRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEsewaRemitBinding>inflateInternal(inflater, R.layout.activity_esewa_remit, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than creating a new tree.
   */
  public static ActivityEsewaRemitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEsewaRemitBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by the same layout id as inflate, and its result is cast so
    // callers get the typed fields directly.
    return (ActivityEsewaRemitBinding)bind(component, view, R.layout.activity_esewa_remit);
  }
}
