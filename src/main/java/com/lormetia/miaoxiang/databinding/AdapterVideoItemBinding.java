/*
 * Typed handle to the adapter_video_item layout: a container FrameLayout, text views likeNum,
 * nickText and picDetailUserDesText, a pause ImageView, a RealtimeBlurView, a TikTokView and a
 * CircleImageView. It declares no bindable variables. Static inflate and bind methods resolve
 * through ViewDataBinding with R.layout.adapter_video_item. Variants without a component parameter
 * use DataBindingUtil's default component.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lormetia.miaoxiang.R;
import com.lormetia.zbp.lib.basewidget.img.CircleImageView;
import com.lormetia.zbp.lib.basewidget.voview.TikTokView;

public abstract class AdapterVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView picDetailUserDesText;

  @NonNull
  public final RealtimeBlurView rbview;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final CircleImageView userHeadImg;

  /**
   * Protected so that only the generated subclass builds instances, passing views already located
   * in the inflated layout; the final fields are never reassigned.
   */
  protected AdapterVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView likeNum, TextView nickText, ImageView pause,
      TextView picDetailUserDesText, RealtimeBlurView rbview, TikTokView tiktokView,
      CircleImageView userHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.likeNum = likeNum;
    this.nickText = nickText;
    this.pause = pause;
    this.picDetailUserDesText = picDetailUserDesText;
    this.rbview = rbview;
    this.tiktokView = tiktokView;
    this.userHeadImg = userHeadImg;
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it, as RecyclerView item views require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoItemBinding>inflateInternal(inflater, R.layout.adapter_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's parent-dependent layout attributes are not applied, so the caller
    // must supply layout params before adding the view.
    return ViewDataBinding.<AdapterVideoItemBinding>inflateInternal(inflater, R.layout.adapter_video_item, null, false, component);
  }

  public static AdapterVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing adapter_video_item root view, for instance one being
    // reused, instead of inflating a new tree.
    return (AdapterVideoItemBinding)bind(component, view, R.layout.adapter_video_item);
  }
}
