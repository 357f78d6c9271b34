/*
 * Declares the typed view references and the view-model slot for the person screen layout, plus
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_person. The overloads without a
 * component forward to the component overloads with DataBindingUtil.getDefaultComponent(). The
 * constructor fills the view fields once and they are final, while mData changes only through
 * setData, which a subclass implements.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mediamain.android.view.FoxStreamerView;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.viewmodel.PersonViewModel;

/**
 * Callers hold this abstract type. The code that copies values from mData into these views is in
 * the subclass that implements setData.
 */
public abstract class FragmentPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView btnEarn;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final LinearLayout constellation;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView earnCoin;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout task1;

  @NonNull
  public final RelativeLayout task2;

  @NonNull
  public final RelativeLayout task3;

  @NonNull
  public final FoxStreamerView trView;

  @NonNull
  public final TextView tv1;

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
  public final TextView tv8;

  @NonNull
  public final TextView withdrawal;

  @NonNull
  public final TextView withdrawalHb;

  @NonNull
  public final TextView withdrawalMoney;

  /**
   * Holds the view model most recently passed to setData, or null before any call. It is protected
   * so the subclass can assign it and read it during a binding pass.
   */
  @Bindable
  protected PersonViewModel mData;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. It is the number of observable
   * slots the subclass registers values in. Every view argument is stored as is.
   */
  protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView btnEarn, TextView coinNum, LinearLayout constellation,
      CardView container, TextView earnCoin, TextView id, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView iv4, TextView nickName, RecyclerView recyclerView, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RelativeLayout task1, RelativeLayout task2, RelativeLayout task3,
      FoxStreamerView trView, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView withdrawal, TextView withdrawalHb,
      TextView withdrawalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnEarn = btnEarn;
    this.coinNum = coinNum;
    this.constellation = constellation;
    this.container = container;
    this.earnCoin = earnCoin;
    this.id = id;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.nickName = nickName;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.trView = trView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.withdrawal = withdrawal;
    this.withdrawalHb = withdrawalHb;
    this.withdrawalMoney = withdrawalMoney;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views are refreshed
   * from the new model.
   */
  public abstract void setData(@Nullable PersonViewModel Data);

  /**
   * Returns the stored model without touching the views or any pending binding state.
   */
  @Nullable
  public PersonViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component. attachToRoot keeps LayoutInflater's meaning: with false,
   * root only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_person and returns its binding. The generic type argument fixes
    // the result as this class for that layout id.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_person. It uses the default component.
   */
  public static FragmentPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view through the fragment_person layout id and casts the result to
    // this type.
    return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
  }
}
