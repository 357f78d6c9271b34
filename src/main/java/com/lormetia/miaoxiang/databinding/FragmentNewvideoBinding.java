/*
 * Abstract base for fragment_newvideo's binding. Nine views are stored as final fields, each set
 * once by the subclass constructor, and static helpers either inflate the layout or wrap an
 * existing view. Besides plain TextViews, it exposes a SmartRefreshLayout, a RecyclerView, a
 * CircleImageView and an SHXXView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.widget.SHXXView;
import com.lormetia.zbp.lib.basewidget.img.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views of fragment_newvideo: the video pager, its coin ring and the labels of
 * the current video. It has no variable.
 */
public abstract class FragmentNewvideoBinding extends ViewDataBinding {
  @NonNull
  public final SHXXView donutProgress2;

  @NonNull
  public final TextView homePicDetailCollectText1;

  @NonNull
  public final TextView homePicDetailShareText1;

  @NonNull
  public final TextView lookNum;

  @NonNull
  public final TextView nickText1;

  @NonNull
  public final TextView picDetailUserDesText1;

  @NonNull
  public final CircleImageView picDetailUserHeadImg1;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final RecyclerView rv1;

  /**
   * Parameters are in alphabetical field order, and FragmentNewvideoBindingImpl must follow that
   * order when it picks slots from its bindings array. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentNewvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SHXXView donutProgress2, TextView homePicDetailCollectText1,
      TextView homePicDetailShareText1, TextView lookNum, TextView nickText1,
      TextView picDetailUserDesText1, CircleImageView picDetailUserHeadImg1,
      SmartRefreshLayout refreshLayout1, RecyclerView rv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutProgress2 = donutProgress2;
    this.homePicDetailCollectText1 = homePicDetailCollectText1;
    this.homePicDetailShareText1 = homePicDetailShareText1;
    this.lookNum = lookNum;
    this.nickText1 = nickText1;
    this.picDetailUserDesText1 = picDetailUserDesText1;
    this.picDetailUserHeadImg1 = picDetailUserHeadImg1;
    this.refreshLayout1 = refreshLayout1;
    this.rv1 = rv1;
  }

  @NonNull
  public static FragmentNewvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attaching form: with attachToRoot true, the inflated layout is added to root. It uses
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_newvideo through DataBindingUtil, so the returned
    // object comes from the mapper's FragmentNewvideoBindingImpl case.
    return ViewDataBinding.<FragmentNewvideoBinding>inflateInternal(inflater, R.layout.fragment_newvideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentNewvideoBinding>inflateInternal(inflater, R.layout.fragment_newvideo, null, false, component);
  }

  public static FragmentNewvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result. A view whose tag is not "layout/fragment_newvideo_0" makes the
    // mapper throw before this cast, and a null tag gives a RuntimeException.
    return (FragmentNewvideoBinding)bind(component, view, R.layout.fragment_newvideo);
  }
}
