/*
 * Declares the typed view handles for the activity_water_detail layout and the static entry points
 * that inflate that layout or bind a tree already inflated from it. Both paths hand the layout id
 * to the data binding library, which builds the matching concrete binding; the concrete subclass
 * fills every field from the view tree and applies the click listener. Every view handle is final
 * and assigned once in the constructor, so it never changes for the life of a binding. The click
 * listener is the one mutable value; it is stored in mOnClickListener and read back through
 * getOnClickListener.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Record detail screen: header, the detail rows, remark and picture, the included title bar,
 * and one bindable click listener.
 */
public abstract class ActivityWaterDetailBinding extends ViewDataBinding {
  /**
   * Holds a binding for the included title layout rather than a plain view. The concrete subclass
   * passes the click listener and lifecycle owner on to it, and runs its pending bindings in the
   * same pass as its own.
   */
  @NonNull
  public final LayoutTitleBinding include;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivRemarkImage;

  @NonNull
  public final View lineOriginalBill;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RelativeLayout rlFee;

  @NonNull
  public final RelativeLayout rlOriginalBill;

  @NonNull
  public final RelativeLayout rlTransferInAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLedger;

  @NonNull
  public final TextView tvOriginalBill;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferInAccount;

  @NonNull
  public final TextView tvType;

  /**
   * Written only through the subclass's setOnClickListener, which also sets a dirty bit and
   * requests a rebind. Assigning the field directly would skip the rebind and leave the views
   * holding the old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only assigns the handles in the order given. The concrete subclass decides which view slot
   * feeds each parameter, so any reordering here must be matched there.
   */
  protected ActivityWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding include, ImageView ivAccountIcon, ImageView ivCenterIcon,
      ImageView ivDeleteImage, ImageView ivRemarkImage, View lineOriginalBill,
      LinearLayout llAddImage, RelativeLayout rlFee, RelativeLayout rlOriginalBill,
      RelativeLayout rlTransferInAccount, TextView tvAccount, TextView tvAccountLabel,
      TextView tvAmount, TextView tvCenterTitle, TextView tvFee, TextView tvLedger,
      TextView tvOriginalBill, TextView tvRemark, TextView tvTime, TextView tvTransferInAccount,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAccountIcon = ivAccountIcon;
    this.ivCenterIcon = ivCenterIcon;
    this.ivDeleteImage = ivDeleteImage;
    this.ivRemarkImage = ivRemarkImage;
    this.lineOriginalBill = lineOriginalBill;
    this.llAddImage = llAddImage;
    this.rlFee = rlFee;
    this.rlOriginalBill = rlOriginalBill;
    this.rlTransferInAccount = rlTransferInAccount;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAmount = tvAmount;
    this.tvCenterTitle = tvCenterTitle;
    this.tvFee = tvFee;
    this.tvLedger = tvLedger;
    this.tvOriginalBill = tvOriginalBill;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTransferInAccount = tvTransferInAccount;
    this.tvType = tvType;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and schedule a rebind when it stores
   * the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set, or after null was set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true and a non-null root, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout_ attributes on the layout's root
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterDetailBinding>inflateInternal(inflater, R.layout.activity_water_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterDetailBinding>inflateInternal(inflater, R.layout.activity_water_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_water_detail layout.
   */
  public static ActivityWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaterDetailBinding)bind(component, view, R.layout.activity_water_detail);
  }
}
