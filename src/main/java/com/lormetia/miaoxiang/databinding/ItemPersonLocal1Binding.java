/*
 * Gives typed access to the item_person_local1 layout, whose only view with an id is the ImageView
 * iv, and keeps a nullable PersonUIBean.LocalData1 in mData. The static factories either inflate
 * R.layout.item_person_local1 through inflateInternal, under a parent or standalone, or bind to a
 * view that already holds that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes iv to the protected
 * constructor and implements setData, which stores the value getData returns.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.PersonUIBean;

public abstract class ItemPersonLocal1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected PersonUIBean.LocalData1 mData;

  protected ItemPersonLocal1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setData(@Nullable PersonUIBean.LocalData1 data);

  @Nullable
  public PersonUIBean.LocalData1 getData() {
    return mData;
  }

  @NonNull
  public static ItemPersonLocal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonLocal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id; the root argument decides whether the
    // new view gets the parent's layout params and, with attachToRoot true, is added to it.
    return ViewDataBinding.<ItemPersonLocal1Binding>inflateInternal(inflater, R.layout.item_person_local1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonLocal1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonLocal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonLocal1Binding>inflateInternal(inflater, R.layout.item_person_local1, null, false, component);
  }

  public static ItemPersonLocal1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonLocal1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_person_local1 view instead of inflating a new one, then narrows the
    // base result to this type.
    return (ItemPersonLocal1Binding)bind(component, view, R.layout.item_person_local1);
  }
}
