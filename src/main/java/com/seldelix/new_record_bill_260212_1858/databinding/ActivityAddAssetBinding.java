/*
 * Gives typed access to the view tree of R.layout.activity_add_asset. It has fields for the save
 * button, the text inputs, their row containers, labels and date views, plus the nested title
 * binding. It also holds two bindable variables, a click listener and a title, whose setters are
 * abstract so the concrete class controls how changes reach the views. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding and return the instance typed as this class.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

public abstract class ActivityAddAssetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  /**
   * No variable is bound to the EditText fields, so whatever is typed into them is read only
   * through these fields.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etCreditLimit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  /**
   * This is the nested title layout's own binding object; the concrete class sets its title string
   * and click listener.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final LinearLayout llBillDateContainer;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardNumContainer;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final LinearLayout llCreditLimitContainer;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llRemarkContainer;

  @NonNull
  public final LinearLayout llRepayDateContainer;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvCategoryVal;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvRepayDate;

  @NonNull
  public final View viewAmountDivider;

  /**
   * Both variables are protected so the subclass setters can store them. Reading them back through
   * the getters changes no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Parameters follow the alphabetical order of the field names. The concrete constructor casts
   * untyped slots from an array and must pass them in exactly this order.
   */
  protected ActivityAddAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, EditText etAmount, EditText etCardNum, EditText etCreditLimit,
      EditText etName, EditText etRemark, LayoutTitleBinding include, LinearLayout llAmountContainer,
      LinearLayout llBillDateContainer, LinearLayout llCard, LinearLayout llCardNumContainer,
      LinearLayout llCategoryContainer, LinearLayout llCreditLimitContainer,
      LinearLayout llNameContainer, LinearLayout llRemarkContainer,
      LinearLayout llRepayDateContainer, TextView tvAmountLabel, TextView tvBillDate,
      TextView tvCategoryVal, TextView tvNameLabel, TextView tvRepayDate, View viewAmountDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etCardNum = etCardNum;
    this.etCreditLimit = etCreditLimit;
    this.etName = etName;
    this.etRemark = etRemark;
    this.include = include;
    this.llAmountContainer = llAmountContainer;
    this.llBillDateContainer = llBillDateContainer;
    this.llCard = llCard;
    this.llCardNumContainer = llCardNumContainer;
    this.llCategoryContainer = llCategoryContainer;
    this.llCreditLimitContainer = llCreditLimitContainer;
    this.llNameContainer = llNameContainer;
    this.llRemarkContainer = llRemarkContainer;
    this.llRepayDateContainer = llRepayDateContainer;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBillDate = tvBillDate;
    this.tvCategoryVal = tvCategoryVal;
    this.tvNameLabel = tvNameLabel;
    this.tvRepayDate = tvRepayDate;
    this.viewAmountDivider = viewAmountDivider;
  }

  /**
   * Abstract so the concrete class decides which dirty bit marks the change and when the views are
   * rebound.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract for the same reason; the concrete class decides whether and when the title reaches
   * the included title layout.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal, here or in the next overload, always with
    // activity_add_asset as the layout id.
    return ViewDataBinding.<ActivityAddAssetBinding>inflateInternal(inflater, R.layout.activity_add_asset, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAssetBinding>inflateInternal(inflater, R.layout.activity_add_asset, null, false, component);
  }

  public static ActivityAddAssetBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_add_asset, since the overload
    // below binds it against that layout id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAssetBinding)bind(component, view, R.layout.activity_add_asset);
  }
}
