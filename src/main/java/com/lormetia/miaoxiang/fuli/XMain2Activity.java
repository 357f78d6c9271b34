/*
 * Hosts a campaign page fragment under a toolbar and serves the ad requests that the page sends
 * through CampaignCallback. Each request arrives as a JSON string, which is parsed into a
 * JsBridgeBean. Its adType starts either a reward video (showTXAd) or an express banner
 * (loadCSJBannerAd) shown in bannerContainer. Ad lifecycle events go back to the fragment keyed by
 * bean.requestId and are also recorded through StatHelper. The fragment and the current banner
 * mTTAd are shared fields: onDestroy releases the banner, and back presses are offered to the
 * fragment first.
 */
package com.lormetia.miaoxiang.fuli;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.bx.adsdk.CampaignCallback;
import com.bx.adsdk.CampaignFragment;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fanhua.sdk.baseutils.log.Logs;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import java.util.List;
import java.util.Map;

/**
 * Reads the Intent extras "title", "placeId" and "videoId"; the title is fetched again on every
 * StatHelper call rather than cached.
 */
public class XMain2Activity extends AppCompatActivity {

    private static final String TAG = "Main2Activity";

    private ViewGroup bannerContainer;
    /**
     * The banner that is currently rendered; it is null until the first banner load succeeds.
     */
    private TTNativeExpressAd mTTAd;

    private TTRewardVideoAd mttRewardVideoAd;
    private boolean isPlaySuccess;
    Activity mActivity;

    String videoId;
    /**
     * Created in onCreate; onBackPressed falls back to the default behaviour while this is still
     * null.
     */
    private CampaignFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        mActivity = this;
        // Later cleared and refilled from banner render, dislike and hideBanner callbacks, so the
        // layout must provide this id.
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);

        initToolbar();
        videoId = getIntent().getStringExtra("videoId");
        // The stored id defaults to an empty string when the preference has never been written.
        fragment = CampaignFragment.newInstance(SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", ""));
        fragment.setPlaceId(getIntent().getStringExtra("placeId"));
        // The callback is set before the transaction below adds the fragment, so no page request
        // can arrive without a handler.
        fragment.setCallback(new CampaignCallback() {
            @Override
            public void showAd(String str) {
                super.showAd(str);
                // Expects adType in the JSON; "1" and "2" both start the same reward video, and
                // any other value does nothing here.
                JsBridgeBean bean = new Gson().fromJson(str, JsBridgeBean.class);
                Logs.d("bean.adType: " + bean.adType);
                if (bean.adType.equals("1")) {
                    showTXAd(fragment, bean);
                } else if (bean.adType.equals("2")) {
                    showTXAd(fragment, bean);
                }
            }

            @Override
            public void showBanner(String str) {
                Logs.d("showBanner: " + str);
                Toast.makeText(XMain2Activity.this, str, Toast.LENGTH_LONG).show();
                JsBridgeBean bean = new Gson().fromJson(str, JsBridgeBean.class);

                Logs.d("bean.pid: " + bean.pid);
                Logs.d("bean.adType: " + bean.adType);
                // A missing or empty pid ends the call before any ad work, whatever the adType.
                if (TextUtils.isEmpty(bean.pid)) {
                    return;
                }

                // Only "4" and "13" load a banner; "1", "5", "14" and any unlisted value fall
                // through without effect.
                switch (bean.adType) {
                    case "1":
                        break;

                    //穿山甲信息流广告
                    case "4":
                        loadCSJBannerAd(fragment, bean);
                        break;

                    //穿山甲banner开屏
                    case "5":
                        break;

                    //横幅
                    case "13":
                        loadCSJBannerAd(fragment, bean);
                        break;
                    //视频
                    case "14":
                        break;
                }
            }

            @Override
            public void hideBanner(String str) {
                super.hideBanner(str);
                // Only the view is removed; mTTAd stays alive until the next banner loads or the
                // activity is destroyed.
                bannerContainer.removeAllViews();
            }
        });

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.frame_layout, fragment);
        // Allowing state loss lets the add go through even after state is saved, at the cost of
        // the fragment not being restored from that state.
        beginTransaction.commitAllowingStateLoss();
    }

    private void initToolbar() {
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The toolbar title is blanked so that only title_tv shows the Intent's title.
        toolbar.setTitle("");
        titleTv.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //点击返回箭头的时侯
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow follows the same fragment-first path as the hardware back key.
                onBackPressed();
            }
        });
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no banner ever loaded, so nothing needs releasing.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }




    /**
     * 显示优量汇激励广告
     */
    ExpressRewardVideoAD mExpressRewardVideoAD;

    private void showTXAd(CampaignFragment fragment, JsBridgeBean bean) {
        // Every stats call in this flow passes the same source, ad type, slot id and Intent title,
        // so the events can be matched up.
        StatHelper.adLoadStart("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
        // Each request builds a new ad object and replaces the field, so the callbacks below
        // belong to this request's bean and show this request's ad, held in ad[0].
        ExpressRewardVideoAD[] ad = new ExpressRewardVideoAD[1];
        mExpressRewardVideoAD = ad[0] = new ExpressRewardVideoAD(this, "YOUR_GDT_POS_ID", new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                // Tells the page that the video for this requestId has loaded before anything is
                // shown.
                fragment.setVideoLoad(bean.requestId);
                StatHelper.adLoadSuccess("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
            }

            @Override
            public void onVideoCached() {
                // The ad is shown as soon as it is cached, without waiting for another request
                // from the page.
                ad[0].showAD(XMain2Activity.this);
            }

            @Override
            public void onShow() {
                // Exposure is reported to the fragment here, while onExpose only records a stat.
                fragment.setVideoExposeComplete(bean.requestId);
                StatHelper.adShowSuccess("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
            }

            @Override
            public void onExpose() {
                StatHelper.adShowStart("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward is only recorded as a valid show; the fragment is not told.
                StatHelper.adShowValid("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
            }

            @Override
            public void onClick() {
                // A click is reported to the page once and recorded as a click plus both download
                // start and download completion at the same moment.
                fragment.setVideoClickComplete(bean.requestId);
                StatHelper.adClick("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
                StatHelper.adDownloadStart("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
                StatHelper.adDownloadCompleted("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
            }

            @Override
            public void onClose() {
                // Lets the page know the video for this requestId was closed.
                fragment.setVideoClose(bean.requestId);
                StatHelper.adClose("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"));
            }

            @Override
            public void onError(AdError adError) {
                // One error callback is recorded both as a load failure, with message and code,
                // and as a show failure.
                Logs.i("bean.adType+adError=" + adError.getErrorMsg());
                fragment.setVideoError(bean.requestId);
                StatHelper.adLoadFail("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"), adError.getErrorMsg() + "--错误code==" + adError.getErrorCode());
                StatHelper.adShowFail("优量汇", "激励视频广告", "YOUR_GDT_POS_ID", getIntent().getStringExtra("title"), "视频播放错-onVideoError");
            }

            @Override
            public void onVideoComplete() {

            }
        });
        // Starts the asynchronous flow; onAdLoaded and then onVideoCached follow on success,
        // onError otherwise.
        mExpressRewardVideoAD.loadAD();
    }


    /**
     * 加载穿山甲Banner广告
     */
    private void loadCSJBannerAd(CampaignFragment fragment, JsBridgeBean bean) {
        //创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getApplicationContext());
        //设置广告位id及相关参数
        // The slot id comes from the manifest. bean.pid only decides, in showBanner, whether a
        // load happens at all.
        String pid = ManifestValueUtil.getPangolinFeedId(mActivity);
        Logs.e("pid=" + pid);
        // One ad is requested, which matches the use of only ads.get(0) below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pid) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(600, 0) //期望模板广告view的size,单位dp
                .build();
        //调用banner广告异步请求接口
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is reported against this requestId and leaves the container
                // untouched.
                fragment.setBannerError(bean.requestId);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result returns without telling the fragment anything.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                fragment.setBannerLoad(bean.requestId);
                // Only the most recent banner is kept: the one before it is destroyed here, the
                // last one in onDestroy.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // 30 * 1000 gives a slide interval of 30000 milliseconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are bound before render() so the render success or failure callback
                // has a receiver.
                bindBytedanceBannerAdListener(fragment, bean, mTTAd);
                mTTAd.render();
            }
        });
    }

    /**
     * 执行穿山甲横幅广告的交互监听逻辑
     */
    private void bindBytedanceBannerAdListener(CampaignFragment fragment, JsBridgeBean bean, TTNativeExpressAd ad) {
        // The render and click callbacks report to the fragment under the requestId of the bean
        // that started this load.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                fragment.setBannerClick(bean.requestId);
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                fragment.setBannerError(bean.requestId);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                fragment.setBannerExpose(bean.requestId);
                // Clearing first keeps at most one banner view in the container.
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        //绑定dislike
        bindDislike(fragment, bean, ad);
        //判断广告的类型，如果是下载类型的广告，可以注册下载的监听器。
        if (ad.getInteractionType() != 4) {
            return;
        }
    }

    /**
     * 执行穿山甲横幅广告的dislike监听逻辑
     */
    private void bindDislike(CampaignFragment fragment, JsBridgeBean bean, TTNativeExpressAd ad) {
        // The dislike dialog is tied to this activity.
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value) {
                // Choosing a dislike reason closes the banner both for the page and on screen.
                fragment.setBannerClose(bean.requestId);
                bannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }



    //点击返回键时，调用
    @Override
    public void onBackPressed() {
        // The fragment decides: onSuccess runs the default back behaviour, and onFailure swallows
        // the press so the activity stays.
        if (fragment != null) {
            fragment.backButtonClick(new CampaignFragment.CallBack() {
                @Override
                public void onSuccess(String pageName) {
                    // The qualified super call is needed because this runs inside an anonymous
                    // class.
                    XMain2Activity.super.onBackPressed();
                }

                @Override
                public void onFailure(String pageName, String msg) {
                }
            });
        } else {
            super.onBackPressed();
        }
    }

}
