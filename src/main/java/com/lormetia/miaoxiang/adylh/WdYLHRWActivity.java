/*
 * Shows one rewarded video ad and, once the ad reports a valid view, records the unlock or VIP
 * claim for the page that opened this activity. onCreate reads the gold amount, source page and
 * type from the Intent, then picks a path from ADControl.getAd: the TTAdNative path when it
 * returns 1, the ExpressRewardVideoAD path when it returns 0. A TTAdNative load or playback error
 * moves to the ExpressRewardVideoAD path while getAd still returns 1, and an ExpressRewardVideoAD
 * error falls through once to DFTui_RewardAD. Each path sets the shared mRewardVerify flag from
 * its reward callback, and giveReward reads that flag when the ad closes, before finish. onDestroy
 * posts double_coin to the video fragments through EventBus; only the DFTui exposure path can
 * change it, through lookHongbaoApi.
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
import com.fanhua.sdk.baseutils.log.Logs;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.contnt.ADControl;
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//激励视频广告页面（穿山甲 / 优量汇 / 精准广告）
public class WdYLHRWActivity extends AppCompatActivity {
    /**
     * Intent extra key for the caller page. The fromPage_* values below decide what giveReward
     * grants, whether the DFTui path asks for doubled gold, and which event onDestroy posts.
     */
    public static String fromPage="fromPage";
    public static String fromPage_DialogUnlock="fromPage_DialogUnlock";
    public static String fromPage_LureDialogUnlock="fromPage_LureDialogUnlock";
    public static String fromPage_DialogVip="fromPage_DialogVip";
    public static String fromPage_FmMakeM="fromPage_FmMakeM";
    public static String fromPage_FmMakeM_RW="fromPage_FmMakeM_RW";
    public static String fromPage_KsVideoFragment="fromPage_KsVideoFragment";
    public static String fromPage_RecommendVideoFragment="fromPage_RecommendVideoFragment";

    /**
     * A page with this value makes giveReward store the single-video unlock flag and post
     * FL2VEventModel 13.
     */
    public static String fromPage_Tip="fromPage_Tip";

    /**
     * Intent extra key for the int gold amount that lookHongbaoApi sends to the server.
     */
    public static String double_gold="double_gold";
    /**
     * Intent extra key whose value is kept in the type field; the type_* constants are its
     * possible values.
     */
    public static String typeKey="type";
    public static String type_look="look";
    public static String type_double="new_double";
    public static String type_box="new_open_box";
    public static String type_daily_food_bill="daily_food_bill";//每日饭票
    public static String type_daily_time_limit_task="daily_time_limit_task";//每日限时任务
    public static String type_lucky_draw="lucky_draw";//抽奖


    /**
     * Set to true by whichever ad path reports a valid view; giveReward grants nothing while it is
     * false.
     */
    boolean mRewardVerify=false;
    ExpressRewardVideoAD mExpressRewardVideoAD;
    RewardVideoAD mRewardVideoAD;
    int gold;
    Activity mActivity;
    String page;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Becomes true only in onRewardVideoCached, so the handler shows the TTAdNative ad only after
     * its video is cached.
     */
    private boolean mIsLoaded = false;
    private FrameLayout viewContainer;
    private String androidId;
    String type;

    /**
     * Chosen in onCreate from the source page and shown by toastMessage when an ad starts.
     */
    String mToastString;//提示语
    private CustomToast toast;

    /**
     * Coin amount posted by onDestroy. It stays "0" unless a server reply carries a non-zero
     * gold_coin.
     */
    String double_coin = "0";



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd);


        this.mActivity= this;

        // A missing extra gives 0, and that 0 is what lookHongbaoApi would then send as gold.
        gold=getIntent().getIntExtra(double_gold,0);
        page=getIntent().getStringExtra(fromPage);
        type=getIntent().getStringExtra(typeKey);





        // Default hint; the two FmMakeM pages replace it with their own wording, and every other
        // page keeps this one.
        mToastString="点击下载 试玩1分钟解锁应用";//设置toast提示
        if(fromPage_FmMakeM.equals(page)){
            mToastString="点击下载 试玩1分钟可开宝箱";//设置toast提示
        }else if(fromPage_FmMakeM_RW.equals(page)){
            mToastString="点击下载 试玩1分钟可完成任务";//设置toast提示
        }


        viewContainer = (FrameLayout) findViewById(R.id.view_container);

        // Used as the required user ID in the TTAdNative AdSlot.
        androidId = Settings.Secure.getString(getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Only the values 1 and 0 start an ad here; any other value starts none.
        if (ADControl.getAd(mActivity) == 1) {
            showCSJRewardAd();
        } else if (ADControl.getAd(mActivity) == 0) {//只用优量汇
            showTXAd();
        }

    }




    //穿山甲广告
    private void showCSJRewardAd() {

        final String CodeId = ManifestValueUtil.getPangolinVideoId(this);
        //穿山甲初始化
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(WdYLHRWActivity.this);
        // Asks for a reward of 30 金币, orientation 1, deep links allowed, and the device ID as the
        // user.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CodeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(30)  //奖励的数量
                .setExpressViewAcceptedSize(100, 100)
                .setUserID(androidId)//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(1) //必填参数，期望视频的播放方向
                .build();

        StatHelper.adLoadStart("穿山甲", "激励视频广告", CodeId,"");
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if(!TextUtils.isEmpty(message)){
                    StatHelper.adLoadFail("穿山甲", "激励视频广告", CodeId,"",message + "--错误code==" + code);
                } else {
                    StatHelper.adLoadFail("穿山甲", "激励视频广告", CodeId,"","重新加载视频广告" + "code==" + code);
                }

                // Falls back to the ExpressRewardVideoAD path only while getAd still returns 1;
                // otherwise the activity closes with no reward.
                if (ADControl.getAd(mActivity) == 1) {//二级
                    showTXAd();
                } else {
                    ADControl.getAd(mActivity);
                    finish();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in a field and not shown here; the handler shows it once
                // onRewardVideoCached reports the video ready.
                mttRewardVideoAd = ad;
                StatHelper.adLoadSuccess("穿山甲", "激励视频广告", CodeId,"");
                mttRewardVideoAd.setShowDownLoadBar(true); //是否显示下载bar
                // Reset so the handler waits for onRewardVideoCached before showing this new ad.
                mIsLoaded = false;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


                    @Override
                    public void onAdShow() {
                        StatHelper.adShowSuccess("穿山甲", "激励视频广告", CodeId,"");
                        toastMessage(mToastString);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        StatHelper.adClick("穿山甲", "激励视频广告", CodeId,"");
                        StatHelper.adDownloadStart("穿山甲", "激励视频广告", CodeId,"");
                        StatHelper.adDownloadCompleted("穿山甲", "激励视频广告", CodeId,"");
                        Log.e("dd", "onAdVideoBarClick");
                        if (toast!=null) {
                            //如果  调起后，点击广告，那就隐藏掉toast通知
                            toast.hide();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (toast!=null) {
                            //如果  关闭了通知，那就隐藏掉toast
                            toast.hide();
                        }

                        StatHelper.adClose("穿山甲", "激励视频广告", CodeId,"");
                        // giveReward runs before finish, so the flag set by onRewardVerify decides
                        // the reward while the activity is still alive.
                        giveReward();
                        finish();




                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("dd", "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("dd", "onVideoError");
                        // A playback error tries the ExpressRewardVideoAD path when getAd returns
                        // 1; this listener does not call finish.
                        if (ADControl.getAd(mActivity) == 1) {//二级
                            showTXAd();
                        } else {
                            ADControl.getAd(mActivity);
                        }

                        StatHelper.adShowFail("穿山甲", "激励视频广告", CodeId,"","视频播放错-onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // A failed verification returns early and leaves mRewardVerify as it was.
                        if (!rewardVerify) {
                            return;
                        }

                        StatHelper.adShowValid("穿山甲", "激励视频广告", CodeId,"");

                        mRewardVerify = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        StatHelper.adShowStart("穿山甲", "激励视频广告", CodeId,"");
                        StatHelper.adSkip("穿山甲", "激励视频广告", CodeId,"");

                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // Marks the ad ready and posts message 1000 with a 100 ms delay, so the handler
                // shows the ad outside this callback.
                mIsLoaded = true;
                handler.sendEmptyMessageDelayed(1000, 100);
            }
        });
    }

    //优量汇展示方式
    private void showTXAd() {
        final String ylh_videoId = ManifestValueUtil_ylh.getYLHVideoId(this);
        StatHelper.adLoadStart("优量汇", "激励视频广告", ylh_videoId,"");

        // Callbacks for the second ad path; onClose grants the reward and onError hands over to
        // the DFTui ad.
        mExpressRewardVideoAD = new ExpressRewardVideoAD(this, ylh_videoId, new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                StatHelper.adLoadSuccess("优量汇", "激励视频广告", ylh_videoId,"");

            }

            @Override
            public void onVideoCached() {
                // Shows the ad as soon as its video is cached, so there is no separate show step.
                mExpressRewardVideoAD.showAD(WdYLHRWActivity.this);
            }

            @Override
            public void onShow() {
                StatHelper.adShowSuccess("优量汇", "激励视频广告", ylh_videoId,"");
                toastMessage(mToastString);
            }

            @Override
            public void onExpose() {
                StatHelper.adShowStart("优量汇", "激励视频广告", ylh_videoId,"");

            }

            @Override
            public void onReward(Map<String, Object> map) {
                StatHelper.adShowValid("优量汇", "激励视频广告", ylh_videoId,"");
                // Marks the view as rewarded; giveReward in onClose then reads this flag.
                mRewardVerify = true;
            }

            @Override
            public void onClick() {
                if (toast!=null) {
                    //如果  调起后，点击广告，那就隐藏掉toast通知
                    toast.hide();
                }
                StatHelper.adClick("优量汇", "激励视频广告", ylh_videoId,"");
                StatHelper.adDownloadStart("优量汇", "激励视频广告", ylh_videoId,"");
                StatHelper.adDownloadCompleted("优量汇", "激励视频广告", ylh_videoId,"");
            }

            @Override
            public void onClose() {

                StatHelper.adClose("优量汇", "激励视频广告", ylh_videoId,"");
                giveReward();

                finish();
            }

            @Override
            public void onError(AdError adError) {


                StatHelper.adLoadFail("优量汇", "激励视频广告", ylh_videoId,"",adError.getErrorMsg() + "--错误code==" + adError.getErrorCode());
                StatHelper.adShowFail("优量汇", "激励视频广告", ylh_videoId,"","视频播放错-onVideoError");

                // showJingZhunAd runs its request only once, even if this error comes more than
                // once.
                showJingZhunAd();
            }

            @Override
            public void onVideoComplete() {

            }
        });
        // Starts the request; the listener above drives every later step.
        mExpressRewardVideoAD.loadAD();

    }

    /**
     * Cleared on the first call to showJingZhunAd, so the DFTui ad is requested at most once per
     * activity instance.
     */
    private boolean openJingZhunAD=true;
    private void showJingZhunAd() {
        if(!openJingZhunAD){
            return;
        }
        openJingZhunAD=false;
        Log.e("1111111111","showJingZhunAd");
        DFTui_RewardAD.build(mActivity,"YOUR_DFTUI_AD_ID", new RewardADListener() {

            @Override
            protected void onADLoaded(DFTui_RewardAD ad) {//回调成功
                // Shows the ad as soon as it loads.
                ad.show();
            }
            @Override
            protected void onADPresent() {

            }
            @Override
            protected void onADClicked() {

            }
            @Override
            protected void onADExposure() {//展示获得金币
                // Counts exposure as a valid view. For pages other than the unlock, VIP and tip
                // dialogs it also asks the server for doubled gold, using the user ID stored under
                // shareprefs_set_id.
                mRewardVerify = true;

                //观看视频成功后，数据刷新
                if(fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)
                        ||fromPage_DialogVip.equals(page)|| fromPage_Tip.equals(page)){
                    
                }else{
                    //如果是双倍金币
                    String id= SHXSharedPrefs_set.getValue(mActivity,"shareprefs_set_id","");
                    lookHongbaoApi(id, type_double);
                }





            }
            @Override
            protected void onADDismissed(DFTui_RewardAD ad) {//隐藏
                // giveReward reads the flag first, and only then is the flag cleared; reversing
                // these steps would grant nothing.
                giveReward();

                if (toast!=null) {
                    //如果  调起后，点击广告，那就隐藏掉toast通知
                    toast.hide();
                }

                mRewardVerify = false;

                finish();

            }
            @Override
            protected void onNoAD(com.dftui.dfsdk.factory.AdError adError) {
                // With no DFTui ad the activity closes without a reward, since no callback here
                // set the flag.
                Logs.i("error-"+adError.getErrorMsg());
                finish();
            }
        }).load();
    }


    //看完视频后，解锁 / 领取会员 / 解锁本集
    private void giveReward() {
        // Grants according to the page only after a verified view. For example, page
        // fromPage_LureDialogUnlock stores sp_unlock "2", posts FL2VEventModel 11 and records the
        // lure-unlock stat.
        if(mRewardVerify){
            if(fromPage_DialogUnlock.equals(page)||fromPage_LureDialogUnlock.equals(page)){
                //解锁
                SHXSharedPrefs_code.putValue(mActivity,"sp_unlock","2");//设置已经解锁
                EventBus.getDefault().post(new FL2VEventModel(11, ""));

                if(fromPage_LureDialogUnlock.equals(page)){
                    StatHelper.appLureUnlockCompleted();
                }else{
                    StatHelper.appUnlockCompleted();

                }
            }

            // The page can equal only one of these distinct constants, so at most one of the three
            // blocks runs.
            if(fromPage_DialogVip.equals(page)){
                SHXSharedPrefs_code.putValue(mActivity,"sp_vip","2");//设置已经领取
                StatHelper.vipReceived();//vip领取
                EventBus.getDefault().post(new FL2VEventModel(12, ""));

                Logs.e("onADClose2");

            }

            if(fromPage_Tip.equals(page)){
                SHXSharedPrefs_code.putValue(mActivity,"sp_singleVideoUnlock","2");//设置已经领取
                EventBus.getDefault().post(new FL2VEventModel(13, ""));
            }
        }
    }

    //----------------------------------------------------------------
    protected void lookHongbaoApi(String id, String type) {

        // Query parameters: user ID, request type and the gold amount from the Intent.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);//用户的ID
        map.put("type", type);
        map.put("gold", String.valueOf(gold));

        Logs.i("params= " + map.toString());
        // A successful reply is parsed into double_coin; on error nothing happens and double_coin
        // keeps its value.
        EasyHttp.get("/app/v1/enjoy/gold/coin?")
                .params(map)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        Logs.d("hongbaoApi onload, json" + s);
                        parseJsonLookHongbao(s);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    /**
     * Handles message 1000 from onRewardVideoCached. Clearing mttRewardVideoAd after showing it
     * means a repeated message cannot show the same ad twice.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                if (mttRewardVideoAd != null && mIsLoaded) {
                    //展示广告
                    mttRewardVideoAd.showRewardVideoAd(WdYLHRWActivity.this);
                    mttRewardVideoAd = null;
                }
            }
        }
    };


    // 解析
    protected void parseJsonLookHongbao(final String s) {

        Logs.d("s= " + s);

        try {

            // Only code 10000 is handled; any other code, or a JSONException, leaves double_coin
            // unchanged.
            JSONObject json = new JSONObject(s);

            int code = json.getInt("code");

            if (code == 10000) {

                String data = json.getString("data");
                Logs.i("data= " + data);

                final BalanceBean resultEntry = SHXGson.fromLocalJson(data, BalanceBean.class);
                //主线程执行

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // A gold_coin of "0" keeps the earlier value; any other value replaces it,
                        // so "60" makes onDestroy post "60". This assignment runs on the UI
                        // thread.
                        if(!resultEntry.getGold_coin().equals("0")){
                            double_coin=resultEntry.getGold_coin();//赋值新的金币
                        }


                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posts MainEventModel with first argument 2 for the KsVideo fragment or 1 for the
        // recommend fragment, with 1 and double_coin after it; other pages post nothing.
        if(fromPage_KsVideoFragment.equals(page)){
            //双倍金币后，处理数据
            MainEventModel mainEventModel=new MainEventModel(2, 1,double_coin);
            EventBus.getDefault().post(mainEventModel);
        }else if(fromPage_RecommendVideoFragment.equals(page)){
            MainEventModel mainEventModel=new MainEventModel(1, 1,double_coin);
            EventBus.getDefault().post(mainEventModel);
        }

    }


    /**
     * toast弹框
     *
     * @param message 提示语
     */
    private void toastMessage(String message) {
        // Hides any earlier toast before a new one is made, so only the latest hint stays on
        // screen; the new one is shown with a duration argument of 60000.
        if (toast!=null) {
            //如果重新调起，那就隐藏掉上次弹起的
            toast.hide();
        }
        toast = new CustomToast(mActivity, (ViewGroup) findViewById(R.id.toast_custom_parent));
        toast.show(message,  60000);

    }
}
