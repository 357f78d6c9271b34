/*
 * Runs the startup splash screen. It fetches the app config and the user info from the server,
 * then checks runtime permissions and loads a splash ad from one of two ad SDKs before moving on
 * to SHXMActivity. The config reply, or its failure, is what starts the permission check and the
 * ad fetch. The user-info request runs beside it and only fills shared preferences.
 * ADControl.getAd picks the network: 1 tries the CSJ splash (TTAdSdk) first and falls back to the
 * YLH splash (SplashAD), while 0 uses YLH alone. Ad outcomes end in goToMainActivity, which may
 * first play an induce video chosen from the stored config.
 */
package com.lormetia.miaoxiang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dueeeke.videoplayer.player.VideoView;
import com.fanhua.sdk.baseutils.appinfo.AppInfoUtils;
import com.fanhua.sdk.baseutils.log.Logs;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.contnt.ADControl;
import com.lormetia.miaoxiang.contnt.NewUserS;
import com.lormetia.miaoxiang.model.ConfigBean;
import com.lormetia.miaoxiang.model.UserBean;
import com.lormetia.miaoxiang.model.result.ConfigResult;
import com.lormetia.miaoxiang.model.result.UserResult;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.ManifestValueUtil_ylh;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.utils.SystemUtils;
import com.lormetia.zbp.lib.basewidget.voview.render.TikTokRenderViewFactory;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity both hosts the splash and decides the next screen. Every path that starts
 * SHXMActivity also calls finish, and key presses for back and home are consumed here.
 */
public class QdAdActivity extends AppCompatActivity {

    private FrameLayout splashContainer;
    /**
     * Label format for the YLH skip view; onADTick fills %d with the remaining whole seconds.
     */
    private static final String SKIP_TEXT = "跳过 %d";

    /**
     * Holds the handle of the last HTTP request started. onCreate starts userApi after configApi,
     * so this ends up holding the user-info request.
     */
    private Disposable disposable;
    /**
     * Set by config() only when the config reply succeeds, and read by goToMainActivity to pick
     * the induce video URL. It stays null if that request failed.
     */
    private ConfigBean resultEntry;

    /**
     * Container the induce VideoView is added to; made visible only when that video plays.
     */
    private FrameLayout videoView;
    Activity mActivity;
    VideoView mVideoView;
    private ImageView placeHolder;
    private TextView skipView;
    //开屏待展示
    private SplashAD splashAD;
    /**
     * Load timeout in milliseconds, passed only to the CSJ splash load.
     */
    private int adTimeOut = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mActivity = this;
        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        videoView = findViewById(R.id.video_view);
        placeHolder = findViewById(R.id.place_holder);
        // Network 1 is set before either request starts. The permission check, the config
        // callbacks and the CSJ fallbacks all read it back through ADControl.getAd.
        ADControl.setAd(this, 1);
        // No ad is requested here. A success or error callback from configApi starts the
        // permission check and ad fetch, so the ad always waits for the config reply.
        configApi();
        userApi();
    }

    /**
     * Collects whichever of four runtime permissions are not granted yet. With none missing, it
     * fetches the ad at once. Otherwise it asks for only the missing ones under request code 1024,
     * and onRequestPermissionsResult carries the flow on.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            // 1 means CSJ first with YLH as fallback, and 0 means YLH only. The same branch is
            // repeated in onRequestPermissionsResult and in both configApi callbacks.
            if (ADControl.getAd(mActivity) == 1) {
                fetchCSJSplashAD();
            } else if (ADControl.getAd(mActivity) == 0) {
                fetchYLHSplashAD();
            }
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限，如果获得权限就可以调用SDK，否则不要调用SDK。
            String[] requestPermissions = new String[lackedPermission.size()];
            // toArray fills the pre-sized array in place, in the order the permissions were
            // checked above.
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false at the first denied entry. An empty array has nothing denied, so it counts as
     * all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1024 with every result granted goes on to the ad. Any other code, or a
        // single denial, lands in the else branch.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            if (ADControl.getAd(mActivity) == 1) {
                fetchCSJSplashAD();
            } else if (ADControl.getAd(mActivity) == 0) {
                fetchYLHSplashAD();
            }
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            // Opens this app's page in system settings and then finishes. On this path the splash
            // does not continue and SHXMActivity is not started.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * On API 21 and up, lets the layout draw under a transparent status bar and asks for dark
     * status-bar icons. TRANSLUCENT_STATUS must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added
     * for setStatusBarColor to take effect.
     */
    private void setStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    /**
     * Loads the CSJ splash and, once loaded, places its view in splashContainer. The shared skip
     * view is hidden because nothing on this path updates it. A skip or the end of the ad's own
     * countdown both lead to goToMainActivity.
     */
    private void fetchCSJSplashAD() {
        skipView.setVisibility(View.GONE);

        // The 3000 ms adTimeOut passed below bounds the load; running past it ends in onTimeout.
        String CSJ_CodeId = ManifestValueUtil.getPangolinSplashId(QdAdActivity.this);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(QdAdActivity.this);
        // Asks for a 1080x1920 splash image under the code id read from the manifest helper.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CSJ_CodeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        StatHelper.adLoadStart("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                // Error and timeout share this branch. With getAd 1 the YLH splash is tried next,
                // and with 0 the screen moves on without an ad.
                if (ADControl.getAd(mActivity) == 1) {
                    fetchYLHSplashAD();
                } else if (ADControl.getAd(mActivity) == 0) {
                    goToMainActivity();
                }

                StatHelper.adLoadFail("穿山甲", "开屏广告", CSJ_CodeId, "启动APP", s);
                // A load error is also reported as a show failure. When the SDK gives no message,
                // the numeric error code is sent in its place.
                if (!TextUtils.isEmpty(s))
                    StatHelper.adShowFail("穿山甲", "开屏广告", CSJ_CodeId, "启动APP", s);
                else
                    StatHelper.adShowFail("穿山甲", "开屏广告", CSJ_CodeId, "启动APP", "自定义错误:错误代码=" + i);
            }

            @Override
            public void onTimeout() {
                StatHelper.adLoadFail("穿山甲", "开屏广告", CSJ_CodeId, "启动APP", "加载超时");
                if (ADControl.getAd(mActivity) == 1) {
                    fetchYLHSplashAD();
                } else if (ADControl.getAd(mActivity) == 0) {
                    goToMainActivity();
                }

            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // The placeholder is hidden only now, so it covers the container until an ad is
                // actually ready.
                placeHolder.setVisibility(View.GONE);
                View view = ad.getSplashView();
                // Clearing the container first keeps a single splash view in it.
                splashContainer.removeAllViews();
                StatHelper.adLoadSuccess("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                //把广告显示到我们的布局
                splashContainer.addView(view);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        // One click is reported as a click plus a started and a completed
                        // download, all at once.
                        StatHelper.adClick("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                        StatHelper.adDownloadStart("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                        StatHelper.adDownloadCompleted("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        // Show start, show success and valid show are all reported from this
                        // single callback.
                        StatHelper.adShowStart("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                        StatHelper.adShowSuccess("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                        StatHelper.adShowValid("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                    }

                    @Override
                    public void onAdSkip() {
                        StatHelper.adClose("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                        StatHelper.adSkip("穿山甲", "开屏广告", CSJ_CodeId, "启动APP");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The ad's countdown ran out without a skip. Only navigation happens here;
                        // no close or skip stat is recorded.
                        goToMainActivity();
                    }
                });
            }
        }, adTimeOut);
    }

    /**
     * 拉取开屏广告
     */
    private void fetchYLHSplashAD() {

        // INVISIBLE hides the skip view but keeps its space until onADLoaded makes it visible. The
        // same view is handed to SplashAD as its skip control and receives the countdown text.
        skipView.setVisibility(View.INVISIBLE);
        final String ylh_splashId = ManifestValueUtil_ylh.getYLHSplashId(this);
        Logs.e("ylh_splashId=" + ylh_splashId);

        StatHelper.adLoadStart("优量汇", "开屏广告", ylh_splashId, "启动APP");
        // The trailing 5000 is the fetch delay in milliseconds that SplashAD waits for an ad. The
        // CSJ path uses adTimeOut instead.
        splashAD = new SplashAD(this, skipView, ylh_splashId,
                new SplashADListener() {
                    @Override
                    public void onADDismissed() {

                        // Dismissal is recorded as both a close and a skip, after navigation has
                        // started.
                        goToMainActivity();
                        StatHelper.adClose("优量汇", "开屏广告", ylh_splashId, "启动APP");
                        StatHelper.adSkip("优量汇", "开屏广告", ylh_splashId, "启动APP");
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        Log.i("errrrrrr", error.getErrorMsg() + "--" + error.getErrorCode());
                        StatHelper.adLoadFail("优量汇", "开屏广告", ylh_splashId, "启动APP", error.getErrorMsg());
                        // The skip view is hidden before leaving so that no stale label stays on
                        // screen.
                        skipView.setVisibility(View.GONE);
                        //如果加载广告失败则直接跳转
                        goToMainActivity();
                        StatHelper.adShowFail("优量汇", "开屏广告", ylh_splashId, "启动APP", error.getErrorMsg());
                    }

                    @Override
                    public void onADPresent() {

                        StatHelper.adShowStart("优量汇", "开屏广告", ylh_splashId, "启动APP");
                    }

                    @Override
                    public void onADClicked() {

                        StatHelper.adClick("优量汇", "开屏广告", ylh_splashId, "启动APP");
                        StatHelper.adDownloadStart("优量汇", "开屏广告", ylh_splashId, "启动APP");
                        StatHelper.adDownloadCompleted("优量汇", "开屏广告", ylh_splashId, "启动APP");
                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {
                        // Rounds to the nearest second: 4600 ms shows 跳过 5, and 4400 ms shows 跳过
                        // 4.
                        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
                    }

                    @Override
                    public void onADExposure() {

                        StatHelper.adShowSuccess("优量汇", "开屏广告", ylh_splashId, "启动APP");
                        StatHelper.adShowValid("优量汇", "开屏广告", ylh_splashId, "启动APP");
                    }

                    @Override
                    public void onADLoaded(long expireTimestamp) {

                        skipView.setVisibility(View.VISIBLE);
                        // As on the CSJ path, the placeholder stays until an ad has loaded.
                        placeHolder.setVisibility(View.GONE);
                        StatHelper.adLoadSuccess("优量汇", "开屏广告", ylh_splashId, "启动APP");
                    }
                }, 5000);

        // Starts the load. The SDK shows the ad into splashContainer, and every result arrives
        // through the listener above.
        splashAD.fetchAndShowIn(splashContainer);
    }

    /**
     * Picks the next screen. An empty unlock image goes straight to SHXMActivity. Otherwise a user
     * without the sp_vip key first watches an induce video full screen, and only its completion or
     * error moves on; a user with the key goes straight on. Several ad callbacks lead here, and
     * isPlay stops a later call from stacking a second player.
     */
    private void goToMainActivity() {

        if (TextUtils.isEmpty(NewUserS.getUnlock_image(mActivity))) {
            Intent intent = new Intent(this, SHXMActivity.class);
            startActivity(intent);
            splashContainer.removeAllViews();
            finish();
        } else {
            if (!SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) { //非会员先播放引导视频
                // isPlay becomes true at the first play-state callback. Calls that arrive after
                // that return here and leave the running video to finish the screen.
                if (isPlay) return;
                mVideoView = new VideoView(this);
                mVideoView.setLooping(false);
                mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
                // Reads resultEntry and its vip_induce once config() has run. Without a config (the
                // request failed) or with an empty induce_video, a fixed default video URL is used.
                mVideoView.setUrl(resultEntry == null || TextUtils.isEmpty(resultEntry.getVip_induce().getInduce_video()) ? "https://static.example/welfare/show/video_title.mp4"
                        : resultEntry.getVip_induce().getInduce_video());

                mVideoView.startFullScreen();
                mVideoView.start();

                // The player is added to videoView only after it has been configured and started.
                videoView.addView(mVideoView);
                mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                    @Override
                    public void onPlayerStateChanged(int playerState) {

                        Logs.e("playerState====" + playerState);
                    }

                    @Override
                    public void onPlayStateChanged(int playState) {
                        Logs.e("playState====" + playState);
                        // Any play-state change marks the video as playing, including an error
                        // state.
                        isPlay = true;
                        // A completed playback, or one that failed, leads on to SHXMActivity.
                        if (playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_ERROR) {
                            Intent intent = new Intent(QdAdActivity.this, SHXMActivity.class);
                            startActivity(intent);
                            splashContainer.removeAllViews();
                            finish();
                        }
                    }
                });

                // The video container replaces the ad container, so the induce video takes over
                // the screen.
                videoView.setVisibility(View.VISIBLE);
                splashContainer.setVisibility(View.GONE);
            } else {  //正常进入主页面
                startActivity(new Intent(this, SHXMActivity.class));
                splashContainer.removeAllViews();
                finish();
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event, so the back key cannot close the splash while an ad
        // loads or the video plays.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {/*监控/拦截/屏蔽返回键*/
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The induce video's player is released with the screen.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Guards goToMainActivity against creating the induce player twice; onPlayStateChanged is
     * where it is set.
     */
    boolean isPlay = false;

    /**
     * Runs in parallel with configApi. Ad loading never waits for it, and a failure only prints the
     * stack trace.
     */
    protected void userApi() {
        // The device id is the only parameter sent. The reply fills SHXSharedPrefs_set with the
        // user's id, display id, new-user flag, nickname and avatar.
        String DeviceId = SystemUtils.getDeviceId(mActivity);
        Map<String, String> params = new HashMap<>();
        params.put("device_id", DeviceId);

        // Both requests in this activity share one cache key: the simple class name, QdAdActivity.
        disposable = EasyHttp.get("/app/v1/enjoy/userinfo?")
                .params(params)
                .cacheKey(QdAdActivity.this.getClass().getSimpleName())
                .execute(new EasyCallback<UserResult>(UserResult.class, new EasyBaseCallback<UserResult>() {
                    @Override
                    public void error(Exception error) {
                        error.printStackTrace();
                    }

                    @Override
                    public void success(UserResult result) {
                        UserBean data = result.getData();
                        // Appending an empty string stores the numeric id as text.
                        String id = data.getId() + "";
                        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_id", id);
                        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_xianshiid", data.getUid());
                        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_New_User", data.isNew_user());
                        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_name", data.getNickname());
                        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_avatar", data.getAvatar());

                    }
                }));
    }

    /**
     * Sends the channel, package and version details for the config. Success goes through
     * config(), which ends in the permission check and ad fetch. Failure takes the same path
     * directly and leaves resultEntry null, so goToMainActivity falls back to the default induce
     * video.
     */
    protected void configApi() {
        final String CHANNEL_NAME = ManifestValueUtil.getREPL_CHANNEL_NAME(this);
        Map<String, String> params = new HashMap<>();
        params.put("channel_name", CHANNEL_NAME);
        params.put("package_name", AppInfoUtils.getPackageName(mActivity));
        params.put("version_name", AppInfoUtils.getVersionName(mActivity));
        params.put("version_code", AppInfoUtils.getVersionCode(mActivity) + "");
        disposable = EasyHttp.get("/app/v1/enjoy/config?")
                .params(params)
                .cacheKey(QdAdActivity.this.getClass().getSimpleName())
                .execute(new EasyCallback<ConfigResult>(ConfigResult.class, new EasyBaseCallback<ConfigResult>() {
                    @Override
                    public void error(Exception error) {
                        // Runtime permission requests exist from API 23 (M) on, so only those
                        // versions run the check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkAndRequestPermission();
                        } else { // 这里低于android 6.0的版本，均视为具有了权限
                            if (ADControl.getAd(mActivity) == 1) {
                                fetchCSJSplashAD();
                            } else if (ADControl.getAd(mActivity) == 0) {
                                fetchYLHSplashAD();
                            }
                        }

                        error.printStackTrace();
                    }

                    @Override
                    public void success(ConfigResult result) {
                        ConfigBean data = result.getData();

                        config(data);
                    }
                }));
    }

    /**
     * Caches the config in the field and saves its values to SHXSharedPrefs_set. It copies four of
     * them into static NewUserS fields, then starts the permission check or ad fetch. All of this
     * is stored before any ad begins, so the ad callbacks that end in goToMainActivity run after
     * resultEntry has been set.
     */
    protected void config(ConfigBean resultEntry) {
        Logs.e("resultEntry= " + resultEntry.toString());
        this.resultEntry = resultEntry;
        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_unlock_image", resultEntry.getUnlock_image());
        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_video", resultEntry.getVideo());
        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_disabled_ad_click_induce", resultEntry.isDisabled_ad_click_induce());
        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_adsdk", resultEntry.getAd_sdk());
        SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_vip_image", resultEntry.getVip_induce().getVip_image());

        NewUserS.unlock_image = resultEntry.getUnlock_image();
        NewUserS.url = resultEntry.getVideo();
        NewUserS.disabled_ad_click_induce = resultEntry.isDisabled_ad_click_induce();
        NewUserS.ad_sdk = resultEntry.getAd_sdk();

        // Same version split as the configApi error callback, so both outcomes reach the ad by one
        // route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();


        } else { // 这里低于android 6.0的版本，均视为具有了权限
            if (ADControl.getAd(mActivity) == 1) {
                fetchCSJSplashAD();
            } else if (ADControl.getAd(mActivity) == 0) {
                fetchYLHSplashAD();
            }

        }

    }

}
