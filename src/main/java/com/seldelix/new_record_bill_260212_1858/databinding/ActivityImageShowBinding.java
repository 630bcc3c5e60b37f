/*
 * Declares the image-preview binding with one typed image view and a stored click listener. Its
 * static bind and inflate methods resolve the layout through the data-binding library and cast the
 * result.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kmkc.noqb.R;

/**
 * Base binding for activity_image_show: the preview image plus the click-listener variable. The
 * views ImageShowActivity's onClickCallback handles belong to WrapperBaseActivity's title bar, not to
 * this layout. The concrete class is ActivityImageShowBindingImpl.
 */
public abstract class ActivityImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes in the image view it maps into slot 1.
   */
  protected ActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * Abstract so the subclass decides whether setting the listener triggers a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ActivityImageShowBinding bind(@NonNull View view) {
    // Binds an existing root of activity_image_show using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageShowBinding)bind(component, view, R.layout.activity_image_show);
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the same parent and attach choice on to the component overload, using the library's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageShowBinding)inflateInternal(inflater, R.layout.activity_image_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return (ActivityImageShowBinding)inflateInternal(inflater, R.layout.activity_image_show, null, false, component);
  }
}
