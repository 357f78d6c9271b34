/*
 * Runs a full-screen, vertically paged video feed in which one shared VideoView is moved into
 * whichever page is selected. The view model fills the adapter through onVideoFinish on refresh
 * and load-more. Playback depends on two stored flags, sp_unlock and sp_vip, and on VIP feeds
 * every ninth page first shows a reward ad from one of two ad SDKs chosen by ADControl. A progress
 * ring fills while a VIP user who is no longer new keeps watching, and userRWStateApi fetches
 * server state that drives the ring, a box button and their countdowns. EventBus messages from the
 * host activity turn the tab on and off and report unlock or VIP purchase, and the dialogs pause
 * and resume the shared player.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dueeeke.videoplayer.player.VideoView;
import com.fanhua.sdk.baseutils.log.Logs;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.SHAwardIllustrationActivity;
import com.lormetia.miaoxiang.SHXMActivity;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.adylh.WdYLHRWActivity;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.contnt.ADControl;
import com.lormetia.miaoxiang.contnt.NewUserS;
import com.lormetia.miaoxiang.databinding.FragmentRecommendVideoBinding;
import com.lormetia.miaoxiang.dialog.BoxDialog;
import com.lormetia.miaoxiang.dialog.NewUserDialog;
import com.lormetia.miaoxiang.dialog.SeeAdDialog;
import com.lormetia.miaoxiang.dialog.jiesuo.TipDialog;
import com.lormetia.miaoxiang.dialog.jiesuo.UnlockOneDialog;
import com.lormetia.miaoxiang.dialog.vip.VipDialog;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.eventmodel.MainEventModel;
import com.lormetia.miaoxiang.firstvideo.entry.VideoListBeans;
import com.lormetia.miaoxiang.firstvideo.entry.VideoResutBean;
import com.lormetia.miaoxiang.model.result.BalanceBeanResult;
import com.lormetia.miaoxiang.model.result.UserRWStateResult;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.ManifestValueUtil_ylh;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.utils.Utils;
import com.lormetia.zbp.lib.SHXM;
import com.lormetia.zbp.lib.basewidget.voview.IPagerScrollListener;
import com.lormetia.zbp.lib.basewidget.voview.OnViewPagerListener;
import com.lormetia.zbp.lib.basewidget.voview.TikTokController;
import com.lormetia.zbp.lib.basewidget.voview.ViewPagerLayoutManager;
import com.lormetia.zbp.lib.basewidget.voview.render.TikTokRenderViewFactory;
import com.lormetia.zbp.lib.basewidget.voview.utils.PreloadManager;
import com.lormetia.zbp.lib.mvvm.SHXBFragment;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both interfaces are implemented here. onVideoFinish and onVideoFail receive the results of the
 * refresh and loadMore calls made on the view model, and startVideo and pauseVideo act on the
 * shared player only while this tab is current.
 */
public class RecommendVideoFragment extends SHXBFragment<FragmentRecommendVideoBinding, SHXViewModel> implements SHXVCallBack, IPagerScrollListener {

    //播放器
    protected VideoView mVideoView;
    //管理器
    private PreloadManager mPreloadManager;
    //控制器
    private TikTokController mController;
    //布局管理器,监听RecyclerVie的滑动状态(参考抖音短视频)
    private ViewPagerLayoutManager mLayoutManager;
    private MXVideoAdapter adapter;
    //缓存上次播放视频下标
    private int mCurPos = 0;
    //是否可以播放
    private boolean isCanPlay = false;
    //判断tab是否显示
    private boolean isCurrentTab = true;

    private SHXMActivity mainActivity;
    /**
     * Item count recorded when the last load ended. Together with loading, it keeps the scroll
     * listener from requesting another page until the list has actually grown.
     */
    public int previousTotal = 0;

    private boolean loading = true;
    /**
     * The scroll listener asks for more once the items beyond those on screen number no more than
     * the first visible position plus this value.
     */
    public int visibleThreshold = 5;
    private int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;

    /**
     * Holds only the most recent request from userRWStateApi or newUserHongbaoApi, and onDestroy
     * cancels that one.
     */
    private Disposable disposable;
    /**
     * Ring value. progressRunnable raises it by one every 200 ms and draws values up to 100, and
     * reaching 101 triggers the full-ring dialog. Checks of progress >= 100 elsewhere treat the
     * ring as full.
     */
    private int progress = 1;
    /**
     * Schedules progressRunnable. onDestroy sets it to null, which is why several later uses check
     * it first.
     */
    private Handler progressHandler = new Handler();

    /**
     * Runs the end-of-clip poll in runnable, separately from the ring ticks on progressHandler.
     */
    final Handler handler = new Handler();
    /**
     * isPause is set when the player pauses and is read by userRWStateApi, which keeps partial
     * ring progress across the pause and then clears the flag. isPlayAll is set by runnable once a
     * clip is near its end.
     */
    boolean isPause,isPlayAll;

    /**
     * Duration of the current clip, taken when playback enters the playing state and compared by
     * runnable against the play position.
     */
    long allTime;
    /**
     * Counts completion reports for the current clip. Every path that calls startPlay zeroes it
     * first, so runnable reports each clip at most once.
     */
    int reportI;
    private VipDialog vipDialog;
    /**
     * Last selected page. startplayMainMsg replays it after an unlock or VIP purchase, because for
     * non-VIP users onPageSelected records the page without playing it.
     */
    private int mPosition;
    /**
     * Set when the tab is shown with next code 1, and onResume then keeps the player from
     * starting.
     */
    boolean isFromDoubleVideoAD;
    NewUserDialog newUserDialog;
    BoxDialog boxDialog;
    /**
     * Read once in onCreate. It is sent as id in both server requests and as the user ID of the
     * reward ad slot.
     */
    String userId;
    SeeAdDialog seeAdDialog;
    /**
     * One-shot flag: GotoRule sets it, and the next onResume consumes it so playback does not
     * restart on return from the rules page.
     */
    boolean isFromRule=false;
    UnlockOneDialog unlockDialog;
    /**
     * Only one box countdown runs at a time, because a new one cancels the previous one before
     * starting.
     */
    CountDownTimer mBoxDownTimer;
    /**
     * Only one watch countdown runs at a time, for the same reason; onDestroy cancels both.
     */
    CountDownTimer mLookDownTimer;

    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Stops a ninth page from starting a second ad request while one is loading. While an ad is
     * pending, the selected page starts only from the ad's close or error callbacks.
     */
    private boolean isLoadingAd = false;//是否加载激励视频广告
    private boolean mIsLoaded = false;

    /**
     * The handler is created on the thread that constructs the fragment. Message 1000 is posted by
     * onRewardVideoCached, and because the reference is cleared after showing, a repeated message
     * shows nothing.
     */
    private Handler rewardAdHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1000) {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(getActivity());
                    mttRewardVideoAd = null;
                }
            }
        }
    };

    /**
     * 广告
     */
    ExpressRewardVideoAD mExpressRewardVideoAD;

    /**
     * The EventBus registration here pairs with the unregister in onDestroy. It delivers
     * MainEventModel to startplayMsg and FL2VEventModel to startplayMainMsg on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//订阅者:设置回调方法
        StatHelper.appHomeTabOpened();//应用首页标签底部打开（首页-推荐）

        userId = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for showing the double-reward dialog and for launching WdYLHActivity later.
        mainActivity = (SHXMActivity) getActivity();

        //刷新
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // The pager listener set below drives all playback changes. The scroll listener added
        // after it only tracks paging for load-more.
        mLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        viewDataBinding.rv.setLayoutManager(mLayoutManager);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                /*红包视图状态*/
                userRWStateApi("open_box,new_look,new_open_box,new_look_state");
                // After the first layout, the full state query refreshes the ring and box. VIP
                // users start page 0 here, since onPageSelected ignores the page already held in
                // mCurPos. Everyone else gets an empty ring.
                if (SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){
                    startPlay(0);
                }else{
                    viewDataBinding.donutProgress1.setProgress(0);
                }
            }

            //页面释放销毁
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the player only when the page leaving is the one holding it, so
                // recycling a neighbouring page does not stop playback.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            //页面选择
            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Both fields are updated even when the same page is selected again. mPosition
                // lets the unlock and VIP events start this page later.
                isCanPlay = true;
                mPosition = position;
                if (mCurPos == position) {
                    return;
                }
                // Non-VIP users see the tips banner and the page's overlay and pause icon. The
                // player is released, and the page is marked current without being started.
                if (!SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){//不是VIP
                    viewDataBinding.tips.setVisibility(View.VISIBLE);
                    MXVideoAdapter.VideoHolder holder = (MXVideoAdapter.VideoHolder) viewDataBinding.rv.findViewHolderForLayoutPosition(position);
                    holder.rbview.setVisibility(View.VISIBLE);
                    holder.mPause.setVisibility(View.VISIBLE);
                    if (mVideoView != null) {
                        mVideoView.release();
                    }
                    mCurPos = position;
                    return;
                }

                //设置分页(9的倍数，先看一个激励广告)
                if (position % 9 == 0 && position > 0) {
                    if (isLoadingAd) {//正在加载激励视频广告中
                        return;
                    }
                    // A value of 1 loads through showCSJRewardAd and 0 through showTXAd. Any other
                    // value requests no ad and does not start the page.
                    if (ADControl.getAd(mActivity) == 1){
                        showCSJRewardAd(position);
                    }else if (ADControl.getAd(mActivity) == 0){
                        showTXAd(position);
                    }

                } else {
                    /*定时出现NewUser Dialog*/
                    if ((position > 0 && position % 5 == 0) || position == 2) {//每2个、5个的倍数
                        if (SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)) {//新用户
                            showNewUserDialog();
                        }
                    }
                    // Reset so that runnable reports completion once for the new clip.
                    reportI = 0;
                    startPlay(position);
                }
            }
        });

        //只监听RecyclerView的滚动状态
        viewDataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager) {

                    ViewPagerLayoutManager ll = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = ll.getItemCount();
                    firstVisibleItem = ll.findFirstVisibleItemPosition();
                    // loading stays true until the adapter grows past previousTotal, and the next
                    // page is requested once the items beyond those on screen are no more than
                    // firstVisibleItem plus visibleThreshold. For example, 10 items with 1 on
                    // screen and first visible 4 gives 10 - 1 = 9 <= 4 + 5, so loadMore runs and
                    // loading is set again.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        viewModel.loadMore("recommend");
                        loading = true;
                    }
                }
            }
        });

        //refresh
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh resets the paging state so the scroll listener counts the new list
            // from zero.
            previousTotal = 0;
            loading = true;
            viewModel.refresh("recommend");
        });

        //load more
        viewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer's load-more records the current count, so the scroll listener waits
                // for the list to grow before it triggers again.
                previousTotal = mLayoutManager.getItemCount();
                loading = true;
                viewModel.loadMore("recommend");
            }
        });

        //加载第一屏的数据
        viewDataBinding.refreshLayout.autoRefresh();
        //初始化player
        initVideoView();

        // Taps do nothing until the user has unlocked, or while the VIP popup is open. VIP users
        // still flagged as new get the new-user dialog, a full ring opens the double-reward
        // dialog, and a partial ring is reset before the host activity is asked for fragment 2.
        viewDataBinding.donutProgress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                    return;
                }

                if (vipDialog != null && vipDialog.isShowing()) {
                    return;
                }
                if (SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) {
                    if (SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)) {//新用户
                        showNewUserDialog();
                    } else {
                        if (progress >= 100) {//满进度
                            showSeeAdDialog(SeeAdDialog.type_look);
                        } else {//未满进度
                            if(mVideoView != null){
                                mVideoView.pause();
                            }
                            // The ring is cleared and its ticking stopped before the host activity
                            // switches to fragment 2.
                            progress = 0;
                            viewDataBinding.donutProgress1.setProgress(0);
                            progressHandler.removeCallbacks(progressRunnable);
                            ((SHXMActivity) getActivity()).replaceFragment(2);
                        }

                    }
                } else {
                    // Non-VIP users skip all ring handling: the player is paused and the host
                    // activity switches to fragment 2.
                    if(mVideoView != null){
                        mVideoView.pause();
                    }
                    ((SHXMActivity) getActivity()).replaceFragment(2);
                }
            }
        });

        // VIP users never see the tips banner. Unlocked non-VIP users see it, and its close button
        // opens the VIP popup.
        if (SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){
            viewDataBinding.tipsAll.setVisibility(View.GONE);
        }else{
            if (SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                viewDataBinding.tipsAll.setVisibility(View.VISIBLE);
            }
            viewDataBinding.closeTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showVipDialog();
                }
            });
        }
    }

    /**
     * Each call attaches a new cancel listener, which dismisses the popup and moves on to
     * showNewUserDialog; that dialog shows nothing unless the user is unlocked and still new. The
     * popup is anchored at the top of mainLayout.
     */
    private void showVipDialog(){
        vipDialog = VipDialog.getInstance(requireActivity());
        vipDialog.setListener(new VipDialog.OnVipDialogEventListener() {
            @Override
            public void cancelEvent() {
                vipDialog.dismiss();
                showNewUserDialog();
            }
        });
        vipDialog.showAtLocation(viewDataBinding.mainLayout, Gravity.TOP, 0, 0);
    }

    /**
     * When the fragment is hidden, the unlock and VIP popups are dismissed. Other dialogs are left
     * as they are.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (unlockDialog!=null){
                unlockDialog.dismiss();
            }
            if (vipDialog!=null){
                vipDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The unlock or VIP popup is scheduled once the host activity exists.
        showUnLockWindow();


    }

    /**
     * After 300 ms, users without sp_unlock get the unlock popup and unlocked non-VIP users get
     * the VIP popup. Nothing happens if either popup is already showing.
     */
    private void showUnLockWindow(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (unlockDialog!=null && unlockDialog.isShowing() || vipDialog!=null && vipDialog.isShowing()){
                    return;
                }
                if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                    unlockDialog = new UnlockOneDialog(requireActivity());
                    unlockDialog.showAtLocation(viewDataBinding.mainLayout, Gravity.CENTER, 0, 0);
                }else{
                    if (!SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) {
                        showVipDialog();
                    }
                }
            }
        },300);
    }

    /**
     * isLoadingAd is set here and cleared in onRewardVideoAdLoad, or in onError, which plays the
     * page without the ad. The ad is shown once its video is cached, not when it loads.
     */
    private void showCSJRewardAd(int position){
        // The code ID comes from the manifest, and every stat call for this ad reuses the same SDK
        // label, ad type, ID and empty fourth field.
        String CodeId = ManifestValueUtil.getPangolinVideoId(getActivity());
        StatHelper.adLoadStart("穿山甲", "激励视频广告", CodeId, "");
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(CodeId)
                        .setSupportDeepLink(true)
                        .setRewardName("金币")
                        .setRewardAmount(30)
                        .setExpressViewAcceptedSize(100, 100)
                        .setUserID(userId)
                        .setMediaExtra("media_extra")
                        .setOrientation(1)
                        .build();
                // Set just before the request, so a ninth page selected while it loads returns
                // early in onPageSelected.
                isLoadingAd = true;
                ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (!TextUtils.isEmpty(message)){
                            StatHelper.adLoadFail("穿山甲", "激励视频广告", CodeId, "", message+"--错误code=="+code);
                        }else{
                            StatHelper.adLoadFail("穿山甲", "激励视频广告", CodeId, "", "重新加载视频广告code=="+code);
                        }
                        // Without an ad the page plays at once.
                        isLoadingAd = false;
                        reportI = 0;
                        startPlay(position);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        StatHelper.adLoadSuccess("穿山甲", "激励视频广告", CodeId, "");
                        isLoadingAd = false;
                        // The loaded ad is kept in the field that rewardAdHandler reads when
                        // message 1000 arrives.
                        mttRewardVideoAd = ad;
                        mttRewardVideoAd.setShowDownLoadBar(true);

                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {//激励视频广告页面展示
                                StatHelper.adShowSuccess("穿山甲", "激励视频广告", CodeId, "");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                StatHelper.adClick("穿山甲", "激励视频广告", CodeId, "");
                                StatHelper.adDownloadStart("穿山甲", "激励视频广告", CodeId, "");
                                StatHelper.adDownloadCompleted("穿山甲", "激励视频广告", CodeId, "");
                            }

                            @Override
                            public void onAdClose() {
                                // Closing the ad starts the page that was held back. The state
                                // query then refreshes the ring and box.
                                StatHelper.adClose("穿山甲", "激励视频广告", CodeId, "");
                                reportI = 0;
                                startPlay(position);
                                userRWStateApi("open_box,new_look,new_open_box,new_look_state");
                            }

                            @Override
                            public void onVideoComplete() {
                                Log.e("dd", "onVideoComplete");

                            }

                            @Override
                            public void onVideoError() {
                                StatHelper.adShowFail("穿山甲", "激励视频广告", CodeId, "","视频播放错-onVideoError");

                                // When this ad's video fails to play, the other SDK is tried for
                                // the same page, and showTXAd sets isLoadingAd again.
                                if(ADControl.getAd(mActivity) == 1){
                                    showTXAd(position);
                                }else if(ADControl.getAd(mActivity) == 0){

                                }
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                // Only a stat is recorded here; the reward amount and error fields
                                // are not used.
                                StatHelper.adShowValid("穿山甲", "激励视频广告", CodeId, "");
                            }

                            @Override
                            public void onSkippedVideo() {
                                // A skip records both a show-start and a skip stat.
                                StatHelper.adShowStart("穿山甲", "激励视频广告", CodeId, "");
                                StatHelper.adSkip("穿山甲", "激励视频广告", CodeId, "");
                            }
                        });
                    }

                    @Override
                    public void onRewardVideoCached() {
                        // Hands off to rewardAdHandler, which shows the ad and drops the reference.
                        rewardAdHandler.sendEmptyMessageAtTime(1000, 100);
                    }
                });
            }

    /**
     * The YLH ad is shown as soon as its video is cached. isLoadingAd is cleared in onShow, and
     * closing the ad starts the page; an ad that fails to load or play clears it and starts the
     * page at once.
     */
    private void showTXAd(int position){
        // The ID for this SDK comes from a separate manifest helper.
        String ylh_videoId = ManifestValueUtil_ylh.getYLHVideoId(getActivity());
        StatHelper.adLoadStart("优量汇", "激励视频广告", ylh_videoId, "");
        isLoadingAd = true;
        mExpressRewardVideoAD = new ExpressRewardVideoAD(getActivity(), ylh_videoId, new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                StatHelper.adLoadSuccess("优量汇", "激励视频广告", ylh_videoId, "");
            }

            @Override
            public void onVideoCached() {
                // Showing happens only from the cached callback, on the instance stored in
                // mExpressRewardVideoAD.
                mExpressRewardVideoAD.showAD(getActivity());
            }

            @Override
            public void onShow() {
                isLoadingAd = false;
                StatHelper.adShowSuccess("优量汇", "激励视频广告", ylh_videoId, "");
            }

            @Override
            public void onExpose() {
                StatHelper.adShowStart("优量汇", "激励视频广告", ylh_videoId, "");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                StatHelper.adShowValid("优量汇", "激励视频广告", ylh_videoId, "");
            }

            @Override
            public void onClick() {
                StatHelper.adClick("优量汇", "激励视频广告", ylh_videoId, "");
                StatHelper.adDownloadStart("优量汇", "激励视频广告", ylh_videoId, "");
                StatHelper.adDownloadCompleted("优量汇", "激励视频广告", ylh_videoId, "");
            }

            @Override
            public void onClose() {
                StatHelper.adClose("优量汇", "激励视频广告", ylh_videoId, "");
                reportI = 0;
                startPlay(position);
                userRWStateApi("open_box,new_look,new_open_box,new_look_state");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onError(AdError adError) {
                // Any error records both a load failure and a show failure before the page is
                // started without the ad.
                StatHelper.adLoadFail("优量汇", "激励视频广告", ylh_videoId, "", adError.getErrorMsg()+"--错误code=="+adError.getErrorCode());
                StatHelper.adShowFail("优量汇", "激励视频广告", ylh_videoId, "","视频播放错-onVideoError");
                isLoadingAd = false;
                reportI = 0;
                startPlay(position);
                if(ADControl.getAd(mActivity) == 1){

                }else{
                    if (ADControl.getAd(mActivity) == 0){

                    }
                }
            }
        });
        // Nothing is shown until onVideoCached fires for this load.
        mExpressRewardVideoAD.loadAD();
    }

    //视图状态 api
    protected void userRWStateApi(String type) {
        // type is a comma-separated list sent as-is. The handler reacts only to whether it
        // contains new_open_box (the box) and new_look_state (the ring and label). So
        // "new_look,new_look_state" updates just the ring, "open_box,new_open_box" just the box,
        // and the full list updates both.
        Map map = new HashMap();
        map.put("id", userId);
        map.put("type", type);
        Logs.i("params= " + map.toString());
        // The cache key is the class's simple name, so every state query from this fragment shares
        // one key.
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(map)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<UserRWStateResult>(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(UserRWStateResult userRWStateResult) {

                        if (type.contains("new_open_box")) {//宝箱
                            // The box is shown as claimable when the slot count is below its max,
                            // and only for VIP users who are no longer new. Otherwise the branch
                            // below shows a grey box.
                            if (userRWStateResult.getData().getNewOpenBoxBean().getToslot().getCount() < userRWStateResult.getData().getNewOpenBoxBean().getToslot().getMax() && !SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false) && SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) {//宝箱红
                                // With no claims yet, a tap goes straight to the reward activity.
                                // After the first claim, a tap opens BoxDialog with the server's
                                // event list.
                                if (userRWStateResult.getData().getNewOpenBoxBean().getToslot().getCount() == 0) {
                                    viewDataBinding.greyOpenBox.setVisibility(View.GONE);
                                    viewDataBinding.bgBox.setVisibility(View.VISIBLE);
                                    viewDataBinding.boxIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.box_icon));
                                    viewDataBinding.box.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                                                return;
                                            }

                                            if (vipDialog != null && vipDialog.isShowing()) {
                                                return;
                                            } else {
                                                Intent dIntent = new Intent();
                                                dIntent.putExtra(WdYLHRWActivity.fromPage, WdYLHRWActivity.fromPage_FmMakeM);
                                                dIntent.putExtra(WdYLHRWActivity.typeKey, WdYLHRWActivity.type_box);
                                                dIntent.setClass(getActivity(), WdYLHRWActivity.class);
                                                // Request code 1 makes onActivityResult open the
                                                // double-reward dialog for the box, whatever result
                                                // comes back.
                                                startActivityForResult(dIntent, 1);
                                                //清零进度
                                                if (progress < 100) {
                                                    // A partial ring restarts from 1 and stops ticking.
                                                    // A full ring is left for its pending dialog.
                                                    progress = 1;
                                                    viewDataBinding.donutProgress1.setProgress(1);
                                                    progressHandler.removeCallbacks(progressRunnable);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    viewDataBinding.greyOpenBox.setVisibility(View.GONE);
                                    viewDataBinding.bgBox.setVisibility(View.VISIBLE);
                                    viewDataBinding.boxIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.box_icon));
                                    viewDataBinding.box.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The event list is captured from this response, so
                                            // taps use the data from the last query that took this
                                            // branch.
                                            showNewOpenBox(userRWStateResult.getData().getNewOpenBoxBean().getEvent_data());
                                        }
                                    });
                                }

                            } else {
                                /*倒数计时*/
                                if (!SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false) && SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) {//倒数计时
                                    // VIP users who are no longer new see a countdown to the next
                                    // box; anyone else sees no countdown text.
                                    viewDataBinding.greyOpenBox.setVisibility(View.VISIBLE);
                                    // One second is added to the server's wait; for example, a sec
                                    // value of 59 gives t = 60 and a 60000 ms timer.
                                    int t = userRWStateResult.getData().getNewOpenBoxBean().getNext_receive_time().getSec() + 1;
                                    if (mBoxDownTimer != null) {
                                        mBoxDownTimer.cancel();
                                    }
                                    Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "D-DINEXP.ttf");
                                    viewDataBinding.greyOpenBox.setTypeface(typeface);
                                    viewDataBinding.greyOpenBox.setTextSize(12);
                                    mBoxDownTimer = new CountDownTimer(t * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // The cast applies to millisUntilFinished before the
                                            // division, so for example 59500 ms becomes 59
                                            // seconds.
                                            int tt = (int) millisUntilFinished / 1000;
                                            viewDataBinding.greyOpenBox.setText(Utils.timeConversion(tt));
                                        }

                                        @Override
                                        public void onFinish() {
                                            // When the wait ends, only the box state is queried
                                            // again, which redraws the box from the new counts.
                                            userRWStateApi("open_box,"+"new_open_box");
                                        }
                                    };
                                    mBoxDownTimer.start();
                                } else {
                                    viewDataBinding.greyOpenBox.setVisibility(View.GONE);
                                }


                                // Every case in this branch shows the grey icon and hides the red
                                // background.
                                viewDataBinding.bgBox.setVisibility(View.GONE);
                                viewDataBinding.boxIcon.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.grey_box_icon));

                                viewDataBinding.box.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                                            return;
                                        }

                                        if (vipDialog != null && vipDialog.isShowing()) {
                                            return;
                                        } else {
                                            Intent dIntent = new Intent();
                                            dIntent.setClass(getActivity(), SHAwardIllustrationActivity.class);
                                            // Request code 3 makes onActivityResult query the
                                            // watch state again when the rules page returns.
                                            startActivityForResult(dIntent, 3);
                                            //清零进度
                                            if (progress < 100) {
                                                progress = 1;
                                                viewDataBinding.donutProgress1.setProgress(0);
                                                progressHandler.removeCallbacks(progressRunnable);
                                            }
                                        }
                                    }
                                });
                            }


                        }
                        if (type.contains("new_look_state")) {//看视频
                            // The ring runs only for VIP users who are no longer new and whose
                            // server state reports a watch reward available.
                            if (SHXSharedPrefs_code.isExist(mActivity, "sp_vip") && !SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false) && userRWStateResult.getData().isNew_look()) {
                                // If the player was paused, partial progress is kept, for example
                                // 40 stays 40, and a full ring restarts from 0. Without a pause
                                // the ring always restarts from 0. Ticking then resumes 200 ms
                                // later.
                                if (isPause) {
                                    if (progress>=100){
                                        progress=0;
                                    }
                                    isPause=false;
                                }else {
                                    progress=0;
                                }
                                viewDataBinding.donutProgress1.setProgress(1);
                                progressHandler.removeCallbacks(progressRunnable);
                                progressHandler.postDelayed(progressRunnable, 200);
                                //设置文字
                                int tohourMax = userRWStateResult.getData().getNew_look_state().getTohour().getMax();
                                // The label shows hourly count over max; for example, a count of 3
                                // with a max of 10 shows "3/10".
                                Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "D-DINEXP-BOLD.ttf");
                                viewDataBinding.lookNum.setTypeface(typeface);
                                viewDataBinding.lookNum.setText(userRWStateResult.getData().getNew_look_state().getTohour().getCount() + "/" + tohourMax);
                                viewDataBinding.lookNum.setTextColor(getActivity().getResources().getColor(R.color.yellow_1));
                                viewDataBinding.lookNum.setTextSize(14f);
                            } else {
                                viewDataBinding.lookNum.setTextSize(13f);
                                // VIP users who are no longer new but whose reward is not ready
                                // get an empty ring and a countdown to the next watch reward.
                                if (!SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false) && SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) {//倒数计时
                                    viewDataBinding.donutProgress1.setProgress(0);
                                    viewDataBinding.lookNum.setTextColor(getActivity().getResources().getColor(R.color.white_78));
                                    int t = userRWStateResult.getData().getNew_look_state().getNext_receive_time().getSec() + 1;
                                    if (mLookDownTimer != null) {
                                        mLookDownTimer.cancel();
                                    }
                                    Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "D-DINEXP.ttf");
                                    viewDataBinding.lookNum.setTypeface(typeface);
                                    viewDataBinding.lookNum.setTextSize(12);
                                    mLookDownTimer = new CountDownTimer(t * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            int tt = (int) millisUntilFinished / 1000;
                                            viewDataBinding.lookNum.setText(Utils.timeConversion(tt));
                                        }

                                        @Override
                                        public void onFinish() {
                                            // When the wait ends, only the watch state is queried
                                            // again, which restarts the ring if the reward is now
                                            // available.
                                            userRWStateApi("new_look,new_look_state");
                                        }
                                    }.start();

                                } else {
                                    // Users who are still new or are non-VIP see a full ring with
                                    // a claim label, and no countdown runs.
                                    viewDataBinding.lookNum.setTypeface(Typeface.DEFAULT_BOLD);
                                    viewDataBinding.donutProgress1.setProgress(100);
                                    viewDataBinding.lookNum.setTextColor(getActivity().getResources().getColor(R.color.yellow_1));
                                    viewDataBinding.lookNum.setText("领金币");
                                }

                            }
                        }

                    }
                }));
    }

    /**
     * Shows nothing unless the user is unlocked, VIP and no longer new, and no box dialog is
     * already open. A missing new-user flag counts as new here, because the default is true. The
     * video is paused while the dialog is up, and cancel resumes it.
     */
    private void showNewOpenBox(List<UserRWStateResult.DataBean.NewOpenBoxBean.EventDataBean> eventDataBeans) {
        if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
            return;
        }

        if (!SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){
            return;
        }

        if (SHXSharedPrefs_set.getValue(requireActivity(), "shareprefs_set_New_User", true)) {//新用户
            return;
        }
        if (boxDialog != null && boxDialog.getDialog() != null && boxDialog.getDialog().isShowing()) {
            Logs.e("11 newUserDialog.isShowing");
            return;
        }
        pauseVideo();
        boxDialog = new BoxDialog();
        boxDialog.setOnClickListen(new BoxDialog.OnClickListen() {
            @Override
            public void getPrice1() {//免广获得
                Intent dIntent = new Intent();
                dIntent.putExtra(WdYLHRWActivity.fromPage, WdYLHRWActivity.fromPage_FmMakeM);
                dIntent.putExtra(WdYLHRWActivity.typeKey, WdYLHRWActivity.type_box);
                dIntent.setClass(getActivity(), WdYLHRWActivity.class);
                startActivityForResult(dIntent, 1);
            }

            @Override
            public void getPrice2() {//观看视频获得
                // Opens the double-reward dialog for the box type directly, with no activity in
                // between.
                showSeeAdDialog(SeeAdDialog.type_box);//宝箱的2倍翻倍
            }

            @Override
            public void GotoRule() {
                // isFromRule makes the next onResume, on the return from the rules page, skip
                // starting playback.
                isFromRule = true;
                Intent dIntent = new Intent();
                dIntent.setClass(getActivity(), SHAwardIllustrationActivity.class);
                startActivity(dIntent);
            }

            @Override
            public void cancel() {
                // Cancel is the only listener here that resumes the video; the other choices leave
                // it paused.
                boxDialog.dismissAllowingStateLoss();
                startVideo();
            }
        });
        Bundle bundle = new Bundle();
        // The list travels under the key "data". The cast throws if the list implementation is not
        // Serializable.
        bundle.putSerializable("data", (Serializable) eventDataBeans);
        boxDialog.setArguments(bundle);
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, at the risk of that transaction being lost.
        transaction.add(boxDialog, "NewBoxDialog");
        transaction.commitAllowingStateLoss();
    }

    //init player/controller
    private void initVideoView() {
        // One player, controller and render factory are built once and reused for every page.
        // Looping keeps a clip replaying, and completion is measured by runnable polling the
        // position.
        mVideoView = new VideoView(getContext());
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getContext());
        mVideoView.setVideoController(mController);
        viewModel.initModel();

        mVideoView.setOnStateChangeListener(mOnStateChangeListener);
    }

    /**
     * Pausing stops the ring ticks. Playing records the duration and starts the one-second
     * end-of-clip poll in place of any poll still pending.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                // A pause stops the ring ticks and sets isPause, so the next state query can keep
                // the partial progress.
                case VideoView.STATE_PAUSED:
                    isPause=true;
                    if (progressHandler != null) {
                        progressHandler.removeCallbacks(progressRunnable);
                    }
                    break;
                // On each start the duration is read again and the poll is reposted with no delay,
                // replacing any pending run.
                case VideoView.STATE_PLAYING:
                    allTime = mVideoView.getDuration();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 0);
                    /*红包视图状态*/
                    if (isPause && progress > 0 && progress < 100 && SHXSharedPrefs_code.isExist(mActivity, "sp_vip") && !SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)) {
                        if (progressHandler != null) {
                            userRWStateApi("new_look,new_look_state");
                        }
                    }
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    @Override
    protected SHXViewModel getViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        return ViewModelProviders.of(this).get(SHXViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isCanPlay means a startPlay that runs while paused loads the page but does not
        // start it.
        isCanPlay = false;
        mVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The double-reward flag and the rules flag both keep the player stopped on this resume.
        // Only the rules flag is cleared here, while the double-reward flag stays until the next
        // tab-shown event.
        if (isFromDoubleVideoAD) {
            isCanPlay = false;
        } else {
            isCanPlay = true;
        }

        if(isFromRule){
            isCanPlay = false;
            isFromRule = false;
        }

        // Playback resumes only when it is allowed and this tab is the one being shown.
        if (isCanPlay && isCurrentTab) {
            mVideoView.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending preload work for this list is cancelled, and the player let go, with the view.
        if (mPreloadManager != null) {
            // Pending preload tasks are cancelled only once the first refresh has created the
            // manager.
            mPreloadManager.removeAllPreloadTask();
        }
        mVideoView.release();
        super.onDestroyView();
    }

    @Override
    public void onVideoFinish(List<SHXM> shxm, int action) {
        // action 0 is a refresh and replaces the list; action 2 is a load-more and appends to it. An
        // empty refresh result keeps the old list after ending the refresh animation. The adapter
        // is created and attached only once.
        if (action == 0) {
            // The first element of the result is cast to VideoResutBean, which carries the
            // recommended list.
            VideoResutBean shEntities = (VideoResutBean) shxm.get(0);
            viewDataBinding.refreshLayout.finishRefresh();
            if (shEntities.getRecommends().size() <= 0) return;
            if (adapter == null) {//初始化adapter
                adapter = new MXVideoAdapter(getContext());
                adapter.setListener(new MXVideoAdapter.onRbViewClickListener() {
                    @Override
                    public void onRbViewClick(int position) {
                        if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                            return;
                        }

                        if (vipDialog != null && vipDialog.isShowing()) {
                            return;
                        } else {
                            // When unlocked and no VIP popup is open, tapping a page's overlay
                            // shows TipDialog.
                            TipDialog supportNoticeDialog = new TipDialog();
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.add(supportNoticeDialog, "tipDialog");
                            transaction.commitAllowingStateLoss();
                        }
                    }
                });
            }
            // The adapter is attached to the list only once, and later refreshes reuse it.
            if (viewDataBinding.rv.getAdapter() == null) {
                viewDataBinding.rv.setAdapter(adapter);
            }

            // The list is replaced in full, and the preload manager is obtained after the first
            // successful load, which onDestroyView checks.
            adapter.setData(shEntities.getRecommends());
            adapter.notifyDataSetChanged();
            //初始化 预加载管理器
            mPreloadManager = PreloadManager.getInstance(getContext());
        } else if (action == 2) {
            // A load-more appends the recommended items to the existing adapter list.
            viewDataBinding.refreshLayout.finishLoadMore();
            VideoResutBean shEntities = (VideoResutBean) shxm.get(0);
            adapter.insertData(shEntities.getRecommends());

        }
    }

    @Override
    public void onVideoFail(String message) {
        // Both animations are ended on failure, since either a refresh or a load-more may have
        // been running.
        viewDataBinding.refreshLayout.finishRefresh();
        viewDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void startVideo() {
        // Ignored while another tab is shown, so dialogs closing elsewhere do not start this feed.
        if (isCurrentTab) {
            if (mVideoView != null)
                mVideoView.start();
        }
    }

    @Override
    public void pauseVideo() {
        if (isCurrentTab) {
            if (mVideoView != null)
                mVideoView.pause();
        }
    }

    /**
     * Polls every second for as long as it is posted, until onDestroy removes it. A clip counts
     * as complete within 1 s of its end; for example, duration 15000 and position 14100 gives
     * 15100 > 15000.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if ((mVideoView.getCurrentPosition() + 1000) > allTime) {
                isPlayAll=true;
                // reportI makes the completion stat fire once per clip, even though the poll keeps
                // matching on later ticks.
                if (reportI == 0) {
                    ++reportI;
                    StatHelper.videoPlayCompleted();
                }
            }
            // Reposts itself every second for the life of the fragment, including while paused;
            // only onDestroy removes it.
            handler.postDelayed(this, 1000);
        }

    };

    /**
     * The VideoHolder is read from the tag of the first attached child of the list.
     */
    private void startPlay(int position) {
        //停止播放
        MXVideoAdapter.VideoHolder viewHolder = (MXVideoAdapter.VideoHolder) viewDataBinding.rv.getChildAt(0).getTag();

        // The page's overlay, pause icon and loading view are hidden before the player is
        // attached.
        View loadingView = viewHolder.mTikTokView.findViewById(R.id.loading_lay);
        viewHolder.rbview.setVisibility(View.GONE);
        viewHolder.mPause.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        //释放之前的
        mVideoView.release();

        // The player is detached from the previous page's container, so it can be added to the new
        // one.
        VideoUtils.removeViewFormParent(mVideoView);
        // The position indexes straight into the adapter's list, so it must be within the loaded
        // items.
        VideoListBeans videoBean = adapter.getData().get(position);

        //设置视频链接
        String url = PreloadManager.getInstance(getContext()).getPlayUrl(videoBean.getHd_url());
        // The stored HD URL is passed through the preload manager, and the URL it returns is what
        // plays.
        mVideoView.setUrl(url);

        //设置视频控制器
        mController.addControlComponent(viewHolder.mTikTokView, true);
        //将播放器添加至列表视图中指定位置的itemView中。
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        //开始播放
        if (isCanPlay) {
            // The player is added at index 0 of the container, beneath its other children, and it
            // starts only if isCanPlay allows.
            mVideoView.start();
        }
        // mCurPos is updated even when playback did not start, so selecting this page again is
        // ignored.
        mCurPos = position;
        StatHelper.videoPlayStart();
    }

    // 进度条自增的runnable
    Runnable progressRunnable = new Runnable() {
        public void run() {
            try {
                // Starting from 0, the tick at 200 ms sets 1, and the tick at 20000 ms reaches 100
                // and is drawn. The tick at 20200 ms reaches 101, which is not reposted, so the
                // dialog fires once and ticking stops.
                progress++;
                if (progress <= 100) {
                    viewDataBinding.donutProgress1.setProgress(progress);
                    progressHandler.postDelayed(progressRunnable, 200);
                }
                // When the ring completes, users still flagged as new get the new-user dialog and
                // everyone else gets the double-reward dialog.
                if (progress > 100) {
                    if (SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)) {//新用户
                        showNewUserDialog();
                    } else {
                        //满进度提示
                        showSeeAdDialog(SeeAdDialog.type_look);

                    }
                }


            } catch (Exception e) {
                // Any exception from a tick is printed, and the ring simply stops ticking.
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅
        // After this, progressHandler is null; the runnables and callbacks that still use it check
        // for null first.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        // The end-of-clip poll, both countdowns and the last request stop with the fragment.
        handler.removeCallbacks(runnable);
        if (mBoxDownTimer != null) {
            mBoxDownTimer.cancel();
        }
        if (mLookDownTimer != null) {
            mLookDownTimer.cancel();
        }
        EasyHttp.cancelSubscription(disposable);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from the box reward activity and leads to the box double-reward dialog.
        // Request 3 comes from the rules page and refreshes the watch state. The result code is
        // not checked.
        if (requestCode == 1) {
            showSeeAdDialog(SeeAdDialog.type_box);
        } else if (requestCode == 3) {
            userRWStateApi("new_look,new_look_state");
        }
    }

    /**
     * EventBus注解
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startplayMsg(MainEventModel eventModel) {

        if (mVideoView != null) {

            // Code 1 means this tab is being shown; any other code means it is being hidden.
            if (1 == eventModel.getCode()) {
                Logs.i("recommend video start");
                mVideoView.start();
                isCurrentTab = true;
                isFromDoubleVideoAD = false;
                // With next code 1, the just-started player is paused at once, and onResume keeps
                // it stopped.
                if (eventModel.getNextCode() == 1) {
                    mVideoView.pause();
                    isFromDoubleVideoAD = true;
                } else if (eventModel.getNextCode() != 0 && progress >= 100) {
                    // With a full ring, next code 2 refreshes the state and any other code other
                    // than 0 does nothing. With next code 0, or any other code other than 1 when
                    // the ring is partial, the full state is refreshed.
                    if (eventModel.getNextCode() == 2) {
                        userRWStateApi("open_box,new_look,new_open_box,new_look_state");
                    }
                } else {
                    userRWStateApi("open_box,new_look,new_open_box,new_look_state");
                }

            } else {
                Logs.i("recommend video pause");
                mVideoView.pause();
                isCurrentTab = false;
                // Hiding the tab drops partial ring progress; a full ring is kept for its pending
                // dialog.
                if (progress < 100) {//未满时
                    progress = 1;
                    viewDataBinding.donutProgress1.setProgress(0);
                    progressHandler.removeCallbacks(progressRunnable);
                }
            }
        }

    }

    /**
     * The video is paused first when this tab is current, even if a check below then returns
     * without showing anything.
     */
    private void showSeeAdDialog(String type) {
        if (isCurrentTab) {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        }

        // The unlock requirement applies only when an unlock image is configured. Otherwise the
        // dialog can show to users who have not unlocked.
        if (!TextUtils.isEmpty(NewUserS.getUnlock_image(mActivity))){//是否需要解锁
            if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                return;
            }
        }

        // Only one double-reward dialog is shown at a time.
        if (seeAdDialog != null && seeAdDialog.getDialog() != null && seeAdDialog.getDialog().isShowing()) {
            Logs.e("11 seeAdDialog.isShowing");
            return;
        }
        StatHelper.coinRewardReceived("VideoTask");
        StatHelper.coinDoublingPrompt("VideoTask");
        seeAdDialog = new SeeAdDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SeeAdDialog.typeKey, type);
        bundle.putString(SeeAdDialog.fromPage, SeeAdDialog.fromPage_RecommendVideoFragment);
        seeAdDialog.setArguments(bundle);
        // The listeners are attached right after show and refer to this dialog through the
        // seeAdDialog field.
        seeAdDialog.show(mainActivity.getSupportFragmentManager(), "seeAdDialog");

        seeAdDialog.setSuccessListen(new SeeAdDialog.OnClickLSuccessListen() {
            @Override
            public void onclickSuccess() {
                StatHelper.coinDoublingReceived("VideoTask");
                Intent dIntent = new Intent();
                dIntent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_RecommendVideoFragment);
                dIntent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.type_double);
                // The coin amount is read from the dialog when the user accepts and is passed to
                // WdYLHActivity for doubling.
                dIntent.putExtra(WdYLHActivity.double_gold, seeAdDialog.getCoin());
                dIntent.setClass(mainActivity, WdYLHActivity.class);
                startActivity(dIntent);

            }
        });
        seeAdDialog.setCancelListen(new SeeAdDialog.OnClickLCancelListen() {
            @Override
            public void onclickCancel() {
                // Declining refreshes the ring and box state and resumes the video if this tab is
                // current.
                seeAdDialog.dismiss();
                userRWStateApi("open_box,new_look,new_open_box,new_look_state");
                if (isCurrentTab) {
                    if (mVideoView != null) {
                        mVideoView.start();
                    }
                }
            }
        });
    }

    /**
     * Shown only to unlocked users still flagged as new, and never twice at once.
     */
    private void showNewUserDialog() {
        if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
            return;
        }
        // A missing new-user flag counts as new here, because the default is true, unlike the
        // false default used elsewhere in this class.
        if (!SHXSharedPrefs_set.getValue(requireActivity(), "shareprefs_set_New_User", true)) {//不是新用户
            return;
        }
        if (newUserDialog != null && newUserDialog.getDialog() != null && newUserDialog.getDialog().isShowing()) {
            Logs.e("11 newUserDialog.isShowing");
            return;
        }
        StatHelper.newUserHongBaoPrompt();
        // The dialog is added through a transaction with state loss allowed, then given its
        // success listener.
        newUserDialog = new NewUserDialog();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(newUserDialog, "NewUserDialog");
        transaction.commitAllowingStateLoss();
        newUserDialog.setSuccessListen(new NewUserDialog.OnClickLSuccessListen() {
            @Override
            public void onclickSuccess() {
                newUserDialog.dismissAllowingStateLoss();
                // Accepting dismisses the dialog and claims the new-user reward from the server.
                newUserHongbaoApi("new_user");
            }
        });

    }

    //获取新用户红包api
    protected void newUserHongbaoApi(String type) {
        // The response decides the new-user flag: a successful receive clears it, and otherwise a
        // toast reports that the reward was already claimed.
        Map map = new HashMap();
        map.put("id", userId);
        map.put("type", type);
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin/coupon?")
                .params(map)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<BalanceBeanResult>(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(BalanceBeanResult balanceBeanResult) {
                        if (balanceBeanResult.getData().isReceive()) {//领取成功
                            SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_New_User", false);
                            StatHelper.newUserHongBaoReceived();
                        } else {
                            SHXToast.show(mActivity, "您已经领过了新用户红包");
                        }
                        // Either way the ring is reset and stopped, and the host activity switches
                        // to fragment 2.
                        progress = 0;
                        viewDataBinding.donutProgress1.setProgress(0);
                        if (progressHandler != null) {
                            progressHandler.removeCallbacks(progressRunnable);
                        }
                        ((SHXMActivity) getActivity()).replaceFragment(2);
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startplayMainMsg(FL2VEventModel eventModel) {
        // Code 11 shows the unlock popup to users without sp_unlock, or dismisses it once they
        // have unlocked, and then opens the VIP popup.
        if (eventModel.getCode() == 11) {//首次进入
            if (!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                unlockDialog = new UnlockOneDialog(requireActivity());
                unlockDialog.showAtLocation(viewDataBinding.mainLayout, Gravity.CENTER, 0, 0);
            }else{
                if (unlockDialog!=null){
                    unlockDialog.dismiss();
                }
            }
            // The VIP popup is shown here for every user, including VIP users.
            showVipDialog();

            if (!SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){
                viewDataBinding.tipsAll.setVisibility(View.VISIBLE);
            }
        }

        // Code 12 is acted on only once sp_vip is stored. It closes the VIP popup, plays the last
        // selected page, refreshes all state, hides the tips and offers the new-user dialog.
        if (eventModel.getCode() == 12){//购买会员成功
            if (SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){
                vipDialog.dismiss();
                startPlay(mPosition);
                userRWStateApi("open_box,new_look,new_open_box,new_look_state");
                viewDataBinding.tipsAll.setVisibility(View.GONE);
                showNewUserDialog();
            }
        }

        // Code 13 is acted on only once sp_unlock is stored. It shows the tips banner, plays the
        // last selected page and refreshes all state.
        if (eventModel.getCode() == 13){//解锁成功
            if (SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
                viewDataBinding.tipsAll.setVisibility(View.VISIBLE);
                startPlay(mPosition);
                userRWStateApi("open_box,new_look,new_open_box,new_look_state");
            }
        }
    }

    @Override
    public int getBindingVariable() {
        // Returns 0 as the binding variable ID.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_video;
    }
}
