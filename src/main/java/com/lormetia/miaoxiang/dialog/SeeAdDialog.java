/*
 * Shows a reward dialog that reports the coins the user got, offers to double them, and fills an
 * ad slot beneath. onCreateView reads the arguments, builds the views, starts the cancel countdown
 * and picks an ad source. It then either asks the server for the reward or, on the "sign" path,
 * takes it from the "money" argument. A ChangeDialogStyle event from the EventBus, delivered on
 * the main thread, switches the dialog to its doubled state, counts the number up to twice the
 * reward and rewires the main button to close the dialog. All these steps share the rewardCoin and
 * currentCoin fields, the listener and the arguments, which must carry a "type" string.
 */
package com.lormetia.miaoxiang.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fanhua.sdk.baseutils.log.Logs;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.contnt.ADControl;
import com.lormetia.miaoxiang.eventmodel.ChangeDialogStyle;
import com.lormetia.miaoxiang.eventmodel.MainEventModel;
import com.lormetia.miaoxiang.model.BalanceBean;
import com.lormetia.miaoxiang.model.result.BalanceResult;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.ManifestValueUtil_ylh;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.widget.DcTextViewRunNumber;
import com.lormetia.miaoxiang.widget.NoDoubleClickListener;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Arguments read: fromPage, type (required), sign, and on the sign path money and coinNum as
 * decimal integer strings.
 */
public class SeeAdDialog extends DialogFragment {
    /**
     * Values of the type argument; for the six novice_ and daily_ ones, the cancel button and the
     * final button also call dialogDismiss on the listener.
     */
    public static String type_novice_double_one = "novice_double_one";
    public static String type_novice_open_box_one = "novice_open_box_one";
    public static String type_daily_time_limit_task = "daily_time_limit_task";//每日限时任务
    public static String type_daily_read_novels = "daily_read_novels";//每日阅读小说
    public static String type_daily_play_game = "daily_play_game";//每日玩游戏
    public static String type_daily_food_bill = "daily_food_bill";//每日零食账单
    public static String type_look = "new_look";
    public static String type_double = "new_double";
    public static String type_box = "new_open_box";
    public static String type_lucky_draw = "lucky_draw";
    /**
     * Argument keys under which the type and the calling page are passed in.
     */
    public static String typeKey = "type";
    public static String fromPage = "fromPage";
    public static String fromPage_NewVideoFragment = "fromPage_NewVideoFragment";
    public static String fromPage_RecommendVideoFragment = "fromPage_RecommendVideoFragment";
    private String from_Page;
    static int successCode = 10000;
    private TextView coin, cancel, tip, getCoin;

    /**
     * Optional: every call on it is guarded by a null check.
     */
    private OnDoubleStateChangedListener listener;

    public void setSuccessListen(OnClickLSuccessListen successListen) {
        this.successListen = successListen;
    }

    public void setCancelListen(OnClickLCancelListen cancelListen) {
        this.cancelListen = cancelListen;
    }

    /**
     * successListen is called without a null check, while cancelListen is checked first.
     */
    public OnClickLSuccessListen successListen;
    public OnClickLCancelListen cancelListen;

    /**
     * Both hold the reward before doubling and are set to the same value everywhere below;
     * currentCoin is the base that changeUI doubles.
     */
    private int rewardCoin;
    private int currentCoin;

    private Disposable disposable;
    Activity mActivity;
    DcTextViewRunNumber coin_num;
    LinearLayout updateNow;
    String userId;
    NativeExpressAD nativeExpressAD;
    NativeExpressADView nativeExpressADView;
    FrameLayout adContainer;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so changeUI gets ChangeDialogStyle events
        // only while this dialog exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A reward or balance answer still on its way would land on the views of a closed dialog.
        EasyHttp.cancelSubscription(disposable);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            from_Page = bundle.getString(fromPage);
        }
        // The transparent window background leaves only the inflated layout drawn, with no default
        // dialog background behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both its down and up events, so with
        // setCancelable(false) and no outside-touch cancel the user cannot close the dialog except
        // through its own buttons.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        View v = inflater.inflate(R.layout.dialog_video_reward, container, false);
        // mActivity must be set before initView, which passes it to ADControl.getAd.
        mActivity = getActivity();
        initView(v);
        // A type of "double" is sent to the server as type_double, "new_double".
        type = getArguments().getString(typeKey);
        if (type.equals("double")) {
            type = type_double;
        }
        // Without the sign flag the reward comes from the server through lookHongbaoApi, using the
        // id saved under shareprefs_set_id; with it, money and coinNum come from the arguments,
        // and Integer.parseInt throws NumberFormatException if either is not a decimal integer.
        if (!bundle.getBoolean("sign", false)) {
            userId = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
            lookHongbaoApi(userId, type);
        } else {
            getCoin.setText("签到成功");
            String money = bundle.getString("money");
            rewardCoin = currentCoin = Integer.parseInt(money);
            coin_num.setText(money);
            // For money "30" and coinNum "1200", the tip offers 60, and the balance line shows
            // 1230 followed by ≈1.23元, the total divided by 1000 to two decimals.
            tip.setText("翻倍领取".concat(String.valueOf(Integer.parseInt(money) * 2)).concat("金币"));
            int goldCoin = Integer.parseInt(money) + Integer.parseInt(getArguments().getString("coinNum"));
            String goldCoinText = "<font color=\"#999999\">" + goldCoin
                    + "</font><font color=\"#FFBB00\">≈" + String.format("%.2f", (double) goldCoin / 1000) + "元</font>";
            coin.setText(Html.fromHtml(goldCoinText));
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        // The window is made wrap-content and pinned to the top before super.onStart shows it.
        WindowManager.LayoutParams params =
                getDialog().getWindow().getAttributes();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(params);

        super.onStart();
    }

    protected void initView(View v) {
        cancel = v.findViewById(R.id.cancel1);
        tip = v.findViewById(R.id.tip);
        this.coin = v.findViewById(R.id.coin);
        this.getCoin = v.findViewById(R.id.getCoin);
        // countdown first runs one second later and takes num from 4 to 3, so "3s" stays about two
        // seconds, then "2s" and "1s"; roughly four seconds after opening, the button reads 放弃翻倍
        // and becomes clickable.
        cancel.setText("3s");
        handler.postDelayed(countdown, 1000);
        coin_num = v.findViewById(R.id.coin_num);
        updateNow = v.findViewById(R.id.lv_update_now);
        adContainer = v.findViewById(R.id.adv_view);
        // Scale animates updateNow, so it must run after the findViewById above.
        Scale();
        Typeface dinMediumTypeface = Typeface.createFromAsset(
                requireActivity().getAssets(), "D-DINEXP-BOLD.ttf");
        coin_num.setTypeface(dinMediumTypeface);
        // changeUI replaces this listener; before that, a tap on the pulsing button calls
        // successListen, which must already be set.
        updateNow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                successListen.onclickSuccess();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogDismiss reaches the listener only for the six novice_ and daily_ types,
                // while cancelListen is told for every type; neither call closes the dialog
                // itself.
                if (listener != null && (type.equals(type_novice_double_one) || type.equals(type_novice_open_box_one) || type.equals(type_daily_time_limit_task) || type.equals(type_daily_food_bill) || type.equals(type_daily_read_novels) || type.equals(type_daily_play_game))) {
                    listener.dialogDismiss();
                }

                if (cancelListen != null) {
                    cancelListen.onclickCancel();
                }
            }
        });
        // Stays unclickable until countdown unlocks it.
        cancel.setClickable(false);

        // ADControl.getAd picks the ad source: 1 loads the TTAdSdk express ad, 0 the
        // NativeExpressAD one, and any other value loads none here.
        if (ADControl.getAd(mActivity) == 1) {
            showCSJAd();
        } else if (ADControl.getAd(mActivity) == 0) {
            showTxAd();
        }

    }

    //显示穿山甲广告
    private void showCSJAd() {
        // Requests one express ad, sized 300 by 240, for the feed id read from the manifest, and
        // reports each load and show step to StatHelper.
        String pg_feedId = ManifestValueUtil.getPangolinFeedId(getActivity());
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(pg_feedId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 240)
                .build();
        StatHelper.adLoadStart("穿山甲", "横屏信息流广告", pg_feedId, "");
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                StatHelper.adLoadFail("穿山甲", "横屏信息流广告", pg_feedId, "", s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result is reported neither as success nor as failure.
                if (list.isEmpty()) return;
                StatHelper.adLoadSuccess("穿山甲", "横屏信息流广告", pg_feedId, "");
                // Each returned ad gets its listener and is rendered; onRenderSuccess then clears
                // adContainer, adds the ad view and makes the container visible.
                for (TTNativeExpressAd ad : list) {
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            // A click is reported as a click, a download start and a completed
                            // download all at once.
                            StatHelper.adClick("穿山甲", "横屏信息流广告", pg_feedId, "");
                            StatHelper.adDownloadStart("穿山甲", "横屏信息流广告", pg_feedId, "");
                            StatHelper.adDownloadCompleted("穿山甲", "横屏信息流广告", pg_feedId, "");
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            StatHelper.adShowStart("穿山甲", "横屏信息流广告", pg_feedId, "");
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            StatHelper.adShowFail("穿山甲", "横屏信息流广告", pg_feedId, "", s);
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            StatHelper.adShowSuccess("穿山甲", "横屏信息流广告", pg_feedId, "");
                            StatHelper.adShowValid("穿山甲", "横屏信息流广告", pg_feedId, "");
                            adContainer.setVisibility(View.VISIBLE);
                            adContainer.removeAllViews();
                            adContainer.addView(view);
                        }
                    });
                    ad.render();
                }
            }
        });
    }

    //显示腾讯广告
    private void showTxAd() {
        // Loads one full-width, auto-height ad for the manifest feed id; here load success is
        // reported on render success, and the show events are reported on load.
        String ylh_feedId = ManifestValueUtil_ylh.getYLHFeedId(getActivity());
        Logs.e("ylh_feedId=" + ylh_feedId);
        StatHelper.adLoadStart("优量汇", "横屏信息流广告", ylh_feedId, "");
        nativeExpressAD = new NativeExpressAD(getActivity(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                ylh_feedId,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        StatHelper.adLoadFail("优量汇", "横屏信息流广告", ylh_feedId, "", adError.getErrorMsg());
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Only the first view is used; any earlier ad is removed so the container
                        // holds one ad.
                        nativeExpressADView = list.get(0);
                        nativeExpressADView.render();
                        if (adContainer.getChildCount() > 0) {
                            adContainer.removeAllViews();
                        }
                        StatHelper.adShowStart("优量汇", "横屏信息流广告", ylh_feedId, "");
                        StatHelper.adShowSuccess("优量汇", "横屏信息流广告", ylh_feedId, "");
                        StatHelper.adShowValid("优量汇", "横屏信息流广告", ylh_feedId, "");
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The 14 is in pixels, as LayoutParams margins are.
                        int margin = 14;
                        lp.setMargins(margin, margin, margin, margin);
                        nativeExpressADView.setLayoutParams(lp);
                        adContainer.addView(nativeExpressADView);
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        StatHelper.adShowFail("优量汇", "横屏信息流广告", ylh_feedId, "", "");
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        StatHelper.adLoadSuccess("优量汇", "横屏信息流广告", ylh_feedId, "");
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        StatHelper.adClick("优量汇", "横屏信息流广告", ylh_feedId, "");
                        StatHelper.adDownloadStart("优量汇", "横屏信息流广告", ylh_feedId, "");
                        StatHelper.adDownloadCompleted("优量汇", "横屏信息流广告", ylh_feedId, "");
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

                    }
                });
        nativeExpressAD.loadAD(1);
    }

    protected void lookHongbaoApi(String userId, String type) {
        // For the box type, box_state in preferences goes from 0 to 1 on the first such reward and
        // is left as it is afterwards.
        if (type.equals(SeeAdDialog.type_box)) {
            int boxState = SHXSharedPrefs_set.getValue(requireActivity(), "box_state", 0);
            if (boxState == 0) {
                SHXSharedPrefs_set.putValue(requireActivity(), "box_state", 1);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", type);
        // This request and fetchCoin share the same cache key and the same disposable field, so
        // disposable holds only the request started last, which onDestroy disposes.
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin?").params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<BalanceResult>(BalanceResult.class, new EasyBaseCallback<BalanceResult>() {
                    @Override
                    public void error(Exception e) {
                        // On failure the reward shows as 0 and both reward fields become 0, so a
                        // later doubling counts from 0 to 0 and getCoin returns 0.
                        e.printStackTrace();
                        coin_num.setText("0");
                        tip.setText("翻倍领取0金币");
                        rewardCoin = 0;
                        currentCoin = 0;
                    }

                    @Override
                    public void success(BalanceResult result) {
                        getHB(result.getData());
                    }
                }));
    }

    /**
     * The listener is told first and the balance is refreshed. The reward fields change only when
     * gold_coin is non-empty and not "0", otherwise rewardCoin keeps its earlier value. For example,
     * "30" sets rewardCoin 30 and the tip "翻倍领取60金币".
     */
    protected void getHB(BalanceBean balanceBean) {
        if (listener != null) {
            listener.coinChanged();
        }
        fetchCoin();

        if (!TextUtils.isEmpty(balanceBean.getGold_coin()) && !balanceBean.getGold_coin().equals("0")) {
            coin_num.setText(balanceBean.getGold_coin());
            rewardCoin = Integer.parseInt(balanceBean.getGold_coin());
            currentCoin = Integer.parseInt(balanceBean.getGold_coin());
            tip.setText("翻倍领取".concat(String.valueOf(rewardCoin * 2)).concat("金币"));
        }

        // The NativeExpressAD feed is loaded on each successful reward reply; its onADLoaded
        // clears adContainer first, so the newest ad replaces the previous one.
        showTxAd();

    }

    /**
     * The handler drives countdown; num starts one above the three seconds first shown.
     */
    Handler handler = new Handler();
    int num = 4;

    // 倒计时结束后才允许点击放弃翻倍
    Runnable countdown = new Runnable() {
        public void run() {
            // An exception while updating cancel is printed and ends the countdown, because the
            // next tick is posted only on the normal path.
            try {
                num--;
                if (num <= 0) {
                    cancel.setText("放弃翻倍");
                    cancel.setClickable(true);
                } else {
                    cancel.setText(num + "s");
                    cancel.setClickable(false);
                    handler.postDelayed(this, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * doubledCoin is the doubled amount and the count runs up from startNum. Below 20 the run count
     * is rewardCoin, otherwise 20 steps. For example, currentCoin 5 gives "10" over 5 steps, and
     * currentCoin 50 gives "100" over 20 steps.
     */
    private void showTextAnimate(String doubledCoin, int startNum) {
        // The target text, step count and start value are set on coin_num before startRun.
        coin_num.setShowNum(doubledCoin, 0);
        if (Integer.parseInt(doubledCoin) < 20) {
            coin_num.setRunCount(rewardCoin);
        } else {
            coin_num.setRunCount(20);
        }
        coin_num.setStartNum(startNum);
        coin_num.startRun();
        // On the sign path the balance line becomes coinNum plus the doubled reward, so coinNum
        // "1200" and currentCoin 30 give 1260 and ≈1.26元.
        if (getArguments().getBoolean("sign", false)) {
            String goldCoinText = "<font color=\"#999999\">" + (Integer.parseInt(getArguments().getString("coinNum")) + currentCoin * 2)
                    + "</font><font color=\"#FFBB00\">≈" + String.format("%.2f", (double) (Integer.parseInt(getArguments().getString("coinNum")) + currentCoin * 2) / 1000) + "元</font>";
            coin.setText(Html.fromHtml(goldCoinText));
        }

    }

    /**
     * Shows the user's balance and its yuan value, the balance divided by 1000, so "2500" shows as
     * 2500 followed by ≈2.50元. It runs only on the non-sign path, where userId has been read from
     * preferences; a failed request leaves the line as it was, and a non-numeric gold_coin makes
     * parseDouble throw.
     */
    private void fetchCoin() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin/balance?").params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<BalanceResult>(BalanceResult.class, new EasyBaseCallback<BalanceResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(BalanceResult result) {
                        String goldCoinText = "<font color=\"#999999\">" + result.getData().getGold_coin()
                                + "</font><font color=\"#FFBB00\">≈" + String.format("%.2f", Double.parseDouble(result.getData().getGold_coin()) / 1000) + "元</font>";
                        coin.setText(Html.fromHtml(goldCoinText));
                    }
                }));

    }

    /**
     * Returns the reward before doubling: the server value, the money argument on the sign path,
     * or 0 after a failed request or before any reply; changeUI leaves it unchanged.
     */
    public int getCoin() {
        return rewardCoin;
    }

    /**
     * Host hooks: coinChanged runs when the reward arrives and when the dialog turns doubled,
     * doubleStateChanged(1) when the doubled dialog's button is tapped, and dialogDismiss only for
     * the six novice_ and daily_ types.
     */
    public interface OnDoubleStateChangedListener {
        /**
         * 回调显示数值变化
         *
         * @param doubleState
         */
        void doubleStateChanged(int doubleState);

        void coinChanged();

        void dialogDismiss();
    }

    /**
     * Set in onCreateView from the type argument and read by both click handlers.
     */
    String type;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUI(final ChangeDialogStyle style) {
        if (style.isChangeStyle()) {
            if (!getArguments().getBoolean("sign", false)) {
                fetchCoin();
            }
            if (listener != null) {
                listener.coinChanged();
            }
            // double_state 1 is saved in preferences before the view changes, whatever the style
            // type.
            SHXSharedPrefs_set.putValue(requireActivity(), "double_state", 1);
            tip.setCompoundDrawables(null, null, null, null);
            // Stops the pulsing started by Scale and turns the tip into the label 我知道了.
            updateNow.clearAnimation();
            updateNow.setBackgroundResource(R.drawable.get_more_money_bg2);
            tip.setText("我知道了");
            tip.setTextSize(18);
            tip.getPaint().setFakeBoldText(true);
            // Counts up from currentCoin to twice that, for example 30 to 60.
            showTextAnimate(String.valueOf(currentCoin * 2), currentCoin);
            // With cancel hidden and the back key consumed, updateNow is the only button left to
            // close the dialog.
            cancel.setVisibility(View.INVISIBLE);
            // Replaces the NoDoubleClickListener set in initView, so successListen is no longer
            // called.
            updateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!getArguments().getBoolean("sign", false)) {
                        // Outside the sign path, style type 1 posts MainEventModel(1, 0, "") and
                        // type 2 posts MainEventModel(2, 2, ""); any other type posts nothing.
                        if (style.getType() == 1) {
                            EventBus.getDefault().post(new MainEventModel(1, 0, ""));
                        } else if (style.getType() == 2) {
                            EventBus.getDefault().post(new MainEventModel(2, 2, ""));
                        }
                    }
                    if (listener != null) {
                        listener.doubleStateChanged(1);
                    }
                    if (listener != null && (type.equals(type_novice_double_one) || type.equals(type_novice_open_box_one) || type.equals(type_daily_time_limit_task) || type.equals(type_daily_food_bill) || type.equals(type_daily_read_novels) || type.equals(type_daily_play_game))) {
                        listener.dialogDismiss();
                    }
                    // dismissAllowingStateLoss closes the dialog even if the host's state has
                    // already been saved.
                    dismissAllowingStateLoss();
                }
            });
        }
    }


    public void setOnDoubleStateChangedListener(OnDoubleStateChangedListener listener) {
        this.listener = listener;
    }

    public void Scale() {
        // Grows the button to 115% wide and 110% high around its centre over one second, shrinks
        // it back, and repeats until changeUI clears the animation.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.15f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        updateNow.startAnimation(scaleAnimation);
    }

    //监听点击成功回调
    public interface OnClickLSuccessListen {
        /**
         * Called when the pulsing button is tapped before the dialog reaches its doubled state.
         */
        void onclickSuccess();
    }

    //监听点击取消回调
    public interface OnClickLCancelListen {
        /**
         * Called on every tap of the unlocked cancel button, after any dialogDismiss.
         */
        void onclickCancel();
    }
}
