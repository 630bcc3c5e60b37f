/*
 * Holds typed references to the views of the add-entry layout and one bindable click listener, and
 * offers static entry points that inflate or bind that layout. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which do the work through inflateInternal or bind with R.layout.activity_add_entry. A
 * concrete subclass supplies the views to the protected constructor and implements
 * setOnClickListener, which stores the listener in mOnClickListener so getOnClickListener can
 * return it.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.widget.view.JokerCustomKeyBoradView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Callers obtain instances only through the static bind and inflate methods; each public view
 * field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityAddEntryBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup appTabbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final JokerCustomKeyBoradView keyboardTemp;

  @NonNull
  public final LinearLayout llKeborad;

  @NonNull
  public final ViewPager2 pageNew;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLedger;

  @NonNull
  public final TextView tvReimburse;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewKeborad;

  /**
   * Read by getOnClickListener and written by the subclass's setOnClickListener, which also
   * schedules a rebind so the views receive the new value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAddEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appTabbar, EditText etInput, EditText etNote, ImageView ivImage,
      ImageView ivTitleBack, JokerCustomKeyBoradView keyboardTemp, LinearLayout llKeborad,
      ViewPager2 pageNew, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo,
      StatusBarView statusBarView, TextView tvAccount, TextView tvBudget, TextView tvDate,
      TextView tvImage, TextView tvLedger, TextView tvReimburse, View vLine, View viewKeborad) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // add-entry subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabbar = appTabbar;
    this.etInput = etInput;
    this.etNote = etNote;
    this.ivImage = ivImage;
    this.ivTitleBack = ivTitleBack;
    this.keyboardTemp = keyboardTemp;
    this.llKeborad = llKeborad;
    this.pageNew = pageNew;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.statusBarView = statusBarView;
    this.tvAccount = tvAccount;
    this.tvBudget = tvBudget;
    this.tvDate = tvDate;
    this.tvImage = tvImage;
    this.tvLedger = tvLedger;
    this.tvReimburse = tvReimburse;
    this.vLine = vLine;
    this.viewKeborad = viewKeborad;
  }

  /**
   * Implementations store the listener and request a rebind, so it reaches the views on the next
   * executeBindings pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityAddEntryBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, so ordinary callers never handle a component
    // object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed on the add-entry layout
    // resource.
    return (ActivityAddEntryBinding)bind(component, view, R.layout.activity_add_entry);
  }

  @NonNull
  public static ActivityAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added to root;
    // otherwise root only supplies layout params.
    return (ActivityAddEntryBinding)inflateInternal(inflater, R.layout.activity_add_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the hierarchy detached, without parent layout params.
    return (ActivityAddEntryBinding)inflateInternal(inflater, R.layout.activity_add_entry, null, false, component);
  }
}
