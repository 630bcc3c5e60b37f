/*
 * Gives typed access to the view tree of R.layout.activity_account_detail. It holds one final
 * field per view with an id, plus two bindable variables: a click listener and a title. Their
 * setters are abstract, so the concrete subclass decides how a change reaches the views. Callers
 * get an instance through the static inflate or bind factories, which pass this layout's id to
 * ViewDataBinding. From then on, views are reached through the fields and the variables change
 * through the setters.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kmkc.noqb.R;

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRepayNow;

  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clNormalCard;

  @NonNull
  public final FrameLayout flCardContainer;

  /**
   * This is the nested title layout's own binding object, not a plain View, so that layout's views
   * and variables are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNormalIcon;

  @NonNull
  public final LinearLayout llCreditMetrics;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final RecyclerView recWater;

  @NonNull
  public final TextView tvAvailableLimit;

  @NonNull
  public final TextView tvBillDateInfo;

  @NonNull
  public final TextView tvCreditBalance;

  @NonNull
  public final TextView tvCreditBalanceLabel;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvCreditRemark;

  @NonNull
  public final TextView tvMonthSelector;

  @NonNull
  public final TextView tvNormalBalance;

  @NonNull
  public final TextView tvNormalBalanceLabel;

  @NonNull
  public final TextView tvNormalRemark;

  @NonNull
  public final TextView tvRepayDateInfo;

  @NonNull
  public final View viewCreditDivider;

  @NonNull
  public final View viewNormalDivider;

  /**
   * Both variables are protected so the subclass setters can store them. The getters below only
   * return the stored value and never refresh a view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and the concrete constructor must
   * pass its cast views in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve for objects this binding watches.
   */
  protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRepayNow, ConstraintLayout clCreditCard, ConstraintLayout clNormalCard,
      FrameLayout flCardContainer, LayoutTitleBinding include, ImageView ivEmpty,
      ImageView ivNormalIcon, LinearLayout llCreditMetrics, LinearLayout llFilterBar,
      RecyclerView recWater, TextView tvAvailableLimit, TextView tvBillDateInfo,
      TextView tvCreditBalance, TextView tvCreditBalanceLabel, TextView tvCreditLimit,
      TextView tvCreditRemark, TextView tvMonthSelector, TextView tvNormalBalance,
      TextView tvNormalBalanceLabel, TextView tvNormalRemark, TextView tvRepayDateInfo,
      View viewCreditDivider, View viewNormalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRepayNow = btnRepayNow;
    this.clCreditCard = clCreditCard;
    this.clNormalCard = clNormalCard;
    this.flCardContainer = flCardContainer;
    this.include = include;
    this.ivEmpty = ivEmpty;
    this.ivNormalIcon = ivNormalIcon;
    this.llCreditMetrics = llCreditMetrics;
    this.llFilterBar = llFilterBar;
    this.recWater = recWater;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvBillDateInfo = tvBillDateInfo;
    this.tvCreditBalance = tvCreditBalance;
    this.tvCreditBalanceLabel = tvCreditBalanceLabel;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditRemark = tvCreditRemark;
    this.tvMonthSelector = tvMonthSelector;
    this.tvNormalBalance = tvNormalBalance;
    this.tvNormalBalanceLabel = tvNormalBalanceLabel;
    this.tvNormalRemark = tvNormalRemark;
    this.tvRepayDateInfo = tvRepayDateInfo;
    this.viewCreditDivider = viewCreditDivider;
    this.viewNormalDivider = viewNormalDivider;
  }

  /**
   * Abstract so that the concrete class decides which dirty bits to set and whether a rebind is
   * scheduled when the listener changes.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract for the same reason; the concrete class chooses whether a new title reaches any view
   * at all.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal, here or in the next overload, always with
    // activity_account_detail as the layout id.
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailBinding>inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_account_detail, because the
   * overload below binds it against that layout id and casts the result.
   */
  public static ActivityAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountDetailBinding)bind(component, view, R.layout.activity_account_detail);
  }
}
