/*
 * Typed handle to the views of the activity_bind_pay layout: three EdittextForBack inputs inside
 * TextInputLayouts, a bind button, a title and a toolbar. Every static inflate and bind method
 * resolves through ViewDataBinding with this layout id. The data binding runtime then builds the
 * concrete subclass, which passes the located views into the protected constructor. Overloads
 * without a component parameter substitute DataBindingUtil's default component.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.widget.EdittextForBack;

public abstract class ActivityBindPayBinding extends ViewDataBinding {
  @NonNull
  public final EdittextForBack accountEt;

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final Button bind;

  @NonNull
  public final EdittextForBack nameEt;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final EdittextForBack phoneEt;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by the subclass with views already found in the inflated tree; _localFieldCount is
   * the number of observable fields that subclass tracks.
   */
  protected ActivityBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdittextForBack accountEt, TextInputLayout accountLayout, Button bind,
      EdittextForBack nameEt, TextInputLayout nameLayout, EdittextForBack phoneEt,
      TextInputLayout phoneLayout, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.accountLayout = accountLayout;
    this.bind = bind;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so inflating with a custom component needs the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPayBinding>inflateInternal(inflater, R.layout.activity_bind_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the root's
    // parent-dependent layout attributes are not turned into layout params.
    return ViewDataBinding.<ActivityBindPayBinding>inflateInternal(inflater, R.layout.activity_bind_pay, null, false, component);
  }

  public static ActivityBindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bind_pay layout, because the runtime
    // identifies the layout from the view's tag before this cast.
    return (ActivityBindPayBinding)bind(component, view, R.layout.activity_bind_pay);
  }
}
