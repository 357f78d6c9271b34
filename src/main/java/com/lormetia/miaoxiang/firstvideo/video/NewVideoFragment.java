/*
 * A vertically paged short-video feed. One VideoView is moved into whichever page the
 * ViewPagerLayoutManager selects. The view model delivers pages through onVideoFinish, and a
 * scroll listener asks it for more as the end nears. Alongside playback, userRWStateApi fetches
 * the watch-task state and then either restarts progressRunnable, which fills a reward ring in 200
 * ms steps and opens a dialog when full, or starts a countdown that asks again when it ends.
 * EventBus MainEventModel messages switch the tab on or off, starting or pausing the video. A
 * second runnable, started on STATE_PLAYING, reports completion once per page.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.fanhua.sdk.baseutils.log.Logs;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.SHXMActivity;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.databinding.FragmentNewvideoBinding;
import com.lormetia.miaoxiang.dialog.NewUserDialog;
import com.lormetia.miaoxiang.dialog.SeeAdDialog;
import com.lormetia.miaoxiang.eventmodel.MainEventModel;
import com.lormetia.miaoxiang.firstvideo.entry.VideoListBeans;
import com.lormetia.miaoxiang.firstvideo.entry.VideoResutBean;
import com.lormetia.miaoxiang.model.UserRWStateBean;
import com.lormetia.miaoxiang.model.result.BalanceResult;
import com.lormetia.miaoxiang.model.result.UserRWStateResult;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.utils.Utils;
import com.lormetia.zbp.lib.SHXM;
import com.lormetia.zbp.lib.basewidget.glide.LoadImgUtils;
import com.lormetia.zbp.lib.basewidget.voview.IPagerScrollListener;
import com.lormetia.zbp.lib.basewidget.voview.OnViewPagerListener;
import com.lormetia.zbp.lib.basewidget.voview.TikTokController;
import com.lormetia.zbp.lib.basewidget.voview.ViewPagerLayoutManager;
import com.lormetia.zbp.lib.basewidget.voview.render.TikTokRenderViewFactory;
import com.lormetia.zbp.lib.basewidget.voview.utils.PreloadManager;
import com.lormetia.zbp.lib.mvvm.SHXBFragment;
import com.lormetia.zbp.lib.utils.SHXGson;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SHXVCallBack the view model answers through, and as the host of the player, the
 * reward ring and both dialogs. The fields below are shared across those callbacks on the main
 * thread.
 */
public class NewVideoFragment extends SHXBFragment<FragmentNewvideoBinding ,SHXViewModel>implements SHXVCallBack , IPagerScrollListener {
    private ViewPagerLayoutManager mLayoutManager;
    protected VideoView mVideoView;
    private TikTokController mController;
    private PreloadManager mPreloadManager;
    /**
     * Starts at 0, so onPageSelected(0) returns early before anything is playing. The first page
     * is started by onInitComplete instead.
     */
    private int mCurPos=0;
    /**
     * Gates mVideoView.start() in startPlay. It is set by page selection and onResume, and cleared
     * by onPause or on return from the double-reward ad flow.
     */
    private boolean isCanPlay=false;
    /**
     * Changed only by startplayMsg. Until a code 2 event arrives, startVideo, pauseVideo and
     * onResume leave the player alone.
     */
    private boolean isCurrentTab=false;
    /**
     * Compared against the "code" field in parseJsonUserRWState.
     */
    static int successCode=10000;
    /**
     * Holds only the latest request. Each API call overwrites it, so onDestroy cancels just the
     * most recent one.
     */
    private Disposable disposable;
    private String userId;

    public int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    public int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    /**
     * Recomputed on every scroll event and read only inside that listener.
     */
    private int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;
    /**
     * Reward ring value. progressRunnable counts it from 1 up to 101, and any value of 100 or more
     * counts as a full ring for the tap handler and startplayMsg.
     */
    private int progress=1;
    /**
     * Replaced in onCreate and set to null in onDestroy. Anything that posts to it after onDestroy
     * would hit null.
     */
    private Handler progressHandler=new Handler();
    /**
     * Countdown to the next reward window. At most one runs, because each new one cancels the
     * last.
     */
    private CountDownTimer mLookDownTimer;
    SeeAdDialog seeAdDialog;
    NewUserDialog newUserDialog;
    private SHXMActivity mainActivity;

    /**
     * Static cache behind newInstance. It is cleared in onDestroy, but only when it still points
     * at the instance being destroyed.
     */
    private static NewVideoFragment mInstance;


    /**
     * Returns the same cached fragment on every call until it is destroyed, so state such as
     * progress and mCurPos carries over between callers.
     */
    public static NewVideoFragment newInstance() {
        if(mInstance==null){
            mInstance=new NewVideoFragment();
        }
        return mInstance;
    }

    /**
     * Created on the first refresh that returns items. notifyDataToView, startPlay and load-more
     * results all read it, so they rely on that refresh having happened.
     */
    private MXVideoAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so startplayMsg receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
        progressHandler=new Handler();

        // Read once per creation, defaulting to empty. It is sent as the "id" parameter of both
        // API calls.
        userId = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to be SHXMActivity. mainActivity supplies the
        // fragment manager for SeeAdDialog and the context for the ad Intent.
        mainActivity=(SHXMActivity) getActivity();
        viewDataBinding.refreshLayout1.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout1.setRefreshFooter(new ClassicsFooter(getContext()));
        mLayoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        viewDataBinding.rv1.setLayoutManager(mLayoutManager);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Plays position 0 once the layout manager has laid out its first page.
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that currently holds the shared player releases it. Leaving any
                // other page does nothing.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Set before the early return, so settling back on the same page re-enables
                // playback.
                isCanPlay=true;
                if (mCurPos == position) return;

                // New users see the new-user dialog on every fifth page, such as positions 5 and
                // 10, or 0 when scrolling back to it.
                if(position%5==0&& SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)){
                    showNewUserDialog();
                }
                // Resets the per-page completion flag, so the poll can report the new video once.
                reportI=0;
                startPlay(position);
                notifyDataToView(position);
            }
        });

        viewDataBinding.rv1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager) {
                    ViewPagerLayoutManager manager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = manager.getItemCount();

                    firstVisibleItem = manager.findFirstVisibleItemPosition();

                    // While loading is true, the listener waits for the item count to pass
                    // previousTotal, which means the last request has delivered. Only then does it
                    // allow another request.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Loads more when the remaining items fit in the threshold. For example, total
                    // 10, visible 1 and first 4 give 9 <= 9, so a request is sent. loading then
                    // blocks repeats until the count grows.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // End has been reached

                        viewModel.loadMore("news");

                        loading = true;
                    }
                }
            }

        });

        // The baseline is reset to 0 so the refreshed list, whatever its size, counts as growth
        // and unlocks the scroll-triggered load.
        viewDataBinding.refreshLayout1.setOnRefreshListener(refreshLayout -> {
            previousTotal=0;
            loading=true;
            viewModel.refresh("news");
        });

        viewDataBinding.refreshLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Pull-up loading takes the present count as the baseline, so the scroll listener
                // waits for the count to grow again.
                previousTotal=mLayoutManager.getItemCount();
                loading=true;

                viewModel.loadMore("news");

            }
        });
        // Fires the refresh listener above, which requests the first page.
        viewDataBinding.refreshLayout1.autoRefresh();
        // Builds the single shared player and registers the view model callback.
        initVideoView();

        // A tap on the ring opens the new-user dialog for flagged users. For everyone else it
        // opens the ad dialog only when the ring is full.
        viewDataBinding.donutProgress2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)){
                    showNewUserDialog();
                }else{
                    if(progress>=100){
                        showSeeAdDialog();
                    }
                }
            }
        });
    }

    /**
     * The same VideoView is reused for every page. Looping keeps the current video replaying, and
     * the state listener starts the completion poll.
     */
    private void initVideoView() {
        mVideoView = new VideoView(getContext());
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());//RenderViewFactory
        mController = new TikTokController(getContext());
        mVideoView.setVideoController(mController);
        viewModel.initModel();
        mVideoView.setOnStateChangeListener(mOnStateChangeListener);
    }

    @Override
    protected SHXViewModel getViewModel() {
        // Scoped to this fragment, so the same view model survives configuration changes.
        return ViewModelProviders.of(this).get(SHXViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newvideo;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isCanPlay makes any startPlay during the pause load the page without starting
        // it.
        isCanPlay=false;
        mVideoView.pause();
    }


    boolean isFromDoubleVideoAD=false;
    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the reward ring and countdown every time the fragment becomes visible.
        userRWStateApi("new_look,new_look_state");


        Logs.e( "onResume isFromDoubleVideoAD= "+isFromDoubleVideoAD);
        // Coming back from the double-reward ad flow leaves the video paused, until the tab's
        // next event clears the flag.
        if(isFromDoubleVideoAD){
            isCanPlay=false;
        }else{
            isCanPlay=true;
        }
        // Both flags are needed: the fragment must be resumed for playback and its tab must be the
        // one shown.
        if(isCanPlay && isCurrentTab){
            mVideoView.start();
        }


        if(adapter !=null && adapter.getData() !=null){
            if(adapter.getData().size()>=2){
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pending preloads are dropped and the player let go before the views go away.
        if (mPreloadManager != null)
            mPreloadManager.removeAllPreloadTask();
        mVideoView.release();
        super.onDestroyView();
    }

    @Override
    public void onVideoFinish(List<SHXM> data, int action) {
        // action 0 is a refresh result that replaces the list. action 2 is a load-more
        // result that appends to it. Both read the first element, so data must not be empty.
        if(action==0){
            VideoResutBean videoResutBean=(VideoResutBean) data.get(0);
            viewDataBinding.refreshLayout1.finishRefresh();
            // An empty refresh stops the header spinner but keeps the list already shown.
            if(videoResutBean.getRecommends().size()<=0){
                return;
            }

            // The adapter is created once and attached once. Later refreshes only swap its data.
            if(adapter==null){
                adapter=new MXVideoAdapter(getContext());
            }
            if(viewDataBinding.rv1.getAdapter()==null){
                viewDataBinding.rv1.setAdapter(adapter);
            }
            adapter.setData(videoResutBean.getRecommends());
            adapter.notifyDataSetChanged();
            // Kept so onDestroyView can drop pending preload tasks.
            mPreloadManager = PreloadManager.getInstance(getContext());
            // Fills the overlay for the first item, which matches the page onInitComplete plays.
            notifyDataToView(0);
        }else if(action==2){
            viewDataBinding.refreshLayout1.finishLoadMore();
            VideoResutBean videoResutBean=(VideoResutBean) data.get(0);
            // Load-more appends to the adapter from an earlier refresh and does not touch the
            // overlay or the current page.
            adapter.insertData(videoResutBean.getRecommends());
        }
    }
    /**
     * Stops both indicators, so neither keeps spinning after a failed refresh or load.
     */
    @Override
    public void onVideoFail(String msg) {
        viewDataBinding.refreshLayout1.finishRefresh();
        viewDataBinding.refreshLayout1.finishLoadMore();
    }

    /**
     * Copies the item at position into the overlay: avatar, nickname and title. like_count goes
     * into the collect text and favorite_count into the share text. position must be inside
     * adapter data.
     */
    private void notifyDataToView(int position) {
        LoadImgUtils.loadRoundedCornersImage(viewDataBinding.picDetailUserHeadImg1, adapter.getData().get(position).getAvatar(),mActivity);
        viewDataBinding.nickText1.setText(adapter.getData().get(position).getNickname());
        viewDataBinding.picDetailUserDesText1.setText(adapter.getData().get(position).getTitle());
        viewDataBinding.homePicDetailCollectText1.setText(""+adapter.getData().get(position).getLike_count());
        viewDataBinding.homePicDetailShareText1.setText(""+adapter.getData().get(position).getFavorite_count());
    }


    @Override
    public void startVideo() {
        // Acts only while this tab is shown. The host may call this while another tab is visible.
        if(isCurrentTab && mVideoView!=null ){
            mVideoView.start();
        }
    }

    @Override
    public void pauseVideo() {
        if(isCurrentTab && mVideoView!=null ){
            mVideoView.pause();
        }
    }


    /**
     * Only STATE_PLAYING does anything. It starts the completion poll, and the other states are
     * left as no-ops.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_IDLE:
                    break;
                case VideoView.STATE_START_ABORT:
                    break;
                case VideoView.STATE_PREPARING:
                    break;
                case VideoView.STATE_PREPARED:
                    break;
                case VideoView.STATE_PLAYING:
                    // Duration is captured here for the polling runnable, which is posted to run
                    // at once in place of any poll still pending.
                    allTime=mVideoView.getDuration();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable,0);
                    break;
                case VideoView.STATE_PAUSED:
                    break;
                case VideoView.STATE_BUFFERING:
                    break;
                case VideoView.STATE_BUFFERED:
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    break;
                case VideoView.STATE_ERROR:
                    break;
            }
        }
    };

    /**
     * Moves the shared player into the page at position. It reads the holder from the recycler's
     * child 0, so that child must be the page being played. The loading overlay is hidden, the
     * player is released and detached from its old container, and then it gets the URL from
     * PreloadManager and is inserted into the new container.
     */
    private void startPlay(int position) {
        MXVideoAdapter.VideoHolder viewHolder = (MXVideoAdapter.VideoHolder) viewDataBinding.rv1.getChildAt(0).getTag();
        View loadingView=viewHolder.mTikTokView.findViewById(R.id.loading_lay);
        loadingView.setVisibility(View.GONE);

        // Release comes before re-parenting, so the previous stream stops before the view moves.
        mVideoView.release();

        VideoUtils.removeViewFormParent(mVideoView);

        VideoListBeans videoBean = adapter.getData().get(position);

        // PreloadManager turns hd_url into the URL actually played.
        final String playUrl = PreloadManager.getInstance(getContext())
                .getPlayUrl(videoBean.getHd_url());

        mVideoView.setUrl(playUrl);

        mController.addControlComponent(viewHolder.mTikTokView, true);

        // Index 0 places the player beneath the page's other children, such as the controller
        // overlay.
        viewHolder.mPlayerContainer.addView(mVideoView, 0);
        // With isCanPlay false, for example after onPause, the page is prepared but not started.
        if(isCanPlay ){
            mVideoView.start();
        }
        // Updated last. onPageRelease and onPageSelected compare against it to decide who owns the
        // player.
        mCurPos = position;
        StatHelper.videoPlayStart();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


        // Drops every pending progressRunnable post before the handler is set to null.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler=null;
        }
        // Nothing started here outlives the fragment: the poll, the countdown, the last request
        // and the cached instance.
        handler.removeCallbacks(runnable);
        if(mLookDownTimer!=null){
            mLookDownTimer.cancel();
        }
        EasyHttp.cancelSubscription(disposable);
        if(mInstance==this){
            mInstance=null;
        }

    }


    /**
     * Code 2 means this tab is now shown, and any other code means it is hidden. On show, nextCode
     * 1 marks a return from the double-reward ad and keeps the video paused. Other cases refresh
     * the reward state, but with a full ring and a nextCode other than 0, 1 or 2, no request is
     * sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startplayMsg(MainEventModel eventModel) {

        if(mVideoView!=null){
            if(2==eventModel.getCode()){
                // Started first, so the nextCode 1 branch immediately pauses it again.
                mVideoView.start();

                isCurrentTab=true;
                isFromDoubleVideoAD=false;




                if(eventModel.getNextCode()==1){
                    mVideoView.pause();
                    isFromDoubleVideoAD=true;
                }else if (eventModel.getNextCode()==0||progress<100) {
                    userRWStateApi("new_look,new_look_state");
                }else if (eventModel.getNextCode()==2) {
                    userRWStateApi("new_look,new_look_state");
                }


            }else{
                mVideoView.pause();

                isCurrentTab=false;

                // On hide, an unfinished ring drops back to 1 and stops. A full ring is kept so a
                // tap can still open its dialog.
                if(progress<100){
                    progress=1;
                    viewDataBinding.donutProgress2.setProgress(progress);
                    progressHandler.removeCallbacks(progressRunnable);
                }
            }
        }
    }


    // Advances the reward progress ring every 200 ms and opens a dialog once it is full
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Incremented before the check. Starting from 1, run 99 sets 100 and reposts. Run
                // 100 sets 101, does not repost and opens a dialog, about 20 seconds after the
                // ring starts.
                progress++;
                if( progress<=100){
                    viewDataBinding.donutProgress2.setProgress(progress);
                    progressHandler.postDelayed(progressRunnable, 200);
                }

                if(progress>100){
                    if(SHXSharedPrefs_set.getValue( mActivity,"shareprefs_set_New_User", false)){
                        showNewUserDialog();
                    }else{
                        showSeeAdDialog();
                    }
                }
            } catch (Exception ex) {
                // Any exception from the views or dialogs is printed rather than thrown out of the
                // handler callback.
                ex.printStackTrace();
            }
        }
    };


    /**
     * Pauses playback and opens the reward dialog unless one is already showing. Success starts
     * WdYLHActivity for the double-reward ad. Cancel dismisses the dialog, asks for the reward
     * state again and resumes the video.
     */
    private void showSeeAdDialog(  ) {

        Logs.v("22 showSeeAdDialog.start ");
        if(isCurrentTab && mVideoView!=null ){
            mVideoView.pause();
        }

        // The guard stops repeated taps or ticks from stacking dialogs and sending the prompt
        // stats twice.
        if(seeAdDialog==null || seeAdDialog.getDialog()==null || !seeAdDialog.getDialog().isShowing()){
            StatHelper.coinRewardReceived("VideoTask");
            StatHelper.coinDoublingPrompt("VideoTask");

            seeAdDialog = new SeeAdDialog();
            Bundle d = new Bundle();
            d.putString(SeeAdDialog.typeKey, SeeAdDialog.type_look);
            d.putString(SeeAdDialog.fromPage, SeeAdDialog.fromPage_NewVideoFragment);

            seeAdDialog.setArguments(d);
            seeAdDialog.show(mainActivity.getSupportFragmentManager(),"seeAdDialog");
            seeAdDialog.setSuccessListen(new SeeAdDialog.OnClickLSuccessListen() {
                @Override
                public void onclickSuccess() {
                    StatHelper.coinDoublingReceived("VideoTask");
                    Intent intent = new Intent();
                    intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_KsVideoFragment);
                    intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.type_double);
                    // The coin amount is read from the dialog at the moment of the tap and passed
                    // to the ad screen.
                    intent.putExtra(WdYLHActivity.double_gold, seeAdDialog.getCoin());
                    intent.setClass(mainActivity, WdYLHActivity.class);
                    startActivity(intent);
                }
            });
            seeAdDialog.setCancelListen(new SeeAdDialog.OnClickLCancelListen() {
                @Override
                public void onclickCancel() {
                    seeAdDialog.dismiss();
                    // Asking for the state again restarts the ring if the task is still open, or
                    // starts the countdown otherwise.
                    userRWStateApi("new_look,new_look_state");
                    if(isCurrentTab && mVideoView!=null ){
                        mVideoView.start();
                    }
                }
            });
        }else{
            Logs.e("22 seeAdDialog.isShowing");
        }
    }

    /**
     * Both stored keys must exist, or the dialog is skipped silently.
     */
    private void showNewUserDialog() {

        if(!SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")){
            return;
        }
        if(!SHXSharedPrefs_code.isExist(mActivity, "sp_vip")){
            return;
        }

        // Same guard as showSeeAdDialog: a new dialog is made only when none is showing.
        if(newUserDialog==null || newUserDialog.getDialog()==null || !newUserDialog.getDialog().isShowing()){
            StatHelper.newUserHongBaoPrompt();
            newUserDialog = new NewUserDialog();
            newUserDialog.show(getActivity().getSupportFragmentManager(),"newUserDialog");
            newUserDialog.setSuccessListen(new NewUserDialog.OnClickLSuccessListen() {
                @Override
                public void onclickSuccess() {
                    newUserDialog.dismiss();

                    // The reward is requested only after the dialog has closed.
                    newUserHongbaoApi("new_user");
                }
            });
        }

    }

    /**
     * Claims the new-user reward. If the server grants it, the new-user flag is cleared and the
     * reward state is fetched again. Otherwise a toast is shown. It uses the same cacheKey as
     * userRWStateApi.
     */
    protected void newUserHongbaoApi(String type) {

        Map<String, String> params = new HashMap<>();
        params.put("id",userId);
        params.put("type",type);
        disposable =
                EasyHttp.get("/app/v1/enjoy/gold/coin/coupon?")
                        .params(params)
                        .cacheKey(this.getClass().getSimpleName())
                        .execute(new EasyCallback(BalanceResult.class, new EasyBaseCallback<BalanceResult>() {
                            @Override
                            public void error(Exception e) {
                                e.printStackTrace();
                            }
                            @Override
                            public void success(BalanceResult balanceResult) {

                                // balanceResult.getData() must be non-null here.
                                if(balanceResult.getData().isReceive()){
                                    // Clearing the flag moves the ring logic in userRWStateApi
                                    // from the new-user branch to the normal task branches.
                                    SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_New_User", false);
                                    userRWStateApi("new_look,new_look_state");

                                    StatHelper.newUserHongBaoReceived();

                                }else{
                                    SHXToast.show(mActivity,"\u60a8\u5df2\u7ecf\u9886\u8fc7\u4e86\u65b0\u7528\u6237\u7ea2\u5305");
                                }
                            }
                        }));
    }


    /**
     * Fetches the watch-task state and picks one of three displays. An open task for a VIP non-new
     * user restarts the ring. A new user gets a full ring and a fixed label. Anyone else gets an
     * empty ring and a countdown to the next window.
     */
    protected void userRWStateApi(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id",userId);
        params.put("type",type);
        Logs.i( "params= "+params.toString());
        disposable =
                EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                        .params(params)
                        .cacheKey(this.getClass().getSimpleName())
                        .execute(new EasyCallback(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {

                            @Override
                            public void error(Exception e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void success(UserRWStateResult userRWStateResult) {

                                // All three must hold for the ring to run: sp_vip present, the
                                // new-user flag false and new_look true.
                                if(SHXSharedPrefs_code.isExist( mActivity,"sp_vip") && !SHXSharedPrefs_set.getValue(mActivity,"shareprefs_set_New_User",false) && userRWStateResult.getData().isNew_look()){
                                    progress=1;
                                    viewDataBinding.donutProgress2.setProgress(progress);
                                    progressHandler.removeCallbacks(progressRunnable);
                                    // Removing before posting keeps a single ring chain running,
                                    // even when this response arrives several times.
                                    progressHandler.postDelayed(progressRunnable, 200);


                                    int max=userRWStateResult.getData().getNew_look_state().getTohour().getMax();
                                    // Shows the hourly count against its cap, for example count 3
                                    // and max 10 give "3/10".
                                    viewDataBinding.lookNum.setText(userRWStateResult.getData().getNew_look_state().getTohour().getCount()+"/"+max);
                                    viewDataBinding.lookNum.setTextColor(getActivity().getResources().getColor(R.color.yellow_1));
                                    viewDataBinding.lookNum.setTextSize(14);
                                }else{
                                    viewDataBinding.lookNum.setTextSize(10);
                                    if(SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)){
                                        viewDataBinding.donutProgress2.setProgress(100);
                                        viewDataBinding.lookNum.setTextColor(getActivity().getResources().getColor(R.color.yellow_1));
                                        viewDataBinding.lookNum.setText("\u9886\u91d1\u5e01");
                                    }else{
                                        viewDataBinding.donutProgress2.setProgress(0);
                                        viewDataBinding.lookNum.setTextColor(getActivity().getResources().getColor(R.color.white_78));
                                        int sec=userRWStateResult.getData().getNew_look_state().getNext_receive_time().getSec();

                                        // Adds one second to the wait. A server value of 59
                                        // becomes a 60000 ms timer ticking once a second.
                                        sec++;

                                        // sec * 1000 is computed in int, so this holds only for
                                        // waits under about 2,147,483 seconds.
                                        // Only one countdown runs; the one before is cancelled.
                                        if(mLookDownTimer!=null){
                                            mLookDownTimer.cancel();
                                        }
                                        mLookDownTimer=new CountDownTimer(sec*1000,1000) {
                                            @Override
                                            public void onTick(long l) {
                                                // The cast applies to l before the division. 59400
                                                // ms becomes 59.
                                                int sec=(int)l/1000;
                                                viewDataBinding.lookNum.setText(Utils.timeConversion(sec));
                                            }
                                            @Override
                                            public void onFinish() {
                                                // When the countdown ends, the state is fetched
                                                // again. That either starts the ring or starts the
                                                // next countdown.
                                                userRWStateApi("new_look,new_look_state");
                                            }
                                        };
                                        mLookDownTimer.start();
                                    }
                                }

                            }

                        }));

    }

    /**
     * Parses only when code equals successCode. Other codes, and JSON without an int code or a data
     * field, are ignored, with JSON errors printed.
     */
    protected void parseJsonUserRWState(String s) {
        Logs.d("s= "+s);
        final UserRWStateBean userRWStateBean;
        try{
            JSONObject object = new JSONObject(s);
            int code = object.getInt("code");
            if (code == successCode) {
                String data = object.getString("data");
                Logs.i("data= "+data);

                userRWStateBean = SHXGson.fromLocalJson(data,UserRWStateBean.class);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 0 until completion has been reported for the current page. The poll sets it to 1, and
     * onPageSelected sets it back to 0.
     */
    int reportI;
    /**
     * Duration in milliseconds, captured at STATE_PLAYING for the poll below.
     */
    long allTime;
    boolean isPlayAll;
    /**
     * Created with no explicit Looper, so it runs on the thread that constructed the fragment.
     */
    final Handler handler = new Handler();
    // Polls playback once a second and reports completion when the video nears its end
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Counts as finished within the last second. With allTime 15000, position 14200 gives
            // 15200 > 15000. Since the video loops, reportI stops a second report on the same
            // page.
            if(mVideoView.getCurrentPosition()+1000>allTime){
                isPlayAll = true;
                if(reportI==0){
                    reportI++;
                    StatHelper.videoPlayCompleted();
                }
            }

            // Reposts itself every second, whatever the result, until onDestroy removes it.
            handler.postDelayed(runnable, 1000);
        }
    };

}
