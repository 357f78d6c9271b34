/*
 * Abstract base that DialogBoxBindingImpl fills in. It holds the eight TextViews of dialog_box as
 * final fields set once in the constructor, and it offers static inflate and bind helpers. The
 * inflate variants inflate R.layout.dialog_box either into an optional parent or detached from any
 * parent, while the bind variants wrap a view that is already inflated.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

/**
 * Typed access to the views of dialog_box, the three-reward box dialog. It has no variable.
 */
public abstract class DialogBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView getPrice1;

  @NonNull
  public final TextView getPrice2;

  @NonNull
  public final TextView getPrice3;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView rule;

  /**
   * Only subclasses call this, passing views already found in the inflated layout;
   * DialogBoxBindingImpl passes 0 for _localFieldCount.
   */
  protected DialogBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView getPrice1, TextView getPrice2, TextView getPrice3, TextView price1,
      TextView price2, TextView price3, TextView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.getPrice1 = getPrice1;
    this.getPrice2 = getPrice2;
    this.getPrice3 = getPrice3;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.rule = rule;
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxBinding>inflateInternal(inflater, R.layout.dialog_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent's layout params are applied and
    // the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBoxBinding>inflateInternal(inflater, R.layout.dialog_box, null, false, component);
  }

  public static DialogBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // This ends in the mapper's getDataBinder with the dialog_box id. The view must therefore be
    // that layout's root, still tagged "layout/dialog_box_0"; any other tag throws
    // IllegalArgumentException.
    return (DialogBoxBinding)bind(component, view, R.layout.dialog_box);
  }
}
