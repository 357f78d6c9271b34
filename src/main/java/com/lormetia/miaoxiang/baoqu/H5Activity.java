/*
 * Opens one of three embedded content screens chosen by the "type" intent extra and returns how
 * long the user stayed. onCreate adds a BaoQugame for "BaoQu", a NovelAllFragment for "Novel" or a
 * CampaignFragment for "RedPacket" into R.id.container, passing the stored user id to the latter
 * two. Their ad callbacks lead to a showTXAd overload that loads an ExpressRewardVideoAD, plays it
 * once cached and logs each stage through StatHelper; the campaign overload also reports each
 * stage to its fragment by request id. Both the back button and the toolbar arrow end in
 * onBackPressed, which sets the result.
 */
package com.lormetia.miaoxiang.baoqu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bx.adsdk.CampaignCallback;
import com.bx.adsdk.CampaignFragment;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fanhua.sdk.baseutils.log.Logs;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.fuli.JsBridgeBean;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import iwangzha.com.novel.NovelAllFragment;
import iwangzha.com.novel.manager.NovelTxcCallback;

import java.util.Map;

public class H5Activity extends AppCompatActivity {

    private Fragment fragment;
    /**
     * Result codes set by onBackPressed for the "BaoQu" and "Novel" screens, so the caller can
     * tell which screen returned the stay time.
     */
    public static int BaoQuResult = 17;
    public static int NovelResult = 18;
    private long intoActivityTime; //进入界面的时间
    NovelAllFragment novelAllFragment;
    CampaignFragment campaignFragment;
    /**
     * Overwritten by every showTXAd call, so it refers only to the latest request.
     */
    ExpressRewardVideoAD mExpressRewardVideoAD;
    private TTRewardVideoAd mttRewardVideoAd;
    private static RewardVideoAD rewardVideoAD;
    private boolean mIsLoaded = false;
    private boolean isPlaySuccess;
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initToolbar and the fragment transaction because both
        // rely on views and the container id from R.layout.activity_h5.
        setContentView(R.layout.activity_h5);
        setStatusBarColor(this, getResources().getColor(R.color.white));
        // true requests dark status bar icons, which stay readable on the white status bar set on
        // the line above.
        setCommonUI(true);
        initToolbar();
        intoActivityTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        // The stored id is passed to NovelAllFragment and CampaignFragment; the BaoQu screen does
        // not use it.
        userId = SHXSharedPrefs_set.getValue(this, "shareprefs_set_id", "");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String type = getIntent().getStringExtra("type");
        // type must be present, as a switch on a null String throws NullPointerException; a value
        // other than the three cases adds no fragment and the transaction commits empty.
        switch (type) {
            case "BaoQu":
                fragment = new BaoQugame();
                bundle.putString("", "");
                fragmentTransaction.add(R.id.container, fragment);
                break;
            case "Novel":

                novelAllFragment = NovelAllFragment.newInstance(userId);
                novelAllFragment.setPlaceId("YOUR_NOVEL_PLACE_ID");

                // Only showAd does work of its own here, starting the no-argument showTXAd; the
                // other overrides just defer to NovelTxcCallback.
                novelAllFragment.setNovelTxcCallback(new NovelTxcCallback() {
                    @Override
                    public void onSuccess(Activity activity, String uid) {
                        super.onSuccess(activity, uid);

                    }

                    @Override
                    public void goLogin() {
                        super.goLogin();
                    }

                    @Override
                    public void showAd(NovelAllFragment fragment, String adType, String pid) {
                        super.showAd(fragment, adType, pid);
                        //视频播放
                        showTXAd();
                    }

                    @Override
                    public void showDialogAd(NovelAllFragment fragment, String dialogContent) {
                        super.showDialogAd(fragment, dialogContent);
                    }

                    @Override
                    public void readingNovel() {
                        super.readingNovel();
                    }
                });



                fragmentTransaction.add(R.id.container, novelAllFragment);
                break;
            case "RedPacket":
                campaignFragment = CampaignFragment.newInstance(userId);
                campaignFragment.setPlaceId("YOUR_CAMPAIGN_PLACE_ID");

                campaignFragment.setCallback(new CampaignCallback() {

                    @Override
                    public void showAd(String data) {
                        super.showAd(data);

                        // data is JSON that Gson maps onto JsBridgeBean; adType "1" and "2" both
                        // start the same rewarded video, and any other value shows nothing.
                        JsBridgeBean bean = new Gson().fromJson(data, JsBridgeBean.class);
                        Logs.d("bean.adType: " + bean.adType);
                        if (bean.adType.equals("1")) {
                            showTXAd(campaignFragment, bean);
                        } else if (bean.adType.equals("2")) {
                            showTXAd(campaignFragment, bean);
                        }
                    }

                    @Override
                    public void showBanner(String data) {
                        Logs.d("showBanner: " + data);
                        JsBridgeBean bean = new Gson().fromJson(data, JsBridgeBean.class);
                        Logs.d("bean.pid: " + bean.pid);
                        Logs.d("bean.adType: " + bean.adType);
                        // TextUtils.isEmpty covers both a null and an empty pid, so such a request
                        // stops before the adType switch.
                        if (TextUtils.isEmpty(bean.pid)) {
                            return;
                        }
                        switch (bean.adType) {
                            case "4":
                                break;
                            case "5":
                                break;
                            case "13":
                                break;
                            case "14":
                                break;
                        }
                    }

                    @Override
                    public void hideBanner(String data) {
                        super.hideBanner(data);
                    }
                });


                fragmentTransaction.add(R.id.container, campaignFragment);
                break;
        }


        // commitAllowingStateLoss does not throw if the activity state has already been saved, at
        // the cost of the transaction possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initToolbar() {
        TextView mTitle = findViewById(R.id.title_tv);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's own title is blanked so that only title_tv shows the "title" extra, which
        // is also the label passed to every StatHelper call below.
        toolbar.setTitle("");
        mTitle.setText(getIntent().getStringExtra("title"));


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routing the arrow through onBackPressed means it sets the same stay-time result as the
        // hardware back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Light status bar icons exist only from API 23, so on older versions the bar is left
     * unchanged.
     */
    public void setCommonUI(boolean isBlackIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = getWindow().getDecorView();

            if (view != null) {
                // Setting or clearing one bit on the current flags keeps the other system UI flags
                // as they were, and the write is skipped when nothing changed.
                int flags = view.getSystemUiVisibility();
                if (isBlackIcon)
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                else
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

                if (view.getSystemUiVisibility() != flags)
                    view.setSystemUiVisibility(flags);
            }

        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Window.setStatusBarColor exists from API 21, so on older versions the color stays as the
        // theme sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        }
    }

    /**
     * Loads and plays a rewarded video for a CampaignFragment request, reporting load, exposure,
     * click, close and error to the fragment under bean.requestId so the page can match each event
     * to its request; StatHelper receives the same stages labelled with the screen title.
     */
    private void showTXAd(CampaignFragment fragment, JsBridgeBean bean) {

        //开始加载时
        StatHelper.adLoadStart("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
        /**
         * ExpressRewardVideo
         */
        ExpressRewardVideoAD[] ad = new ExpressRewardVideoAD[1];
        // ad[0] is filled in this same statement, so the listener, created before the constructor
        // returns, can still reach its own ad once callbacks arrive.
        mExpressRewardVideoAD = ad[0] = new ExpressRewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID_1", new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded only records the load; playback waits for onVideoCached.
                fragment.setVideoLoad(bean.requestId);
                //广告数据就绪时

                StatHelper.adLoadSuccess("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
            }

            @Override
            public void onVideoCached() {
                // Shows the ad this request made, held in ad[0], not a newer one in the field.
                ad[0].showAD(H5Activity.this);
            }

            @Override
            public void onShow() {
                fragment.setVideoExposeComplete(bean.requestId);

                //广告曝光时
                StatHelper.adShowSuccess("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
            }

            @Override
            public void onExpose() {

                //广告曝光时
                StatHelper.adShowStart("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));

            }

            @Override
            public void onReward(Map<String, Object> map) {

                // onReward is the point at which the view counts as valid for StatHelper;
                // onVideoComplete records nothing.
                StatHelper.adShowValid("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));

            }

            @Override
            public void onClick() {

                fragment.setVideoClickComplete(bean.requestId);

                // A click is logged as click, download start and download completed at once,
                // whatever the ad does next.
                StatHelper.adClick("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
                StatHelper.adDownloadStart("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
                StatHelper.adDownloadCompleted("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
            }

            @Override
            public void onVideoComplete() {


            }

            @Override
            public void onClose() {
                fragment.setVideoClose(bean.requestId);

                StatHelper.adClose("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"));
            }

            @Override
            public void onError(AdError adError) {
                // One error callback covers both failed loading and failed playback, so both are
                // logged along with the SDK's message and code.
                fragment.setVideoError(bean.requestId);

                StatHelper.adLoadFail("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"), adError.getErrorMsg() + "--错误code==" + adError.getErrorCode());
                StatHelper.adShowFail("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_1", getIntent().getStringExtra("title"), "视频播放错-onVideoError");
            }
        });
        mExpressRewardVideoAD.loadAD();
    }

    /**
     * Same load-then-play flow as the campaign overload, on a different ad position and with
     * StatHelper logging only; the novel screen that calls it gets no per-stage reports.
     */
    private void showTXAd() {

        //开始加载时
        StatHelper.adLoadStart("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
        /**
         * ExpressRewardVideo
         */
        ExpressRewardVideoAD[] ad = new ExpressRewardVideoAD[1];
        mExpressRewardVideoAD = ad[0] = new ExpressRewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID_2", new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                //广告数据就绪时

                StatHelper.adLoadSuccess("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
            }

            @Override
            public void onVideoCached() {
                ad[0].showAD(H5Activity.this);
            }

            @Override
            public void onShow() {
                //广告曝光时
                StatHelper.adShowSuccess("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
            }

            @Override
            public void onExpose() {

                //广告曝光时
                StatHelper.adShowStart("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));

            }

            @Override
            public void onReward(Map<String, Object> map) {
                StatHelper.adShowValid("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
            }

            @Override
            public void onClick() {
                StatHelper.adClick("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
                StatHelper.adDownloadStart("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
                StatHelper.adDownloadCompleted("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
            }

            @Override
            public void onVideoComplete() {


            }

            @Override
            public void onClose() {
                StatHelper.adClose("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"));
            }

            @Override
            public void onError(AdError adError) {
                StatHelper.adLoadFail("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"), adError.getErrorMsg() + "--错误code==" + adError.getErrorCode());
                StatHelper.adShowFail("优量汇", "激励视频广告", "YOUR_REWARD_VIDEO_POS_ID_2", getIntent().getStringExtra("title"), "视频播放错-onVideoError");
            }
        });
        mExpressRewardVideoAD.loadAD();
    }

    @Override
    public void onBackPressed() {


        Intent intent = new Intent();
        // stayTime is milliseconds since onCreate: entering at 1,000 and pressing back at 61,000
        // gives 60,000.
        intent.putExtra("stayTime", System.currentTimeMillis() - intoActivityTime);
        String type = getIntent().getStringExtra("type");
        // "RedPacket" has no case, so that screen finishes without calling setResult and the
        // caller sees the default result; a null type throws here as in onCreate.
        switch (type) {
            case "BaoQu":
                setResult(BaoQuResult, intent);
                break;
            case "Novel":
                setResult(NovelResult, intent);
                break;
        }
        finish();
    }
}
