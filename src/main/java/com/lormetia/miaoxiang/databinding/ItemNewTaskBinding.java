/*
 * Gives typed access to the item_new_task layout: btn, iv, layout2 and tv1 become public final
 * fields, and a nullable NewUserTaskResult.DataBean is kept in mData. The static inflate factories
 * build the layout through inflateInternal with R.layout.item_new_task, either under a parent or
 * standalone. bind instead wraps a view already inflated from that layout. Every overload without
 * a component uses DataBindingUtil.getDefaultComponent(). The subclass implements setData, which
 * stores the bean and triggers the rebind that fills the views.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.result.NewUserTaskResult;

public abstract class ItemNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected NewUserTaskResult.DataBean mData;

  protected ItemNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView iv, RelativeLayout layout2, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.iv = iv;
    this.layout2 = layout2;
    this.tv1 = tv1;
  }

  public abstract void setData(@Nullable NewUserTaskResult.DataBean data);

  @Nullable
  public NewUserTaskResult.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewTaskBinding>inflateInternal(inflater, R.layout.item_new_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewTaskBinding>inflateInternal(inflater, R.layout.item_new_task, null, false, component);
  }

  public static ItemNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for an existing item_new_task view to this type, passing the
    // component through.
    return (ItemNewTaskBinding)bind(component, view, R.layout.item_new_task);
  }
}
