/*
 * Holds typed references to the refund/reimbursement screen's views, the nested title-bar binding
 * and one click-listener variable, and offers factories that inflate or bind the
 * activity_refund_reimburse layout. The overloads without a component fall through to the
 * deprecated ones using DataBindingUtil's default component. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's id. A subclass has to implement the listener setter,
 * and the getter only returns the protected field that setter fills.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Refund/reimbursement screen: the original bill card, the form rows, the picture box, the
 * included title bar, and one bindable click listener.
 */
public abstract class ActivityRefundReimburseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  /**
   * This is the binding for the included title layout, not a plain view. Its views and its own
   * listener are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivOriginIcon;

  @NonNull
  public final ImageView ivRemarkImage;

  /**
   * This row also receives the click listener in the subclass, so taps on it arrive at the
   * screen's single listener.
   */
  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvOriginName;

  @NonNull
  public final TextView tvOriginTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until setOnClickListener runs. It is marked bindable so property-change observers
   * hear about updates.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass looks up the views and the nested binding, and this constructor only stores them.
   * The local field count tells ViewDataBinding how many observed fields to track, which the
   * subclass sets to one for the title binding.
   */
  protected ActivityRefundReimburseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, EditText etRemark, LayoutTitleBinding include, ImageView ivOriginIcon,
      ImageView ivRemarkImage, LinearLayout llAddImage, TextView tvAccount,
      TextView tvOriginAmount, TextView tvOriginName, TextView tvOriginTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.include = include;
    this.ivOriginIcon = ivOriginIcon;
    this.ivRemarkImage = ivRemarkImage;
    this.llAddImage = llAddImage;
    this.tvAccount = tvAccount;
    this.tvOriginAmount = tvOriginAmount;
    this.tvOriginName = tvOriginName;
    this.tvOriginTime = tvOriginTime;
    this.tvTime = tvTime;
  }

  /**
   * An implementation has to store the listener, mark it dirty and request a rebind before it
   * reaches the clickable views and the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRefundReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and does not receive the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly, so no cast is
    // written here.
    return ViewDataBinding.<ActivityRefundReimburseBinding>inflateInternal(inflater, R.layout.activity_refund_reimburse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRefundReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityRefundReimburseBinding>inflateInternal(inflater, R.layout.activity_refund_reimburse, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_refund_reimburse layout.
   */
  public static ActivityRefundReimburseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundReimburseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found or built for the view belongs to this layout.
    return (ActivityRefundReimburseBinding)bind(component, view, R.layout.activity_refund_reimburse);
  }
}
