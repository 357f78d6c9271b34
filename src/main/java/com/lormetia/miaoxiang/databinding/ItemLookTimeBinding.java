/*
 * Gives typed access to the item_look_time layout: seven views with ids become public final
 * fields, and a nullable CoinTime is kept in mData. The inflate overloads create the layout either
 * under a parent, with attachToRoot deciding whether it is added, or with no parent. bind attaches
 * to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the inflate paths end in inflateInternal with
 * R.layout.item_look_time. A concrete subclass supplies the views through the protected
 * constructor and implements setData, which stores the CoinTime that getData returns.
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
import com.lormetia.miaoxiang.model.CoinTime;

public abstract class ItemLookTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View round;

  @NonNull
  public final TextView tv;

  @Bindable
  protected CoinTime mData;

  /**
   * The subclass resolves the seven views from the inflated hierarchy and passes them in with its
   * observable slot count.
   */
  protected ItemLookTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout layout1, RelativeLayout layout2, View line, View line2,
      View round, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line = line;
    this.line2 = line2;
    this.round = round;
    this.tv = tv;
  }

  public abstract void setData(@Nullable CoinTime data);

  @Nullable
  public CoinTime getData() {
    return mData;
  }

  @NonNull
  public static ItemLookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookTimeBinding>inflateInternal(inflater, R.layout.item_look_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemLookTimeBinding>inflateInternal(inflater, R.layout.item_look_time, null, false, component);
  }

  public static ItemLookTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already holds the item_look_time hierarchy rather than inflating a new
    // one, then narrows the base result to this type.
    return (ItemLookTimeBinding)bind(component, view, R.layout.item_look_time);
  }
}
