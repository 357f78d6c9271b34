/*
 * Abstract base of the item_welfare_area row binding: it keeps the bindable
 * NewUserTaskResult.DataBean in mData and offers static factories that inflate or bind that
 * layout. Each non-deprecated factory adds DataBindingUtil's default component and calls the
 * deprecated form, which passes R.layout.item_welfare_area to ViewDataBinding. getData returns
 * mData, so an implementation of setData has to store the value there.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.result.NewUserTaskResult;

/**
 * Binding for the item_welfare_area row, holding one NewUserTaskResult.DataBean. The
 * implementation class supplies setData.
 */
public abstract class ItemWelfareAreaBinding extends ViewDataBinding {
  @Bindable
  protected NewUserTaskResult.DataBean mData;

  protected ItemWelfareAreaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable NewUserTaskResult.DataBean data);

  @Nullable
  public NewUserTaskResult.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemWelfareAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareAreaBinding>inflateInternal(inflater, R.layout.item_welfare_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view without parent layout params,
    // left for the caller to add.
    return ViewDataBinding.<ItemWelfareAreaBinding>inflateInternal(inflater, R.layout.item_welfare_area, null, false, component);
  }

  public static ItemWelfareAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from item_welfare_area.
    return (ItemWelfareAreaBinding)bind(component, view, R.layout.item_welfare_area);
  }
}
