/*
 * Exposes typed references to the views of the fragment_welfare layout together with a bindable
 * WelfareViewModel property named data. A concrete subclass locates the views, passes them to the
 * protected constructor and implements setData; getData returns whatever that setter last stored
 * in mData. Callers obtain an instance through the static inflate overloads, which inflate
 * R.layout.fragment_welfare, or through bind for a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default one and delegate to the deprecated
 * overloads that take the component as an Object.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mediamain.android.view.FoxStreamerView;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel;

/**
 * Abstract so that the way data reaches the views, through setData and the subclass's binding
 * pass, can live outside this type while the field set stays fixed for callers.
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {
  /**
   * The only CardView among the cards; the other card fields are RelativeLayout, so code that
   * swaps or styles them needs to respect the different types.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final RelativeLayout card2;

  @NonNull
  public final RelativeLayout card4;

  @NonNull
  public final RelativeLayout card5;

  /**
   * Typed as a plain View, like pot, so only View methods are available without a cast.
   */
  @NonNull
  public final View centerPot;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView countTime;

  @NonNull
  public final TextView countTime1;

  @NonNull
  public final ImageView imageFarm;

  @NonNull
  public final ImageView imageGame;

  @NonNull
  public final ImageView imageMall;

  @NonNull
  public final ImageView imageNovel;

  @NonNull
  public final ImageView imageXinyuan;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final TextView mainFragment;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout newUserLayout;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final View pot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Typed as NestedScrollView, so callers can scroll this container programmatically without
   * casting.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signState;

  @NonNull
  public final RelativeLayout task1;

  @NonNull
  public final RelativeLayout task2;

  @NonNull
  public final RelativeLayout task3;

  @NonNull
  public final RelativeLayout task4;

  @NonNull
  public final RelativeLayout task5;

  @NonNull
  public final TextView todayCoin;

  /**
   * A FoxStreamerView from the com.mediamain package; it is bound here like any other view, and
   * any content it shows is supplied by code outside this class.
   */
  @NonNull
  public final FoxStreamerView trView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvFarm1;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGame1;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvNovel1;

  @NonNull
  public final TextView tvXinyuan;

  @NonNull
  public final TextView tvXinyuan1;

  @NonNull
  public final ImageView withdrawal;

  @Bindable
  protected WelfareViewModel mData;

  /**
   * The parameters follow the field names in alphabetical order, and a subclass must pass each
   * view in that exact position; mData is not a constructor argument and stays unset here.
   */
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, RelativeLayout card2, RelativeLayout card4, RelativeLayout card5,
      View centerPot, TextView coin, TextView countTime, TextView countTime1, ImageView imageFarm,
      ImageView imageGame, ImageView imageMall, ImageView imageNovel, ImageView imageXinyuan,
      ImageView iv1, ImageView iv2, ImageView iv3, RelativeLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, RelativeLayout layout6, TextView mainFragment, TextView money,
      RelativeLayout newUserLayout, RelativeLayout parent, View pot, RecyclerView recyclerView,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
      NestedScrollView scrollView, TextView signState, RelativeLayout task1, RelativeLayout task2,
      RelativeLayout task3, RelativeLayout task4, RelativeLayout task5, TextView todayCoin,
      FoxStreamerView trView, TextView tv1, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tvFarm, TextView tvFarm1, TextView tvGame, TextView tvGame1, TextView tvNovel,
      TextView tvNovel1, TextView tvXinyuan, TextView tvXinyuan1, ImageView withdrawal) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned, so subclasses can rely on the base state being ready.
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card4 = card4;
    this.card5 = card5;
    this.centerPot = centerPot;
    this.coin = coin;
    this.countTime = countTime;
    this.countTime1 = countTime1;
    this.imageFarm = imageFarm;
    this.imageGame = imageGame;
    this.imageMall = imageMall;
    this.imageNovel = imageNovel;
    this.imageXinyuan = imageXinyuan;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout6 = layout6;
    this.mainFragment = mainFragment;
    this.money = money;
    this.newUserLayout = newUserLayout;
    this.parent = parent;
    this.pot = pot;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.scrollView = scrollView;
    this.signState = signState;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.task4 = task4;
    this.task5 = task5;
    this.todayCoin = todayCoin;
    this.trView = trView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvFarm = tvFarm;
    this.tvFarm1 = tvFarm1;
    this.tvGame = tvGame;
    this.tvGame1 = tvGame1;
    this.tvNovel = tvNovel;
    this.tvNovel1 = tvNovel1;
    this.tvXinyuan = tvXinyuan;
    this.tvXinyuan1 = tvXinyuan1;
    this.withdrawal = withdrawal;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the model in mData and
   * schedule the views to refresh from it; a null argument is allowed.
   */
  public abstract void setData(@Nullable WelfareViewModel data);

  @Nullable
  public WelfareViewModel getData() {
    // Returns the stored field without any copy or check, so the result is null before the first
    // setData call.
    return mData;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same object the deprecated overload would receive from most
    // callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root immediately,
    // while false only uses root to resolve the layout parameters.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element is inflated detached and its declared
    // layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, matching the detached inflate above.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_welfare without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from R.layout.fragment_welfare, because the base
    // bind chooses the binding class by that layout id.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}
