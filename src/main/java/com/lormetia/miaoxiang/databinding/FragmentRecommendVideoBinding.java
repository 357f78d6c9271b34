/*
 * Holds typed references to the views of the fragment_recommend_video layout and provides static
 * entry points that either inflate that layout or bind a view that already exists. Each reference
 * is final and is filled once by the constructor, which a concrete subclass calls with views it
 * has already located. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and pass on to the overloads that take the component as an Object, and those in turn
 * call into ViewDataBinding using this layout's resource id.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.widget.SHXXView;

/**
 * Abstract because the search for the views and the dirty-state bookkeeping live in the subclass;
 * this type only fixes the public field set that callers code against.
 */
public abstract class FragmentRecommendVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bgBox;

  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final ImageView boxIcon;

  @NonNull
  public final TextView closeTips;

  @NonNull
  public final SHXXView donutProgress1;

  @NonNull
  public final TextView greyOpenBox;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final RelativeLayout tipsAll;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView topArrow;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass has to pass each view in exactly this position or the casts and
   * assignments end up on the wrong field.
   */
  protected FragmentRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgBox, RelativeLayout box, ImageView boxIcon, TextView closeTips,
      SHXXView donutProgress1, TextView greyOpenBox, TextView lookNum, FrameLayout mainLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rv, RelativeLayout tips,
      RelativeLayout tipsAll, TextView tipsText, ImageView topArrow) {
    // The base class receives the component, the root and the observed-field count before any view
    // field is set; a count of zero means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBox = bgBox;
    this.box = box;
    this.boxIcon = boxIcon;
    this.closeTips = closeTips;
    this.donutProgress1 = donutProgress1;
    this.greyOpenBox = greyOpenBox;
    this.lookNum = lookNum;
    this.mainLayout = mainLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tips = tips;
    this.tipsAll = tipsAll;
    this.tipsText = tipsText;
    this.topArrow = topArrow;
  }

  /**
   * Attaching to root when attachToRoot is true follows the usual LayoutInflater rules: the
   * inflated tree is added to root right away, while false still lets root supply layout
   * parameters.
   */
  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_recommend_video and returns the binding created
    // for it, cast through the type argument.
    return ViewDataBinding.<FragmentRecommendVideoBinding>inflateInternal(inflater, R.layout.fragment_recommend_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so layout parameters declared on its root
    // element are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendVideoBinding>inflateInternal(inflater, R.layout.fragment_recommend_video, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as a fragment's view, to get the same typed
   * references without inflating a second time.
   */
  public static FragmentRecommendVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRecommendVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_recommend_video, because the
    // base bind picks the binding class from the layout id passed here.
    return (FragmentRecommendVideoBinding)bind(component, view, R.layout.fragment_recommend_video);
  }
}
