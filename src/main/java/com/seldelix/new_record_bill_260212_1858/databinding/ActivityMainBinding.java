/*
 * Holds typed references to the main screen's views and one click-listener variable, and offers
 * static factories that inflate or bind the activity_main layout. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * do the work through ViewDataBinding's inflateInternal and bind, then cast the result to this
 * type. A subclass supplies the listener setter, and the getter here only reads the protected
 * field that setter writes.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kmkc.noqb.R;

/**
 * Main screen: the page holder, the four tab buttons, the "+" button and one bindable click
 * listener (given to the "+" button).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  /**
   * Holds the last value given to setOnClickListener. It is marked bindable so that
   * notifyPropertyChanged on it reaches observers, and it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass has already found the views, so this constructor only stores them. The local
   * field count goes to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAdd, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne,
      RadioButton rbThree, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdd = icAdd;
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  /**
   * An implementation has to store the listener and mark it dirty. Otherwise the next rebind would
   * not pass it on to the "+" button.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The view has to be the root of an activity_main layout. Otherwise the cast in the overload
   * below cannot succeed.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false inflates a detached tree with no parent layout parameters.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
