/*
 * Shows one rewarded video ad in this activity and reports the outcome to the rest of the app.
 * onCreate reads the calling page, the reward type and a gold amount from the intent and picks a
 * toast text. The DuoBao page gets its own ExpressRewardVideoAD flow. Every other page starts a
 * chain: a TTAdNative reward video, then showTXAd with ExpressRewardVideoAD, then showJingZhunAd
 * with DFTui_RewardAD. In that chain, the reward callbacks set the shared mRewardVerify flag, and
 * the close callbacks read it to post EventBus events and store unlock flags before finishing. For
 * pages outside the unlock, vip and tip cases, a reward calls lookHongbaoApi, whose response can
 * update double_coin, and onDestroy posts double_coin in a MainEventModel.
 */
package com.lormetia.miaoxiang.adylh;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dftui.dfsdk.ad.DFTui_RewardAD;
import com.dftui.dfsdk.callback.RewardADListener;
import com.dftui.dfsdk.factory.AdError;
import com.fanhua.sdk.baseutils.log.Logs;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.contnt.ADControl;
import com.lormetia.miaoxiang.contnt.NewUserS;
import com.lormetia.miaoxiang.eventmodel.ChangeDialogStyle;
import com.lormetia.miaoxiang.eventmodel.DuoBaoEventModel;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.eventmodel.MainEventModel;
import com.lormetia.miaoxiang.model.BalanceBean;
import com.lormetia.miaoxiang.utils.CustomToast;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.ManifestValueUtil_ylh;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.zbp.lib.utils.SHXGson;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the intent inputs (page, type, gold) and the state that all ad callbacks share. Listener
 * objects are anonymous inner classes, so they read and write these fields directly.
 */
public class WdYLHActivity extends AppCompatActivity {
    /**
     * Compared with the "code" field of the gold API response in parseJsonLookHongbao; any other
     * code leaves double_coin untouched.
     */
    static int successCode = 10000;
    /**
     * Read from the double_gold intent extra with default 0 and sent as the "gold" request
     * parameter.
     */
    int gold;
    /**
     * Value of the fromPage extra, or null when the extra is absent. Every comparison is written
     * constant.equals(page), so a null page falls into the else branches instead of throwing.
     */
    String page;
    /**
     * fromPage and typeKey are intent extra keys, not page values; callers put one of the
     * fromPage_ constants under fromPage.
     */
    public static String fromPage = "fromPage";
    public static String typeKey = "type";
    /**
     * Only showTXAd forwards this value to lookHongbaoApi; the TTAdNative and DFTui paths send
     * type_double instead. If the extra is missing, null is sent.
     */
    String type;

    /**
     * Page identifiers matched against page. They choose the toast text, which unlock flag is
     * stored, which stats are sent and which ChangeDialogStyle index is posted.
     */
    public static String fromPage_Tip = "fromPage_Tip";//广告布块提示广告
    public static String fromPage_DialogVip = "fromPage_DialogVip";//vip去看视频
    public static String fromPage_DialogUnlock = "fromPage_DialogUnlock";//解锁去看视频
    public static String fromPage_KsVideoFragment = "fromPage_KsVideoFragment";//快手视频看广告
    public static String fromPage_RecommendVideoFragment = "fromPage_RecommendVideoFragment";//推荐视频看广告
    public static String fromPage_DuoBao = "fromPage_DuoBao";//夺宝看广告
    public static String fromPage_NewVideoFragment = "fromPage_NewVideoFragment";//视频看广告
    public static String fromPage_LureDialogUnlock = "fromPage_LureDialogUnlock";//引导解锁去看视频
    public static String fromPage_btn_Kaibaoxiang = "fromPage_Kaibaoxiang";//点击开宝箱
    public static String fromPage_FmMakeM = "fromPage_FmMakeM";

    /**
     * Intent extra key for the gold amount, not a page or type value.
     */
    public static String double_gold = "double_gold";
    /**
     * Type values of the kind accepted by lookHongbaoApi; within this activity only type_double is
     * passed directly.
     */
    public static String type_box = "box";
    public static String type_lucky_draw = "lucky_draw";
    public static String type_double = "new_double";
    public static String type_look = "look";

    public static String noapi_type_unlock = "unlock";
    public static String noapi_type_vip = "vip";
    public static String noapi_type_tip = "tip";

    /**
     * Shared by all three chain paths. It is set by onRewardVerify, by onReward, or by the DFTui
     * onADExposure, and read by the matching close callback to decide whether unlock events are
     * posted. Only the DFTui dismiss path resets it.
     */
    boolean mRewardVerify=false;
    /**
     * Set to this in onCreate so anonymous listeners can pass the activity as a Context.
     */
    Activity mActivity;
    /**
     * Toast texts; onCreate assigns one of them to mToastString according to page.
     */
    public static final String vip_toastStr = "点击下载 试玩1分钟领取会员";
    public static final String unlock_toastStr = "点击下载 试玩1分钟解锁应用";
    public static final String unlockvideo_toastStr = "点击下载 试玩1分钟解锁视频";
    /**
     * Text passed to CustomToast in toastMessage; onCreate always assigns it before any ad can
     * show.
     */
    String mToastString;
    private CustomToast toast;
    /**
     * Shared by showTxDuoBaoRewardAd and showTXAd. Each call replaces it, and onVideoCached shows
     * whatever instance the field holds at that moment.
     */
    private ExpressRewardVideoAD mExpressRewardVideoAD;
    private FrameLayout viewContainer;
    /**
     * Stays "0" unless the gold API returns a gold_coin other than "0"; onDestroy posts this
     * value.
     */
    String double_coin = "0";
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set false when a TTAdNative ad loads and true when it is cached. The handler shows the ad
     * only when the flag is true.
     */
    private boolean mIsLoaded = false;
    /**
     * Holds the subscription returned by the gold request in lookHongbaoApi.
     */
    private Disposable disposable;
    /**
     * Device ANDROID_ID, passed as the user ID in the TTAdNative AdSlot.
     */
    private String androidId;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd);
        mActivity = this;
        // getStringExtra returns null when the caller set no value.
        page = getIntent().getStringExtra(fromPage);
        type = getIntent().getStringExtra(typeKey);
        gold = getIntent().getIntExtra(double_gold,0);
        viewContainer = findViewById(R.id.view_container);
        androidId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Default text. It stays unchanged for fromPage_DialogUnlock, fromPage_LureDialogUnlock
        // and any page not listed below.
        mToastString = unlock_toastStr;
        if(fromPage_DialogUnlock.equals(page)){
            mToastString = unlock_toastStr;
        }else if(fromPage_DialogVip.equals(page)){
            mToastString = vip_toastStr;
        }else if(fromPage_Tip.equals(page)){
            mToastString = unlockvideo_toastStr;
        }
        // The DuoBao page overrides the toast text and uses only the ExpressRewardVideoAD flow,
        // with no fallback. Every other page starts the fallback chain at the TTAdNative ad.
        if(WdYLHActivity.fromPage_DuoBao.equals(page)){
            mToastString = "点击下载 试玩1分钟参与活动";
            showTxDuoBaoRewardAd();
        }else{
            showCSJRewardAd();
        }
    }

    /**
     * One-shot guard. Without it, an onNoAD to showTXAd to onError cycle could repeat forever.
     */
    private boolean openJingZhunAD = true;

    /**
     * Last step of the fallback chain, reached from showTXAd's onError. The first call clears the
     * guard and loads the ad. Any later call only finishes the activity.
     */
    private void showJingZhunAd(){
        if(!openJingZhunAD){
            finish();
            return;
        }
        openJingZhunAD = false;
        Log.e("1111111111", "showJingZhunAd");
        //创建激励广告对象
        DFTui_RewardAD mAD = DFTui_RewardAD.build(mActivity, "YOUR_DFTUI_REWARD_POS_ID", new RewardADListener() {
            @Override
            protected void onNoAD(AdError adError) {//激励广告广告失败
                Logs.i("error-" + adError.getErrorMsg());
                showTXAd();

            }

            @Override
            protected  void onADDismissed(DFTui_RewardAD rewardAD) {//激励广告广告关闭
                // The ChangeDialogStyle index depends on page: KsVideoFragment gives 2,
                // RecommendVideoFragment gives 1, and any other page gives 3. The TTAdNative and
                // showTXAd close callbacks use the same mapping.
                if (mRewardVerify) {
                    if (fromPage_KsVideoFragment.equals(page)) {
                        EventBus.getDefault().post(new ChangeDialogStyle(true, 2));
                    } else if (fromPage_RecommendVideoFragment.equals(page)) {
                        EventBus.getDefault().post(new ChangeDialogStyle(true, 1));

                    }else{
                        EventBus.getDefault().post(new ChangeDialogStyle(true, 3));

                    }
                    if (fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)) {
                        // Stores the string "2" as the unlock flag and posts FL2VEventModel code
                        // 11. The vip and tip cases below use sp_vip with 12 and
                        // sp_singleVideoUnlock with 13.
                        SHXSharedPrefs_code.putValue(mActivity, "sp_unlock", 2 + "");
                        EventBus.getDefault().post(new FL2VEventModel(11, ""));
                        // Unlock stats are also sent from onADExposure in this path.
                        if (fromPage_LureDialogUnlock.equals(page)) {
                            StatHelper.appLureUnlockCompleted();
                        }else {
                            StatHelper.appUnlockCompleted();

                        }
                    }
                    if (fromPage_DialogVip.equals(page)) {
                        SHXSharedPrefs_code.putValue(mActivity, "sp_vip", 2 + "");
                        StatHelper.vipReceived();
                        EventBus.getDefault().post(new FL2VEventModel(12, ""));
                        Logs.e("onADClose2");
                    }
                    if (fromPage_Tip.equals(page)) {
                        SHXSharedPrefs_code.putValue(mActivity, "sp_singleVideoUnlock", 2 + "");
                        EventBus.getDefault().post(new FL2VEventModel(13, ""));
                    }
                }
                if(toast!=null){
                    toast.hide();
                }
                // Reset so a later close in this activity does not reuse a reward that was already
                // granted.
                mRewardVerify = false;
                finish();
            }

            @Override
            protected void onADLoaded(DFTui_RewardAD rewardAD) {//激励广告广告加载完成
                // Shown as soon as it loads; this path has no separate cached step.
                rewardAD.show();
            }

            @Override
            protected void onADExposure() {//激励广告广告曝光
                // In this path, exposure itself counts as the reward. The unlock events then
                // depend only on the ad being exposed before it is dismissed.
                mRewardVerify = true;
                if(fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)){
                    if(fromPage_LureDialogUnlock.equals(page)){//引导解锁
                        StatHelper.appLureUnlockCompleted();
                    }else {
                        StatHelper.appUnlockCompleted();//应用解锁
                    }
                }else if(fromPage_DialogVip.equals(page)){
                    StatHelper.vipReceived();
                }else if (fromPage_Tip.equals(page)) {
                    StatHelper.videoUnlockCompleted();
                }else{
                    // Pages outside the unlock, vip and tip cases request the gold reward as
                    // type_double, using the stored shareprefs_set_id, which defaults to an empty
                    // string.
                    String shareprefs_set_id = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
                    WdYLHActivity.this.lookHongbaoApi(shareprefs_set_id, type_double);
                }
            }

            @Override
            protected void onADPresent() {//激励广告广告展示

            }

            @Override
            protected void onADClicked() {//激励广告广告点击

            }
        });
        mAD.load();
    }

    /**
     * DuoBao flow. It reports only through DuoBaoEventModel "success" or "fail", never touches
     * mRewardVerify and has no fallback.
     */
    private void showTxDuoBaoRewardAd() {
        StatHelper.adLoadStart("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
        this.mExpressRewardVideoAD = new ExpressRewardVideoAD(this, "YOUR_YLH_REWARD_POS_ID", new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                StatHelper.adLoadSuccess("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
            }

            @Override
            public void onVideoCached() {
                // Shows the ad only after the video is cached. onAdLoaded records stats only.
                mExpressRewardVideoAD.showAD(WdYLHActivity.this);
            }

            @Override
            public void onShow() {
                // The toast is shown only when NewUserS.isDisabled_ad_click_induce returns true.
                if(NewUserS.isDisabled_ad_click_induce(mActivity)) {
                    toastMessage();
                }
                StatHelper.adShowSuccess("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
            }

            @Override
            public void onExpose() {
                StatHelper.adShowStart("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                StatHelper.adShowValid("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
                // Posted when the reward is granted, which happens before onClose finishes the
                // activity.
                EventBus.getDefault().post(new DuoBaoEventModel("success"));
            }

            @Override
            public void onClick() {
                if(toast!=null){
                    toast.hide();
                }
                StatHelper.adClick("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
                StatHelper.adDownloadStart("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
                StatHelper.adDownloadCompleted("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");


            }

            @Override
            public void onClose() {
                StatHelper.adClose("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "");
                if(toast!=null){
                    toast.hide();
                }
                // onDestroy posts nothing for the DuoBao page, so the listener gets only the
                // DuoBaoEventModel.
                finish();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onError(com.qq.e.comm.util.AdError adError) {
                StatHelper.adLoadFail("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "",adError.getErrorMsg()+"--错误code=="+adError.getErrorCode());

                StatHelper.adShowFail("优量汇", "激励视频广告", "YOUR_YLH_REWARD_POS_ID", "", "视频播放错-onVideoError");
                // Both the load-fail and show-fail stats are logged for any error, then the caller
                // gets "fail" and the activity closes.
                EventBus.getDefault().post(new DuoBaoEventModel("fail"));
                finish();
            }
        });
        this.mExpressRewardVideoAD.loadAD();
    }

    /**
     *
     * 展示穿山甲广告
     */
    private void showCSJRewardAd() {
        // The ad slot ID is read from the manifest. It is captured as final so every listener
        // below reports stats under the same ID.
        final String CSJId = ManifestValueUtil.getPangolinVideoId(WdYLHActivity.this);
        //step3:创建TTAdNative对象,素材创建激励视频广告类型
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJId) //广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(30)   //奖励的数量
                .setExpressViewAcceptedSize(100,100)
                .setUserID(androidId)//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(1) //期望视频的播放方向
                .build();

        StatHelper.adLoadStart("穿山甲", "激励视频广告", CSJId, "");
        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if(!TextUtils.isEmpty(message)){
                    StatHelper.adLoadFail("穿山甲", "激励视频广告", CSJId, "", message+"--错误code=="+code);

                }else{
                    StatHelper.adLoadFail("穿山甲", "激励视频广告", CSJId, "", "重新加载视频广告code=="+code);

                }
                // When loading fails, the chain continues to showTXAd only if ADControl.getAd
                // returns 1; any other value finishes the activity.
                if(ADControl.getAd(mActivity) == 1){//广点通
                    showTXAd();
                }else{
                    ADControl.getAd(mActivity);
                    finish();
                }
            }

            //广告加载成功后回调方法，回调时并不能展示广告，需要在onRewardVideoCached回调后才能展示。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in a field so the handler can show it later. mIsLoaded stays false until
                // onRewardVideoCached.
                mttRewardVideoAd = ad;
                StatHelper.adLoadSuccess("穿山甲", "激励视频广告", CSJId, "");

                mttRewardVideoAd.setShowDownLoadBar(true);
                mIsLoaded = false;
                // The interaction listener is attached before the handler can call
                // showRewardVideoAd.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        StatHelper.adShowSuccess("穿山甲", "激励视频广告", CSJId, "");
                        // In this path the toast is shown on every ad show, with no NewUserS
                        // check.
                        toastMessage();
                        StatHelper.adShowStart("穿山甲", "激励视频广告", CSJId, "");

                    }
                    @Override
                    public void onAdVideoBarClick() {
                        StatHelper.adClick("穿山甲", "激励视频广告", CSJId, "");
                        StatHelper.adDownloadStart("穿山甲", "激励视频广告", CSJId, "");
                        StatHelper.adDownloadCompleted("穿山甲", "激励视频广告", CSJId, "");
                        if(toast!=null){
                            toast.hide();
                        }
                    }
                    @Override
                    public void onAdClose() {
                        StatHelper.adClose("穿山甲", "激励视频广告", CSJId, "");
                        // Same event mapping as the DFTui dismiss path. The unlock stats are not
                        // sent here because onRewardVerify already sent them.
                        if (mRewardVerify) {
                            if (fromPage_KsVideoFragment.equals(page)) {
                                EventBus.getDefault().post(new ChangeDialogStyle(true, 2));
                            } else if (fromPage_RecommendVideoFragment.equals(page)) {
                                EventBus.getDefault().post(new ChangeDialogStyle(true, 1));

                            }else{
                                EventBus.getDefault().post(new ChangeDialogStyle(true, 3));

                            }
                            if (fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)) {
                                SHXSharedPrefs_code.putValue(mActivity, "sp_unlock", 2 + "");
                                EventBus.getDefault().post(new FL2VEventModel(11, ""));
                            }
                            if (fromPage_DialogVip.equals(page)) {
                                SHXSharedPrefs_code.putValue(mActivity, "sp_vip", 2 + "");
                                EventBus.getDefault().post(new FL2VEventModel(12, ""));
                                Logs.e("onADClose2");
                            }
                            if (fromPage_Tip.equals(page)) {
                                SHXSharedPrefs_code.putValue(mActivity, "sp_singleVideoUnlock", 2 + "");
                                EventBus.getDefault().post(new FL2VEventModel(13, ""));
                            }
                        }
                        if(toast!=null){
                            toast.hide();
                        }
                        finish();

                    }
                    @Override
                    public void onVideoComplete() {
                        Log.e("dd", "onVideoComplete");
                    }
                    @Override
                    public void onVideoError() {
                        Log.e("dd", "onVideoError");
                        // A playback error continues to showTXAd only when ADControl.getAd returns
                        // 1; otherwise only the show-fail stat is sent.
                        if(ADControl.getAd(mActivity) == 1){//广点通
                            showTXAd();
                        }else{
                            ADControl.getAd(mActivity);
                        }
                        StatHelper.adShowFail("穿山甲", "激励视频广告", CSJId, "", "视频播放错-onVideoError");
                    }
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Unverified rewards are ignored, so mRewardVerify stays false and
                        // onAdClose posts no unlock events.
                        if(!rewardVerify) return;
                        StatHelper.adShowValid("穿山甲", "激励视频广告", CSJId, "");
                        mRewardVerify = true;
                        if(fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page) ){
                            if(fromPage_LureDialogUnlock.equals(page)){//引导解锁
                                StatHelper.appLureUnlockCompleted();
                            }else {
                                StatHelper.appUnlockCompleted();//应用解锁
                            }
                        }else if(fromPage_DialogVip.equals(page)){
                            StatHelper.vipReceived();
                        }else if (fromPage_Tip.equals(page)){
                            StatHelper.videoUnlockCompleted();
                        }else{
                            String shareprefs_set_id = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
                            // This path always requests the gold reward as type_double, whatever
                            // type the intent carried.
                            WdYLHActivity.this.lookHongbaoApi(shareprefs_set_id, type_double);
                        }
                    }
                    @Override
                    public void onSkippedVideo() {//穿山甲
                        StatHelper.adSkip("穿山甲", "激励视频广告", CSJId, "");
                    }

                });
            }
            @Override
            public void onRewardVideoCached() {
                Log.e("dd", "onRewardVideoCached");
                mIsLoaded = true;
                // Showing is deferred through the handler: message 1000 arrives after 100 ms and
                // shows the cached ad.
                WdYLHActivity.this.handler.sendEmptyMessageDelayed(1000, 100);

            }

        });

    }
    /**
     * Created during construction on the main thread, so the no-argument Handler uses the main
     * looper. After showing, it sets mttRewardVideoAd to null, so a repeated 1000 message finds
     * null and shows nothing.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(msg.what == 1000){
                if(mttRewardVideoAd != null && mIsLoaded){
                    mttRewardVideoAd.showRewardVideoAd(WdYLHActivity.this);
                    mttRewardVideoAd = null;
                }
            }
        }
    };

    /**
     * 展示广点通广告
     */
    private void showTXAd() {
        // ExpressRewardVideoAD slot ID read from the manifest; it tags every stat in this flow.
        final String ylh_videoId = ManifestValueUtil_ylh.getYLHVideoId(this);
        StatHelper.adLoadStart("优量汇", "激励视频广告", ylh_videoId, "");
        mExpressRewardVideoAD = new ExpressRewardVideoAD(this, ylh_videoId,
                new ExpressRewardVideoAdListener() {
                    @Override
                    public void onAdLoaded() {
                        StatHelper.adLoadSuccess("优量汇", "激励视频广告", ylh_videoId, "");
                    }
                    @Override
                    public void onVideoCached() {//优量汇
                        // Shows the ad once the video is cached, using the instance currently held
                        // in mExpressRewardVideoAD.
                        mExpressRewardVideoAD.showAD(WdYLHActivity.this);
                    }
                    @Override
                    public void onShow() {
                        StatHelper.adShowSuccess("优量汇", "激励视频广告", ylh_videoId, "");
                        // The toast is shown on every show here, unlike the DuoBao flow, which
                        // checks NewUserS first.
                        toastMessage();
                    }
                    @Override
                    public void onExpose() {
                        StatHelper.adShowStart("优量汇", "激励视频广告", ylh_videoId, "");
                    }
                    @Override
                    public void onReward(Map<String, Object> map) {
                        // Marks the reward so onClose posts the unlock events for this page.
                        mRewardVerify = true;
                        StatHelper.adShowValid("优量汇", "激励视频广告", ylh_videoId, "");

                        if(fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page) ){
                            if(fromPage_LureDialogUnlock.equals(page)){//引导解锁
                                StatHelper.appLureUnlockCompleted();
                            }else {
                                StatHelper.appUnlockCompleted();//应用解锁
                            }
                        }else if(fromPage_DialogVip.equals(page)){
                            StatHelper.vipReceived();
                        }else if (fromPage_Tip.equals(page)){
                            StatHelper.videoUnlockCompleted();
                        }else{
                            String shareprefs_set_id = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
                            // Unlike the other two paths, this one forwards the type from the
                            // intent extra, which may be null.
                            WdYLHActivity.this.lookHongbaoApi(shareprefs_set_id, type);

                        }
                    }
                    @Override
                    public void onClick() {
                        StatHelper.adClick("优量汇", "激励视频广告", ylh_videoId, "");
                        StatHelper.adDownloadStart("优量汇", "激励视频广告", ylh_videoId, "");
                        StatHelper.adDownloadCompleted("优量汇", "激励视频广告", ylh_videoId, "");

                        if(toast!=null){
                            toast.hide();
                        }
                    }
                    @Override
                    public void onClose() {
                        StatHelper.adClose("优量汇", "激励视频广告", ylh_videoId, "");
                        if (mRewardVerify) {
                            if (fromPage_KsVideoFragment.equals(page)) {
                                EventBus.getDefault().post(new ChangeDialogStyle(true, 2));
                            } else if (fromPage_RecommendVideoFragment.equals(page)) {
                                EventBus.getDefault().post(new ChangeDialogStyle(true, 1));

                            }else{
                                EventBus.getDefault().post(new ChangeDialogStyle(true, 3));
                            }

                            if (fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)) {
                                // Clears the toast before the activity closes.
                                if(fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)){
                                    SHXSharedPrefs_code.putValue(mActivity, "sp_unlock", 2 + "");
                                    EventBus.getDefault().post(new FL2VEventModel(11, ""));

                                }
                            }
                            if (fromPage_DialogVip.equals(page)) {
                                SHXSharedPrefs_code.putValue(mActivity, "sp_vip", 2 + "");
                                EventBus.getDefault().post(new FL2VEventModel(12, ""));
                                Logs.e("onADClose2");
                            }
                            if (fromPage_Tip.equals(page)) {
                                SHXSharedPrefs_code.putValue(mActivity, "sp_singleVideoUnlock", 2 + "");
                                EventBus.getDefault().post(new FL2VEventModel(13, ""));
                            }
                        }
                        if(toast!=null){
                            toast.hide();
                        }
                        finish();
                    }

                    @Override
                    public void onError(com.qq.e.comm.util.AdError adError) {
                        Logs.i("aaaaaa==>"+adError.getErrorMsg());
                        StatHelper.adLoadFail("优量汇", "激励视频广告", ylh_videoId, "",adError.getErrorMsg()+"--错误code=="+adError.getErrorCode());
                        StatHelper.adShowFail("优量汇", "激励视频广告", ylh_videoId, "", "视频播放错-onVideoError");
                        // Falls through to the DFTui ad; openJingZhunAD ensures this happens at
                        // most once.
                        showJingZhunAd();
                    }
                    @Override
                    public void onVideoComplete() {
                    }
                });
        mExpressRewardVideoAD.loadAD();

    }

    /**
     *
     * @param id 用户的ID
     * @param type type:
     * look 浏览赚钱
     * tip 视频解锁提示
     * lucky_draw 抽奖
     * new_double 双倍领取
     * unlock 应用解锁
     * vip 会员
     */
    protected void lookHongbaoApi(String id,String type){
        // Sends three parameters: the user id, the reward type and the gold amount from the
        // intent.
        Map<String, String> param = new HashMap<String, String>();//请求参数

        param.put("id", id);
        param.put("type",type);

        param.put("gold",String.valueOf(gold));
        Logs.i("params= " + param.toString());
        // GET request whose cache key is the simple class name. onError is empty, so a failed
        // request leaves double_coin at its current value.
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin?").params(param).cacheKey(this.getClass().getSimpleName()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }
            @Override
            public void onSuccess(final String json) {
                Logs.d("hongbaoApi onload, json" + json);

                // Parsing runs in the callback; double_coin changes only on a success code with a
                // non-zero gold_coin.
                WdYLHActivity.this.parseJsonLookHongbao(json);

            }
        });
    }

    /**
     * Parses the gold API response. Example: a code of 10000 whose data holds gold_coin "60" sets
     * double_coin to "60". A gold_coin of "0" or any other code leaves it unchanged.
     */
    protected void parseJsonLookHongbao(String json){
        Logs.d("s= " + json);
                /* 将json字符串 转换成 json对象*/
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");//获取返回码
            // Any code other than successCode is ignored without feedback.
            if (code == successCode) {
                String j =  jsonObject.getString("data");
                Logs.i("data= " +j );
                BalanceBean resultEntry = SHXGson.fromLocalJson(j, BalanceBean.class);
                // The assignment runs on the UI thread, which is the same thread onDestroy reads
                // double_coin on.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!resultEntry.getGold_coin().equals("0")){
                            double_coin = resultEntry.getGold_coin();
                        }
                    }
                });


            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, so double_coin keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fromPage_KsVideoFragment.equals(page)) {
            MainEventModel mainEventModel = new MainEventModel(2, 1, double_coin);
            EventBus.getDefault().post(mainEventModel);

        }else if (fromPage_RecommendVideoFragment.equals(page)) {
            MainEventModel mainEventModel = new MainEventModel(1, 1, double_coin);
            EventBus.getDefault().post(mainEventModel);

        }
    }

    /**
     * Hides any earlier toast first so two are never shown at once. A new CustomToast is then
     * attached to toast_custom_parent, with 60000 passed as its duration.
     */
    private void toastMessage(){
        if(toast!=null){
            toast.hide();
        }
        toast = new CustomToast(mActivity,(ViewGroup) findViewById(R.id.toast_custom_parent));
        toast.show(mToastString,60000);
    }


}
