/*
 * Typed handle to the activity_withdrawal layout. It exposes the views as final fields and carries
 * one bindable WithdrawalViewModel in mData. setData is abstract, so the concrete subclass decides
 * how assigning the model marks the layout for rebinding. getData returns the field directly,
 * which is null until something assigns it. Static inflate and bind methods resolve through
 * ViewDataBinding with R.layout.activity_withdrawal, and overloads without a component use
 * DataBindingUtil's default.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.viewmodel.WithdrawalViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aliPay;

  @NonNull
  public final RelativeLayout bindPay;

  @NonNull
  public final TextView earnMoney;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final RelativeLayout weChat;

  @NonNull
  public final Button withdrawal;

  @Bindable
  protected WithdrawalViewModel mData;

  /**
   * Parameters follow the alphabetical field order above. A subclass must pass views in exactly
   * this order: many share a type, so swapping tv and tv2, for example, still compiles but binds
   * the wrong views.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aliPay, RelativeLayout bindPay, TextView earnMoney, ImageView iv1,
      ImageView iv4, ImageView iv5, ImageView iv6, LinearLayout layout, LinearLayout layout2,
      RelativeLayout layout3, LinearLayout layout4, TextView rule, TextView titleTv,
      Toolbar toolbar, TextView tv, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, RelativeLayout weChat, Button withdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.bindPay = bindPay;
    this.earnMoney = earnMoney;
    this.iv1 = iv1;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.layout = layout;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.rule = rule;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.weChat = weChat;
    this.withdrawal = withdrawal;
  }

  /**
   * Abstract so the subclass can store the model and schedule its dependent expressions; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable WithdrawalViewModel data);

  @Nullable
  public WithdrawalViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the runtime creates for this layout id, so view should be the root of an
    // activity_withdrawal layout.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
