/*
 * Drives a coin-rewards page: a six-day sign-in row, the coin balance with its money value, and
 * buttons that open reward-video, game, withdrawal and record screens. On each resume signApi
 * loads the six day flags and then calls userRWStateApi. parseJsonUserRWState uses that task state
 * to rebuild the sign-in adapter and restyle the box and lucky-draw buttons. Clicking the day at
 * Statusss.signPostion calls hongbaoApi, which marks that slot, opens the reward dialog and
 * refreshes the balance. The dialog can start a doubling video whose return, under request code 2,
 * refreshes the balance again. The steps share state through signlist, isTodayCanSign,
 * signPosition and the static fields Statusss.signPostion and Statusss.signST.
 */
package com.lormetia.miaoxiang.fuli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bx.adsdk.AdSdk;
import com.bx.adsdk.util.MaterialTm;
import com.fanhua.sdk.baseutils.log.Logs;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.adylh.WdYLHRWActivity;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.dialog.NewUserDialog;
import com.lormetia.miaoxiang.dialog.SeeAdDialog;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.model.BalanceBean;
import com.lormetia.miaoxiang.model.SignDayBean;
import com.lormetia.miaoxiang.model.UserRWStateBean;
import com.lormetia.miaoxiang.model.result.BalanceBeanResult;
import com.lormetia.miaoxiang.model.result.SignResult;
import com.lormetia.miaoxiang.my.JBJLActivity;
import com.lormetia.miaoxiang.my.TXJLActivity;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.zbp.lib.config.Statusss;
import com.lormetia.zbp.lib.utils.SHXGson;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeMoney extends Fragment {
    /**
     * Host activity captured in onCreate; the click handlers, prefs reads and runOnUiThread all
     * use it, so it must be set before onCreateView runs.
     */
    Activity mActivity;
    View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    RecyclerView mRecyclerView;
    private SignAdapter mSignAdapter;
    private SeeAdDialog seeAdDialog;
    TextView tv_coin;
    TextView tv_money;
    TextView tv_tx;
    TextView go_video;
    ImageView iv_two;
    RelativeLayout rl_one;
    RelativeLayout rl_two;
    LinearLayout ll_jbsy;
    LinearLayout ll_txjl;
    boolean isNewUser = false;
    /**
     * Six SignDayBean entries, index 0 to 5 for days 1 to 6, refilled by signApi on each resume
     * and shared by reference with the adapter built in parseJsonUserRWState.
     */
    List<SignDayBean> signlist;
    /**
     * Index of the day being signed, set by the adapter click and read in hongbaoApi's success to
     * pick the slot to replace.
     */
    int signPosition;
    private String userId;

    private MaterialTm tm;
    NewUserDialog newUserDialog;
    TextView watch_video_kbx;
    TextView watch_video_dzp;

    /**
     * Value of the JSON "code" field that marks a successful event-state answer in
     * parseJsonUserRWState; any other code leaves the page unchanged.
     */
    static int successCode = 10000;
    /**
     * Whether today's sign-in is still open; starts true, is overwritten by the server's sign
     * flag, is set false after a reward is granted, and gates every day click.
     */
    boolean isTodayCanSign = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        tm = new MaterialTm();

        // Counted once per fragment creation, not once per resume.
        StatHelper.appWelfarePageOpened();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_makem, container, false);
        // The saved user id, or the default when none is stored, is sent as the id parameter of
        // every request and every AdSdk call in this class.
        userId = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
        initView();

        // The runtime channel takes priority; the manifest channel name is used only when it is
        // empty.
        String currchannel = Statusss.channel;
        if (TextUtils.isEmpty(Statusss.channel)){
            currchannel = ManifestValueUtil.getREPL_CHANNEL_NAME(mActivity);
        }
        Logs.e("channel= "+currchannel);

        // Channels in this set report exposure for placement 3396 only, all others for both 3396
        // and 3397; rl_two's click uses the same set to pick its placement.
        if ("渠道63".equals(currchannel)||"渠道67".equals(currchannel)||"渠道65".equals(currchannel)||"渠道66".equals(currchannel)){
            //上报曝光日志
            AdSdk.exposure(userId,"3396","","");
        }else {
            AdSdk.exposure(userId,"3396","","");
            AdSdk.exposure(userId,"3397","","");
        }

        return view;
    }

    private void initView() {
        rl_one = view.findViewById(R.id.rl_one);
        rl_two = view.findViewById(R.id.rl_two);
        iv_two = view.findViewById(R.id.iv_two);
        go_video = view.findViewById(R.id.go_video);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        tv_tx = view.findViewById(R.id.tv_tx);
        ll_jbsy = view.findViewById(R.id.ll_jbsy);
        ll_txjl = view.findViewById(R.id.ll_txjl);
        tv_coin = view.findViewById(R.id.tv_coin);
        tv_money = view.findViewById(R.id.tv_money);
        watch_video_kbx = view.findViewById(R.id.watch_video_kbx);
        watch_video_dzp = view.findViewById(R.id.watch_video_dzp);

        // Both task buttons open WdYLHRWActivity marked as coming from this page and differ only
        // in the type extra: type_box here, type_lucky_draw below.
        watch_video_kbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开宝箱
                Intent intent = new Intent();
                intent.putExtra(WdYLHRWActivity.fromPage, WdYLHRWActivity.fromPage_FmMakeM_RW);
                intent.putExtra(WdYLHRWActivity.typeKey, WdYLHRWActivity.type_box);
                intent.setClass(mActivity, WdYLHRWActivity.class);
                startActivity(intent);
            }
        });
        watch_video_dzp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(WdYLHRWActivity.fromPage, WdYLHRWActivity.fromPage_FmMakeM_RW);
                intent.putExtra(WdYLHRWActivity.typeKey, WdYLHRWActivity.type_lucky_draw);
                intent.setClass(mActivity, WdYLHRWActivity.class);
                startActivity(intent);
            }
        });

        rl_one.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                StatHelper.appXiaoManGamePageOpened();

                // Reports the click on placement 3396 before opening the game page, passing the
                // first video id and the same placement id as extras.
                AdSdk.click(userId,"3396","","");
                Intent intent = new Intent(mActivity, XMain2Activity.class);
                intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId1(mActivity));
                intent.putExtra("placeId", "3396");
                startActivity(intent);
            }
        });
        rl_two.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                StatHelper.appXiaoManGamePageOpened();
                String currchannel = Statusss.channel;
                if (TextUtils.isEmpty(Statusss.channel)){
                    currchannel = ManifestValueUtil.getREPL_CHANNEL_NAME(mActivity);
                }

                Logs.e("channel= "+currchannel);

                // Same channel set as in onCreateView: there this card reuses placement 3396 and
                // the first video id, elsewhere it uses 3397 and the second video id, so the
                // reported click and the extras always name the same placement.
                if ("渠道63".equals(currchannel) || "渠道65".equals(currchannel) || "渠道66".equals(currchannel)||"渠道67".equals(currchannel)){
                    AdSdk.click(userId,"3396","","");
                    Intent intent = new Intent(mActivity, XMain2Activity.class);
                    intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId1(mActivity));
                    intent.putExtra("placeId", "3396");
                    startActivity(intent);
                }else {
                    AdSdk.click(userId,"3397","","");
                    Intent intent = new Intent(mActivity, XMain2Activity.class);
                    intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(mActivity));
                    intent.putExtra("placeId", "3397");
                    startActivity(intent);
                }

            }
        });

        tv_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, WithdrawalActivity.class));
            }
        });

        ll_jbsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, JBJLActivity.class));
            }
        });

        ll_txjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, TXJLActivity.class));
            }
        });

        go_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logs.e("go_video.setOnClickListener");
                // Posts an FL2VEventModel with code 10 on the default EventBus; this class only
                // posts it and holds no subscriber of its own.
                FL2VEventModel emodel=new FL2VEventModel(10,"");
                EventBus.getDefault().post(emodel);
            }
        });

        // Created before any request so that signApi's success can clear and refill it.
        signlist = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and chains into userRWStateApi, which rebuilds the adapter, so
        // returning from a reward screen shows fresh state.
        signApi();
        // The flag stays true until newUserHongbaoApi gets isReceive from the server. Until then
        // the dialog is offered again on every resume where it is not already up.
        if (SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_New_User", false)
                && (newUserDialog == null || !newUserDialog.isAdded())){
            showNewUserDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request so its callback cannot touch views after the fragment is
        // gone.
        disposables.dispose();
    }

    protected void signApi() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        // All requests in this fragment use the same cache key and join the same disposables,
        // which onDestroy disposes so no answer reaches the page after it is gone.
        disposables.add(EasyHttp.get("/app/v1/enjoy/sign/state?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback(SignResult.class, new EasyBaseCallback<SignResult>() {
                    @Override
                    public void error(Exception apiException) {
                        apiException.printStackTrace();
                    }

                    @Override
                    public void success(SignResult entry) {
                        // Clearing first keeps the list at exactly six entries across repeated
                        // resumes. Each day's server flag fills both boolean arguments of its
                        // SignDayBean.
                        signlist.clear();
                        signlist.add(new SignDayBean("1",entry.getData().isDay1(),entry.getData().isDay1()));
                        signlist.add(new SignDayBean("2",entry.getData().isDay2(),entry.getData().isDay2()));
                        signlist.add(new SignDayBean("3",entry.getData().isDay3(),entry.getData().isDay3()));
                        signlist.add(new SignDayBean("4",entry.getData().isDay4(),entry.getData().isDay4()));
                        signlist.add(new SignDayBean("5",entry.getData().isDay5(),entry.getData().isDay5()));
                        signlist.add(new SignDayBean("6",entry.getData().isDay6(),entry.getData().isDay6()));

                        // Called only after the list is filled, because parseJsonUserRWState reads
                        // signlist to find the next day to sign; an error in signApi skips it and
                        // leaves the old adapter in place.
                        userRWStateApi("new_user,open_box,lucky_draw,sign");

                    }
                })));
    }

    protected void hongbaoApi(String type, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", type);
        Logs.i("params= " + params.toString());

        // Requests the coin reward for the given type; the day click calls it with "sign" and the
        // clicked position.
        disposables.add(EasyHttp.get("/app/v1/enjoy/gold/coin?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {
                    @Override
                    public void error(Exception apiException) {
                        apiException.printStackTrace();
                    }

                    @Override
                    public void success(BalanceBeanResult entry) {
                        // A gold_coin of "0" means no coins were granted and is treated as already
                        // signed; any other value is the amount passed to the reward dialog.
                        if (!entry.getData().getGold_coin().equals("0")) {
                            // Both the static and the local flag close sign-in, so further day
                            // clicks get the toast until an event-state answer sets them again.
                            Statusss.signPostion = signPosition;
                            Statusss.signST=false;//今天已经签到，不可以签了
                            isTodayCanSign = false;
                            // The label is the 1-based day, e.g. position 2 gives "3". The slot
                            // replaced is signPosition, which the click handler sets to the same
                            // value.
                            SignDayBean signDayBean = new SignDayBean("" + (position + 1), true, true);
                            signlist.set(signPosition, signDayBean);
                            Logs.e("2 signlist= "+signlist.toString());

                            // The adapter shares signlist, so the day is redrawn as signed without
                            // a new request.
                            mSignAdapter.notifyDataSetChanged();

                            showSeeAdDialog(entry.getData().getGold_coin());
                            // showSeeAdDialog above has already read the coin label, so the dialog
                            // gets the balance from before this reward; this call then updates
                            // both labels.
                            getBalance();
                        } else {
                            SHXToast.show(mActivity, "今日已经签到过了，请勿重复签到");
                        }
                    }
                })));
    }

    //显示新用户弹窗
    private void showNewUserDialog() {
        // Shows the dialog only when both keys exist in the code prefs; otherwise nothing happens
        // and onResume tries again while the new-user flag is set.
        if (SHXSharedPrefs_code.isExist(mActivity, "sp_unlock") && SHXSharedPrefs_code.isExist(mActivity, "sp_vip")) {
            StatHelper.newUserHongBaoPrompt();
            newUserDialog = new NewUserDialog();
            // Shown on the activity's fragment manager under a fixed tag; onResume checks isAdded
            // on this kept reference so a visible dialog is not shown a second time.
            newUserDialog.show(getActivity().getSupportFragmentManager(), "newUserDialog");
            newUserDialog.setSuccessListen(new NewUserDialog.OnClickLSuccessListen() {
                @Override
                public void onclickSuccess() {
                    newUserDialog.dismiss();
                    //领新手红包
                    newUserHongbaoApi();
                }
            });
        }
    }

    //点击按钮后
    protected void newUserHongbaoApi() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", "new_user");
        Logs.i("params= " + params.toString());

        // Claims the new-user coupon; the only caller is the new-user dialog's success button,
        // after the dialog is dismissed.
        disposables.add(EasyHttp.get("/app/v1/enjoy/gold/coin/coupon?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {
                    @Override
                    public void error(Exception apiException) {
                        apiException.printStackTrace();
                    }

                    @Override
                    public void success(BalanceBeanResult entry) {
                        // Only a true isReceive clears the flag and refreshes the balance; the
                        // coupon amount itself is not displayed here.
                        if (entry.getData().isReceive()) {
                            //领取红包状态变更
                            SHXSharedPrefs_set.putValue(mActivity, "shareprefs_set_New_User", false);

                            getBalance();
                        }
                    }
                })));
    }



    protected void userRWStateApi(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        // signApi passes four comma-joined event names, so one answer carries the sign, box and
        // lucky-draw flags together.
        params.put("type", type);
        Logs.i("params= " + params.toString());

        disposables.add(EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Logs.d("userRWStateApi onload, json" + s);
                        parseJsonUserRWState(s);
                    }
                }));
    }

    /**
     * A code other than successCode or a JSONException changes nothing; otherwise the data object
     * becomes a UserRWStateBean and all view work is posted below.
     */
    protected void parseJsonUserRWState(String s) {

        Logs.d("s= "+s);
        try {
            JSONObject json = new JSONObject(s);
            int code = json.getInt("code");
            if (code == successCode) {
                String data = json.getString("data");
                Logs.i("data= "+data);
                UserRWStateBean resultEntry = SHXGson.fromLocalJson(data, UserRWStateBean.class);

                // View updates and adapter creation go through runOnUiThread so they run on the
                // main thread, whichever thread delivered the answer.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The server's sign flag replaces the local one, so a closed state set by
                        // hongbaoApi lasts only until this reports otherwise.
                        isTodayCanSign = resultEntry.isSign();
                        Logs.e("isTodayCanSign="+isTodayCanSign);
                        Statusss.signST=isTodayCanSign;

                        //找出第一个未签到的位置
                        if (!signlist.get(0).isTodayStatus()){
                            Statusss.signPostion=0;
                        }else {
                            // When all six days are signed neither branch matches, because the i =
                            // 5 branch needs day 6 unsigned, so Statusss.signPostion keeps its
                            // earlier value.
                            for (int i=0;i<6;i++){
                                if (i<5){
                                    if (signlist.get(i).isTodayStatus()&&!signlist.get(i+1).isTodayStatus()){
                                        Statusss.signPostion=i+1;
                                        Logs.e("1"+"Statusss.signPostion="+Statusss.signPostion);
                                        break;
                                    }
                                }else {
                                    if (!signlist.get(i).isTodayStatus()){
                                        Statusss.signPostion=i+1;
                                        Logs.e("2"+"Statusss.signPostion="+Statusss.signPostion);
                                        break;
                                    }
                                }
                            }
                        }

                        Logs.e("Statusss.signPostion="+Statusss.signPostion);

                        // A new adapter and layout manager are built on every answer, so the click
                        // listener below always works on the current signlist.
                        mSignAdapter = new SignAdapter(getActivity(), signlist);
                        //RecyclerView的设置
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;//禁止横向滚动
                            }
                        };
                        mRecyclerView.setLayoutManager(layoutManager);
                        mRecyclerView.setAdapter(mSignAdapter);

                        //设置点击事件
                        mSignAdapter.setOnclickLister(new SignAdapter.OnClickLister() {
                            @Override
                            public void onclick(int position) {
                                Logs.e("position= "+position);
                                // A day counts only while sign-in is open and only when it is the
                                // exact next day in order; with position 2 expected, clicking day
                                // 0 or 3 shows the toast.
                                if (isTodayCanSign && Statusss.signPostion==position){
                                    Logs.e("开始签到 position= "+position);
                                    //签到领取金币
                                    hongbaoApi("sign", position);
                                    // Set after the request is queued; hongbaoApi's success reads
                                    // it to choose which slot to replace.
                                    signPosition=position;//记录最新位置
                                    Statusss.signPostion = signPosition;
                                }else {
                                    SHXToast.show(getActivity(),"今日已经签到过了，一天只能签到一次且必须按顺序签到");
                                }
                            }
                        });

                        // isBox selects the red active style, otherwise the grey pending style;
                        // lucky draw below works the same way. Only the look changes, and the
                        // click listeners set in initView stay active in both states.
                        if (resultEntry.isBox()) {
                            watch_video_kbx.setText("去领取");
                            watch_video_kbx.setTextColor(getResources().getColor(R.color.red1));
                            watch_video_kbx.setBackground(getResources().getDrawable(R.drawable.download_button_bg));
                        } else {
                            watch_video_kbx.setText("待发布");
                            watch_video_kbx.setTextColor(getResources().getColor(R.color.white));
                            watch_video_kbx.setBackground(getResources().getDrawable(R.drawable.see_gray_bg));
                        }
                        if (resultEntry.isLucky_draw()) {
                            watch_video_dzp.setText("去领取");
                            watch_video_dzp.setTextColor(getResources().getColor(R.color.red1));
                            watch_video_dzp.setBackground(getResources().getDrawable(R.drawable.download_button_bg));
                        } else {
                            watch_video_dzp.setText("待发布");
                            watch_video_dzp.setTextColor(getResources().getColor(R.color.white));
                            watch_video_dzp.setBackground(getResources().getDrawable(R.drawable.see_gray_bg));
                        }
                    }
                });

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //签到成功后显示奖励弹窗
    private void showSeeAdDialog(String money) {
        // money is the gold_coin string from hongbaoApi; it goes into the dialog arguments along
        // with the sign flags and the current coin label text.
        StatHelper.coinDoublingPrompt("VideoTask");
        seeAdDialog = new SeeAdDialog();
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        bundle.putBoolean("sign", true);
        bundle.putString("type", "sign");
        bundle.putString("coinNum", tv_coin.getText().toString());
        seeAdDialog.setArguments(bundle);
        seeAdDialog.show(getActivity().getSupportFragmentManager(), "signDialog");
        seeAdDialog.setSuccessListen(new SeeAdDialog.OnClickLSuccessListen() {
            @Override
            public void onclickSuccess() {
                //显示激励视频
                StatHelper.coinDoublingReceived("VideoTask");
                Intent intent = new Intent();
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_NewVideoFragment);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.type_double);
                // The doubling amount is read from the dialog when the button is clicked, not
                // taken from the money argument.
                intent.putExtra(WdYLHActivity.double_gold, seeAdDialog.getCoin());
                intent.setClass(getActivity(), WdYLHActivity.class);
                // Request code 2 is the value onActivityResult matches to refresh the balance
                // after the doubling video, whatever result code comes back.
                startActivityForResult(intent,2);
            }
        });
        seeAdDialog.setCancelListen(new SeeAdDialog.OnClickLCancelListen() {
            @Override
            public void onclickCancel() {
                seeAdDialog.dismiss();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes the balance whenever this page is reported visible, on top of the refreshes
        // after signing, the new-user reward and the video.
        if (isVisibleToUser) {
            getBalance();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2==requestCode){
            getBalance();
        }

    }

    /**
     * Shared balance refresh: one answer writes both the coin label and the money label.
     */
    protected void getBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);

        disposables.add(EasyHttp.get("/app/v1/enjoy/gold/coin/balance?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {
                    @Override
                    public void error(Exception ex) {
                        ex.printStackTrace();
                    }

                    @Override
                    public void success(BalanceBeanResult entry) {
                        //余额金币数量
                        BalanceBean balance = entry.getData();
                        // The coin label holds the raw server string; showSeeAdDialog later reads
                        // it back as coinNum.
                        tv_coin.setText(balance.getGold_coin());

                        //除以1000
                        BigDecimal money = new BigDecimal(balance.getGold_coin()).divide(new BigDecimal("1000"), 2, BigDecimal.ROUND_HALF_DOWN);
                        tv_money.setText("≈" + money.toString() + "元");
                    }
                })));
    }


}
