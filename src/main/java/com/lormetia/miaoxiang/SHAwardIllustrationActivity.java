/*
 * Shows the user's reward progress as two counters and hosts ads around them. onCreate binds the
 * views and starts a streamer ad view and a reward-video Ad. The Ad's activity show and close
 * callbacks toggle isConsume. Each onResume fetches the user's event state over HTTP and writes
 * the counts into the two TextViews, first cancelling any request still pending. onKeyDown reads
 * isConsume to decide whether back closes the screen, and onDestroy releases every ad object and
 * the pending request.
 */
package com.lormetia.miaoxiang;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adhub.ads.NativeFloatAd;
import com.adhub.ads.NativeFloatAdListener;
import com.fanhua.sdk.baseutils.log.Logs;
import com.mediamain.android.nativead.Ad;
import com.mediamain.android.nativead.AdCallBack;
import com.mediamain.android.view.FoxStreamerView;
import com.mediamain.android.view.interfaces.FoxListener;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.model.result.UserRWStateResult;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SHAwardIllustrationActivity extends AppCompatActivity {
    /**
     * Handle of the latest state request, kept so a newer request or onDestroy can cancel it.
     */
    private Disposable disposable;
    private TextView mTaskNumber, mTreasureChestAward;
    private FoxStreamerView mTMrAdView;
    /**
     * Only assigned by loadAd and otherwise stays null, which the null check in onDestroy allows
     * for.
     */
    private NativeFloatAd mNativeFloatAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_illustration);
        mTaskNumber = findViewById(R.id.task_number);
        mTreasureChestAward = findViewById(R.id.treasure_chest_award);
        mTMrAdView = findViewById(R.id.tr_view);
        // Both the back view and the task list view simply close this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.lv_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //加载信息流广告
        mTMrAdView.loadAd(385672, "");
        // Every callback is empty, so load failures, closes and clicks on the streamer ad have no
        // effect on this screen.
        mTMrAdView.setAdListener(new FoxListener() {
            @Override
            public void onReceiveAd() {

            }

            @Override
            public void onFailedToReceiveAd(int code, String msg) {

            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onCloseClick() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdActivityClose(String name) {

            }

            @Override
            public void onAdExposure() {

            }
        });

        ad = new Ad("YOUR_AD_APP_KEY_1", "372990", "", "");
        //加载激励视频广告
        ad = new Ad("YOUR_AD_APP_KEY_2", "385671", "", "");
        // Of all these callbacks only onActivityShow and onActivityClose act, tracking whether the
        // ad's own activity is on screen so onKeyDown can react.
        ad.init(this, null, 2, new AdCallBack() {
            @Override
            public void onPrizeClose() {

            }

            @Override
            public void onPrizeShow() {

            }

            @Override
            public void onFailedToReceiveAd(int errCode, String errMsg) {

            }

            @Override
            public void onReceiveAd() {

            }

            @Override
            public void onRewardClose() {

            }

            @Override
            public void onRewardShow() {

            }

            @Override
            public void onActivityClose() {
                isConsume = false;
            }

            @Override
            public void onActivityShow() {
                isConsume = true;
            }
        });
        ad.loadAd(this, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume refreshes the counters each time the screen comes back to the
        // foreground, including after the ad's activity closes.
        userRWStateApi("new_open_box_num,new_look_num");
    }

    protected void userRWStateApi(String type) {
        Map map = new HashMap();
        // User id from the settings store, with an empty default when none has been saved.
        map.put("id", SHXSharedPrefs_set.getValue(this, "shareprefs_set_id", ""));
        map.put("type", type);
        // The cache key is the class's simple name, so every instance of this screen shares one
        // cache entry. A request still running from an earlier resume is dropped for this one.
        if (disposable != null) {
            disposable.dispose();
        }
        // The returned Disposable is kept in the field so the next resume or onDestroy can cancel
        // this call before its callback runs.
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(map)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<>(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {
                    @Override
                    public void error(Exception e) {
                        // Failures are only printed, so the counters keep whatever text they had
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void success(UserRWStateResult response) {
                        int new_look_num = response.getData().getNew_look_num();
                        int new_open_box_num = response.getData().getNew_open_box_num();
                        // Integer division, so 7 opened boxes give 7 / 3 = 2, shown as "2/12",
                        // while 1 or 2 boxes still show "0/12".
                        mTreasureChestAward.setText(new_open_box_num / 3 + "/12");
                        // The count is shown as it arrives, so 5 views read "5/36".
                        mTaskNumber.setText(new_look_num + "/36");
                    }
                }));
    }

    private Ad ad;

    /**
     * Defaults to false. onActivityShow sets it true and onActivityClose sets it back to false.
     */
    boolean isConsume;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With isConsume false, back finishes the screen. With it true, the ad is destroyed, the
        // screen stays open and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isConsume) {
                finish();
            } else {
                if (ad != null) {
                    ad.destroy();
                }
                return true;
            }
        }

        // The back key is reported as handled, so the default back handling never runs. Other
        // keys, such as volume, get their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a float ad whose listener only logs events. The instance is kept in the field so
     * onDestroy can destroy it.
     */
    private void loadAd() {
        mNativeFloatAd = new NativeFloatAd(this, "103547", new NativeFloatAdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                Logs.i("AdHubsDemo NativeFloat ad onAdFailed " + errorCode);
            }

            @Override
            public void onAdShown() {
                Logs.i("AdHubsDemo NativeFloat ad onAdShown");
            }

            @Override
            public void onAdClosed() {
                Logs.i("AdHubsDemo NativeFloat ad onAdClosed");
            }

            @Override
            public void onAdClick() {
                Logs.i("AdHubsDemo NativeFloat ad onAdClick");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the reward ad, the streamer view, the float ad and the pending request. Each is
        // null-checked because the float ad and the request may never have been created.
        super.onDestroy();
        if (ad != null) {
            ad.destroy();
        }
        //销毁广告
        if (mTMrAdView != null) {
            mTMrAdView.destroy();
        }
        if (mNativeFloatAd != null) {
            mNativeFloatAd.destroy();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
