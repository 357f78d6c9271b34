/*
 * Runs the welfare screen. It inflates a data-bound layout and shares an activity-scoped
 * WelfareViewModel, then starts fetches for new-user tasks, daily tasks, the welfare area, the
 * coin countdown, the coin balance and the sign-in state. LiveData observers react to the results
 * by starting countdown timers, signing in and showing dialogs. Four RecyclerView adapters, plus
 * the header buttons, send taps to task screens, H5 pages, an ad activity or SeeAdDialog. Results
 * come back through onActivityResult and the dialog listeners, which update one daily row or fetch
 * again. doubleState, boxState and dailySelectedItem carry state between a tap and the callback
 * that follows it.
 */
package com.lormetia.miaoxiang.fuli;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bx.adsdk.AdSdk;
import com.google.gson.Gson;
import com.mediamain.android.view.FoxCustomerTm;
import com.mediamain.android.view.interfaces.FoxNsTmListener;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.adylh.WdYLHRWActivity;
import com.lormetia.miaoxiang.baoqu.H5Activity;
import com.lormetia.miaoxiang.databinding.CommonAdapter;
import com.lormetia.miaoxiang.databinding.FragmentWelfareBinding;
import com.lormetia.miaoxiang.dialog.NewUserDialog1;
import com.lormetia.miaoxiang.dialog.SeeAdDialog;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.model.CoinTime;
import com.lormetia.miaoxiang.model.FoxResultBean;
import com.lormetia.miaoxiang.model.result.NewUserTaskResult;
import com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel;
import com.lormetia.miaoxiang.my.JBJLActivity;
import com.lormetia.miaoxiang.utils.CountDownTimerUtils;
import com.lormetia.miaoxiang.utils.DateUtils;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WelfareFragment extends Fragment {

    /**
     * Set in onCreateView and used afterwards by the click listeners, observers and timer
     * callbacks, so none of them may run before the view is inflated.
     */
    private FragmentWelfareBinding binding;
    /**
     * Each adapter is created in initAdapter and attached to its own RecyclerView. Only the
     * new-user, daily and welfare-area adapters get click listeners.
     */
    private CommonAdapter<CoinTime>
            adapter, newUserTaskAdapter, dailyTaskAdapter, welfareAreaAdapter;
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with anything else in the same activity that asks for WelfareViewModel.
     */
    private WelfareViewModel viewModel;
    /**
     * Passed unchanged as the second argument of every fetchCoinTime call.
     */
    private String type ="new_look_state,novice_state";
    /**
     * Index of the daily row tapped last. It stays 0 until the first tap, and onActivityResult and
     * dialogDismiss read it later to pick the row to update.
     */
    private int dailySelectedItem;
    private String userId;
    /**
     * Each timer is replaced whenever a new countdown arrives. The old one is cancelled first, so
     * at most one of each kind runs.
     */
    private CountDownTimerUtils timerUtils, newUserTimerUtils;
    private CountDownTimerUtils dailyLimitTaskTimerUtils;
    /**
     * Keys passed to the four-argument updateDailyBean to say which daily task was finished.
     */
    private static String Daily_Limit_Task = "daily_time_limit_task";
    private static String Daily_Novel = "daily_read_novels";
    private static String Daily_Game = "daily_play_game";
    private static String Daily_Food = "daily_food_bill";
    /**
     * Request codes for the game and novel H5 pages. They differ from the literal codes 2, 4 and 5
     * used elsewhere in this class, so onActivityResult can tell the screens apart.
     */
    private static int BaoQuRequest = 49;
    private static int NovelRequest = 50;

    /**
     * Kept so onHiddenChanged can dismiss it when the fragment is hidden.
     */
    private NewUserDialog1 newUserDialog;

    /**
     * The ad object is created in initView. foxResultBean stays null until onReceiveAd parses a
     * result, and until then the task1 and imageMall taps do nothing.
     */
    private FoxCustomerTm mOxCustomerTm;
    private FoxResultBean foxResultBean;

    /**
     * Copies of the "double_state" and "box_state" prefs, which default to 0. In the new-user
     * list, 1 opens the ad dialog, 0 posts the tab event, and any other value, such as the 2
     * written after the dialog closes, ignores the tap.
     */
    private int doubleState,boxState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welfare, container, false);
        // NewInstanceFactory builds WelfareViewModel through its no-argument constructor.
        viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WelfareViewModel.class);

        // Falls back to an empty string when no id is stored, and that value is still passed to
        // every fetch.
        userId = SHXSharedPrefs_set.getValue(requireActivity(),"shareprefs_set_id","");

        doubleState = SHXSharedPrefs_set.getValue(requireActivity(),"double_state",0);
        boxState = SHXSharedPrefs_set.getValue(requireActivity(),"box_state",0);

        // Adapters and listeners are set up before any fetch starts, so the binding is ready when
        // results arrive.
        initAdapter();
        initView();

        // The new-user fetch takes the two states just read from prefs, and those states decide
        // how that list is shown.
        viewModel.fetchNewUserTask(userId, doubleState, boxState);
        viewModel.fetchDailyTask(userId);
        viewModel.fetchWelfareArea();

        // The new-user flag defaults to true, so a missing pref counts as a new user.
        // showNewUserDialog still returns early unless "sp_unlock" exists.
        if (SHXSharedPrefs_set.getValue(requireActivity(), "shareprefs_set_New_User", true)) {
            showNewUserDialog();
        }
        viewModel.fetchCoinTime(userId, type);
        viewModel.fetchCoin(userId);
        viewModel.fetchSignState(userId);

        // This observer and the ones below use the fragment as lifecycle owner, so they only
        // receive values while the fragment is started.
        viewModel.dailyTaskLiveData.observe(this, new Observer<List<NewUserTaskResult.DataBean>>() {
            @Override
            public void onChanged(List<NewUserTaskResult.DataBean> dataBeans) {
                // the last daily task carries the limit-task countdown
                int dailyLimitTaskCountDown = dataBeans.get(dataBeans.size()-1).countDown.get();
                // A countdown of 0 starts no timer. The list must not be empty, since get(size-1)
                // on an empty list throws IndexOutOfBoundsException.
                if (dailyLimitTaskCountDown != 0) {
                    if (dailyLimitTaskTimerUtils != null) dailyLimitTaskTimerUtils.cancel();
                    // The countdown is in seconds, and 3000 ms are added before the refetch. For
                    // example, 60 gives 63000 ms, so the list is fetched again 3 s after the
                    // task's countdown ends.
                    dailyLimitTaskTimerUtils = new CountDownTimerUtils(
                            dailyLimitTaskCountDown*1000+3000,
                            1000);
                    dailyLimitTaskTimerUtils.setListener(new CountDownTimerUtils.CountDownStateListener() {
                        @Override
                        public void onFinish() {
                            // The refetch delivers a new list to this observer, which starts a
                            // fresh timer if the last row still has a non-zero countdown.
                            viewModel.fetchDailyTask(userId);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }
                    });
                    dailyLimitTaskTimerUtils.start();
                }
            }
        });

        viewModel.newUserSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.newUserSuccessLiveData.getValue()) {
                    // The flag is cleared before signing in. The coin-success observer skips
                    // sign-in while the flag is true, so this is where a user who just became
                    // non-new gets signed in.
                    SHXSharedPrefs_set.putValue(requireActivity(), "shareprefs_set_New_User", false);
                    viewModel.sign(userId, "sign");
                }
            }
        });

        viewModel.needNewUserLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 hides the new-user section, and any other value shows it.
                binding.newUserLayout.setVisibility(viewModel.needNewUserLiveData.getValue()==0?View.GONE:View.VISIBLE);
            }
        });

        viewModel.fetchCoinSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs on every successful coin fetch, including the ones started after sign-in,
                // the dialog's coinChanged and onHiddenChanged.
                if (viewModel.fetchCoinSuccessLiveData.getValue()) {
                    boolean newUser = SHXSharedPrefs_set.getValue(requireActivity(), "shareprefs_set_New_User", true);
                    // 当前不是新人才调用签到接口
                    if (!newUser) {
                        viewModel.sign(userId, "sign");
                    }
                }
            }
        });

        viewModel.newUserCountDownLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (newUserTimerUtils != null) newUserTimerUtils.cancel();
                // The value is in seconds. For example, 90 gives a 90000 ms timer that ticks every
                // second.
                newUserTimerUtils = new CountDownTimerUtils(viewModel.newUserCountDownLiveData.getValue() * 1000, 1000);
                newUserTimerUtils.setListener(new CountDownTimerUtils.CountDownStateListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is the remaining time and is shown as whole
                        // seconds.
                        binding.countTime1.setText(DateUtils.progress2Time((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the whole new-user section is hidden, whatever
                        // needNewUserLiveData said.
                        binding.newUserLayout.setVisibility(View.GONE);
                    }
                });
                newUserTimerUtils.start();
            }
        });

        viewModel.signCoinLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "0" means the sign-in gave no coins. Otherwise the day count goes up by one out
                // of 6, so 2 days already signed shows "已签到3/6天". An answer is shown once: it
                // then reads "0", so a view made again later (the page recreated) is not handed
                // it a second time by this activity-scoped LiveData.
                if (!viewModel.signCoinLiveData.getValue().equals("0")) {
                    // The balance is fetched again because the sign-in just added coins. The coin
                    // string is then passed as the dialog type, with isSign true.
                    viewModel.fetchCoin(userId);
                    showSeeAdDialog(viewModel.signCoinLiveData.getValue(), true);
                    viewModel.signStateLiveData.setValue("已签到" + (viewModel.signDayNumLiveData.getValue() + 1) + "/6天");
                    viewModel.signCoinLiveData.setValue("0");
                }
            }
        });

        viewModel.coinCountDownLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer countDown) {

                if (timerUtils != null) timerUtils.cancel();
                // Made visible each time a countdown arrives.
                binding.countTime.setVisibility(View.VISIBLE);
                // One extra second is added to the seconds value. For example, 30 gives a 31000 ms
                // timer.
                timerUtils = new CountDownTimerUtils(viewModel.coinCountDownLiveData.getValue() * 1000 + 1000, 1000);
                timerUtils.setListener(new CountDownTimerUtils.CountDownStateListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        binding.countTime.setText(DateUtils.progress2Time((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Fetching the coin time again posts a new countdown, which brings control
                        // back to this observer and restarts the timer.
                        viewModel.fetchCoinTime(userId, type);
                    }
                });
                timerUtils.start();
            }
        });

        // The ViewModel is bound and a lifecycle owner is set so the layout's expressions follow
        // LiveData changes.
        binding.setData(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getUserVisibleHint()) { //重新显示到最前面，刷新数据
            // The prefs are read again because dialogDismiss, and anything else, may have changed
            // them while the fragment was hidden. The fresh values go into fetchNewUserTask below.
            doubleState = SHXSharedPrefs_set.getValue(requireActivity(),"double_state",0);
            boxState = SHXSharedPrefs_set.getValue(requireActivity(),"box_state",0);
            if (SHXSharedPrefs_set.getValue(requireActivity(), "shareprefs_set_New_User", true)) {
                showNewUserDialog();
            }
            // Only these four fetches run on re-show. The welfare area and the sign state are not
            // fetched again.
            viewModel.fetchDailyTask(userId);
            viewModel.fetchNewUserTask(userId,doubleState,boxState);
            viewModel.fetchCoinTime(userId, type);
            viewModel.fetchCoin(userId);

        }else {
            // This branch also runs when the fragment is shown but getUserVisibleHint is false. It
            // dismisses the new-user dialog if one was made.
            if (newUserDialog!=null) {
                newUserDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 4 and 5 are the ones passed to startActivityForResult by the daily task
        // rows, and they count as done whatever the result code. The H5 results count only on
        // their own result code and a long enough stay, and mark the game or novel row, since
        // the header buttons start them too.
        if (requestCode == 4) {
            // The row index is the one stored when the limited-time task row was tapped.
            viewModel.updateDailyBean(dailySelectedItem, 1, userId, Daily_Limit_Task);
        } else if (requestCode == BaoQuRequest && resultCode == H5Activity.BaoQuResult) {
            // stayTime is in milliseconds and integer division drops the remainder. For example,
            // 299999 ms gives 299, which is below 300, so nothing is credited.
            long stayTime = data.getLongExtra("stayTime", 0);
            if (stayTime/1000 >=300) {
                // The game row is found by its icon, not by the stored tap index. If no such row
                // exists, -1 is passed as it is.
                viewModel.updateDailyBean(dailyRow(R.mipmap.icon_frame), 1, userId, Daily_Game);
            }
        } else if (requestCode == NovelRequest && resultCode == H5Activity.NovelResult) {
            long stayTime = data.getLongExtra("stayTime", 0);
            // The novel needs at least 60 whole seconds. For example, 59999 ms gives 59 and is not
            // credited.
            if (stayTime/1000 >=60) {
                viewModel.updateDailyBean(dailyRow(R.mipmap.icon_book), 1, userId, Daily_Novel);
            }
        } else if (requestCode == 5) {
            viewModel.updateDailyBean(dailySelectedItem, 1, userId, Daily_Food);
        }
    }

    /** The index of the daily row with this icon in the list as it stands, or -1. */
    private int dailyRow(int icon) {
        // Reads the list as it stands now. A null list skips the loop and returns -1, and when
        // several rows share the icon the first one wins.
        List<NewUserTaskResult.DataBean> rows = viewModel.dailyTaskLiveData.getValue();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rows.get(i).src.get() == icon) return i;
        }
        return -1;
    }

    private void initView() {
        mOxCustomerTm = new FoxCustomerTm(getActivity());
        mOxCustomerTm.setAdListener(new FoxNsTmListener() {
            @Override
            public void onReceiveAd(String s) {
                Gson gson = new Gson();
                // The ad JSON is parsed and kept for the click handlers, and exposure is reported
                // as soon as an ad arrives.
                foxResultBean = gson.fromJson(s, FoxResultBean.class);
                if (mOxCustomerTm !=null) {
                    mOxCustomerTm.adExposed();
                }
            }

            @Override
            public void onFailedToReceiveAd(int i, String s) {

            }

            @Override
            public void onAdActivityClose(String s) {
                TextUtils.isEmpty(s);
            }
        });
        if (mOxCustomerTm !=null) {
            // The listener is set before loading so the first result reaches onReceiveAd.
            mOxCustomerTm.loadAd(386038, userId);
        }

        binding.withdrawal.setOnClickListener(v -> startActivity(new Intent(requireActivity(), WithdrawalActivity.class)));
        binding.mainFragment.setOnClickListener(v -> {
            // Posts FL2VEventModel(10, "") on the default EventBus. The new-user rows in state 0
            // post the same event.
            FL2VEventModel eventModel = new FL2VEventModel(10,"");
            EventBus.getDefault().post(eventModel);
        });

        binding.task1.setOnClickListener(v -> {
            // Acts only once an ad with a non-empty activity URL has arrived. The click is
            // reported before the page opens.
            if (mOxCustomerTm != null && foxResultBean != null &&
            !TextUtils.isEmpty(foxResultBean.getActivityUrl())) {

                mOxCustomerTm.adClicked(); //发送广告点击
                mOxCustomerTm.openFoxActivity(foxResultBean.getActivityUrl()); //打开活动
            }
        });

        binding.task2.setOnClickListener(v -> {
            goToBlindBox();
        });
        // The game and novel buttons start the same for-result pages as the daily rows, so their
        // results also credit the matching daily row.
        binding.task5.setOnClickListener(v -> {
            goToGame();
        });
        binding.task4.setOnClickListener(v -> {
            goToNovel();
        });

        binding.imageMall.setOnClickListener(v -> {
            // Same guard and action as task1, on a second view.
            if (mOxCustomerTm != null && foxResultBean != null &&
                    !TextUtils.isEmpty(foxResultBean.getActivityUrl())) {

                mOxCustomerTm.adClicked(); //发送广告点击
                mOxCustomerTm.openFoxActivity(foxResultBean.getActivityUrl()); //打开活动
            }
        });

        //个人 金币
        binding.tv1.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), JBJLActivity.class);
            startActivity(intent);
        });
        // The font is loaded from assets each time initView runs and is applied to the coin and
        // money text.
        Typeface typeFace = Typeface.createFromAsset(requireActivity().getAssets(), "D-DINEXP-BOLD.ttf");
        binding.coin.setTypeface(typeFace);
        binding.money.setTypeface(typeFace);

        binding.trView.loadAd(385679, "");
    }

    private void initAdapter() {
        // The look-time list is laid out seven items per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 7));
        adapter = new CommonAdapter<>(R.layout.item_look_time, 1);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(requireActivity()));
        newUserTaskAdapter = new CommonAdapter<>(R.layout.item_new_task, 1);
        binding.recyclerView2.setAdapter(newUserTaskAdapter);

        newUserTaskAdapter.setClickListener(new CommonAdapter.OnClickListener() {
            @Override
            public void itemClick(View view, int selectedItem) {
                // The branch is chosen by the row's icon and the matching state. For example,
                // icon_double with doubleState 1 opens the dialog typed "novice_double_one", while
                // doubleState 2 matches no branch. The list must already be loaded, since
                // getValue() is read without a null check.
                if (viewModel.newUserTask1LiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_double &&
                doubleState == 1) {
                    showSeeAdDialog("novice_double_one",false);
                }else if (viewModel.newUserTask1LiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_double &&
                        doubleState == 0) {
                    FL2VEventModel eventModel = new FL2VEventModel(10,"");
                    EventBus.getDefault().post(eventModel);
                }else if (viewModel.newUserTask1LiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_box &&
                        boxState == 1) {
                    showSeeAdDialog("novice_open_box_one",false);
                }else if (viewModel.newUserTask1LiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_box &&
                        boxState == 0) {
                    FL2VEventModel eventModel = new FL2VEventModel(10,"");
                    EventBus.getDefault().post(eventModel);
                }
            }
        });

        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dailyTaskAdapter = new CommonAdapter<>(R.layout.item_daliy_task, 1);
        binding.recyclerView3.setAdapter(dailyTaskAdapter);

        dailyTaskAdapter.setClickListener(new CommonAdapter.OnClickListener() {
            @Override
            public void itemClick(View view, int selectedItem) {
                // Dispatches by icon. State 1 opens the claim dialog and state 0 opens the task.
                // Any other state, or an unknown icon, only records the index.
                if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_dinner) {
                    if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==1) {
                        showSeeAdDialog(SeeAdDialog.type_daily_food_bill,false);
                    }else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==0){
                        Intent intent = new Intent();
                        intent.putExtra(WdYLHRWActivity.fromPage,WdYLHRWActivity.fromPage_FmMakeM);
                        intent.putExtra(WdYLHRWActivity.typeKey, WdYLHRWActivity.type_daily_food_bill);
                        intent.setClass(getActivity(), WdYLHRWActivity.class);
                        // Request code 5 comes back to onActivityResult as the food-bill task.
                        startActivityForResult(intent, 5);
                    }
                } else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_frame) {
                    if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==1) {
                        showSeeAdDialog(SeeAdDialog.type_daily_play_game,false);
                    }else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==0){
                        // 跳转宝趣
                        goToGame();
                    }
                } else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_book) {
                    if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==1) {
                        showSeeAdDialog(SeeAdDialog.type_daily_read_novels,false);
                    }else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==0){
                        // 跳转小说
                        goToNovel();
                    }
                } else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).src.get() == R.mipmap.icon_limit_coin) {
                    if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==1) {
                        showSeeAdDialog(SeeAdDialog.type_daily_time_limit_task,false);
                    }else if (viewModel.dailyTaskLiveData.getValue().get(selectedItem).state.get()==0){
                        Intent intent = new Intent();
                        intent.putExtra(WdYLHRWActivity.fromPage,WdYLHRWActivity.fromPage_FmMakeM);
                        intent.putExtra(WdYLHRWActivity.typeKey, WdYLHRWActivity.type_daily_time_limit_task);
                        intent.setClass(getActivity(), WdYLHRWActivity.class);
                        // Request code 4 comes back to onActivityResult as the limited-time task.
                        startActivityForResult(intent, 4);
                    }
                }
                // This index is stored for every tap. The meal and limited-time task screens report
                // back later through onActivityResult, and the dialog reports back through
                // dialogDismiss, and both use this index to find the row to update.
                dailySelectedItem = selectedItem;
            }
        });

        binding.recyclerView4.setLayoutManager(new LinearLayoutManager(requireActivity()));
        welfareAreaAdapter = new CommonAdapter<>(R.layout.item_welfare_area, 1);
        binding.recyclerView4.setAdapter(welfareAreaAdapter);
        welfareAreaAdapter.setClickListener(new CommonAdapter.OnClickListener() {
            @Override
            public void itemClick(View view, int selectedItem) {
                // The area entries are told apart by position only: 0 is the wealth tree, 1 the
                // sheep page, 2 red packets. Other positions are ignored.
                if (selectedItem == 0) {
                    wealthTreeOnClick();
                }else if (selectedItem == 1) {
                    goToSheep();
                }else if (selectedItem == 2) {
                    hongbaoOnClick();
                }
            }
        });
    }

    /**
     * adType fills both the "money" and "type" arguments. isSign is true only on the sign-in path,
     * where adType holds the coin amount.
     */
    private void showSeeAdDialog(String adType, boolean isSign) {
        StatHelper.coinDoublingPrompt("VideoTask");
        SeeAdDialog seeAdDialog = new SeeAdDialog();
        Bundle bundle = new Bundle();
        bundle.putString("money", adType);
        bundle.putBoolean("sign", isSign);
        bundle.putString("type", adType);
        // Passes the current coin balance as a string, which may still be null if no coin fetch
        // has finished.
        bundle.putString("coinNum", viewModel.coinLiveData.getValue());
        seeAdDialog.setArguments(bundle);
        seeAdDialog.show(getActivity().getSupportFragmentManager(), "signDialog");

        seeAdDialog.setOnDoubleStateChangedListener(new SeeAdDialog.OnDoubleStateChangedListener() {
            @Override
            public void doubleStateChanged(int type) {
                // Reads the state from prefs rather than using the type argument, then fetches the
                // new-user list with the unchanged boxState.
                doubleState = SHXSharedPrefs_set.getValue(requireActivity(),"double_state",0);
                viewModel.fetchNewUserTask(userId,doubleState, boxState);
            }

            @Override
            public void coinChanged() {
                // Only the balance is fetched again when the dialog reports a coin change.
                viewModel.fetchCoin(userId);
            }

            @Override
            public void dialogDismiss() {

                // Closing the dialog after a novice task saves state 2, here and in prefs, and
                // fetches with 2 straight away. Limit and food tasks are fetched again from the
                // server, while novel and game rows are only set to 2 locally.
                if (adType.equals(SeeAdDialog.type_novice_double_one)) {
                    SHXSharedPrefs_set.putValue(requireActivity(),"double_state",2);
                    doubleState = 2;
                    viewModel.fetchNewUserTask(userId,2, boxState);
                } else if(adType.equals(SeeAdDialog.type_novice_open_box_one)) {
                    SHXSharedPrefs_set.putValue(requireActivity(),"box_state",2);
                    boxState = 2;
                    viewModel.fetchNewUserTask(userId, doubleState,2);
                }else if(adType.equals(SeeAdDialog.type_daily_time_limit_task)) {
                    viewModel.fetchDailyTask(userId);
                }else if(adType.equals(SeeAdDialog.type_daily_food_bill)) {
                    viewModel.fetchDailyTask(userId);
                }else if(adType.equals(SeeAdDialog.type_daily_read_novels)) {
                    // Uses the two-argument overload on the row tapped before this dialog opened,
                    // which changes only the local row.
                    viewModel.updateDailyBean(dailySelectedItem, 2);
                }else if(adType.equals(SeeAdDialog.type_daily_play_game)) {
                    viewModel.updateDailyBean(dailySelectedItem, 2);
                }
            }
        });

        seeAdDialog.setSuccessListen(new SeeAdDialog.OnClickLSuccessListen() {
            @Override
            public void onclickSuccess() {
                // Opens the ad activity for request code 2 and passes the coin amount the dialog
                // reports for doubling.
                StatHelper.coinDoublingReceived("VideoTask");
                Intent intent = new Intent();
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_NewVideoFragment);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.type_double);
                intent.putExtra(WdYLHActivity.double_gold, seeAdDialog.getCoin());
                intent.setClass(getActivity(), WdYLHActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        seeAdDialog.setCancelListen(new SeeAdDialog.OnClickLCancelListen() {
            @Override
            public void onclickCancel() {
                // Cancelling only dismisses the dialog, and dialogDismiss then still runs its
                // per-type handling.
                seeAdDialog.dismiss();
            }
        });
    }

    // 领取新人红包
    private void showNewUserDialog() {
        // 未解锁之前不弹新用户领取红包对话框
        if(!SHXSharedPrefs_code.isExist(requireActivity(),"sp_unlock")){
            return;
        }

        // Reports the prompt before the dialog is shown.
        StatHelper.newUserHongBaoPrompt();
        newUserDialog = new NewUserDialog1(requireActivity(), true);
        // The dialog is shown anchored on the layout's parent view.
        newUserDialog.showDialog(binding.parent);
        newUserDialog.setSuccessListen(new NewUserDialog1.OnClickLSuccessListen() {
            @Override
            public void onclickSuccess() {
                // After dismissing, the red-packet fetch runs. Its success comes back through
                // newUserSuccessLiveData, which clears the new-user flag and signs in.
                newUserDialog.dismiss();
                viewModel.fetchNewUserHB(userId);
            }
        });
    }

    private void goToGame() {
        StatHelper.BaoquClick();
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("type", "BaoQu");
        intent.putExtra("title", "豹趣小游戏");
        // Started for a result so onActivityResult can check the H5 result code and the stay time.
        startActivityForResult(intent, BaoQuRequest);
    }

    private void goToNovel() {
        StatHelper.novelClick();
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("type", "Novel");
        intent.putExtra("title", "小说");
        // The novel page uses its own request code, so its shorter 60 s threshold applies.
        startActivityForResult(intent, NovelRequest);
    }

    private void goToSheep() {
        StatHelper.sheepClick();
        // The click is reported with the user id and the same place id that goes into the intent
        // extras.
        AdSdk.click(userId, "3576", "", "");
        Intent intent = new Intent(requireActivity(), XMain2Activity.class);
        // The video id is read through ManifestValueUtil and passed to XMain2Activity along with
        // the title and place id.
        intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(requireActivity()));
        intent.putExtra("title", "欢乐薅羊毛");
        intent.putExtra("placeId", "3576");
        startActivity(intent);
    }

    private void goToBlindBox() {
        StatHelper.blindBoxClick();
        // Same flow as goToSheep, with its own place id and title.
        AdSdk.click(userId, "3397", "", "");
        Intent intent = new Intent(requireActivity(), XMain2Activity.class);
        intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(requireActivity()));
        intent.putExtra("title", "心愿盲盒");
        intent.putExtra("placeId", "3397");
        startActivity(intent);
    }

    private void wealthTreeOnClick() {
        StatHelper.WealthTreeClick();
        // Same flow again, for the wealth-tree entry.
        AdSdk.click(userId, "3575", "", ""); //上报数据
        Intent intent = new Intent(requireActivity(), XMain2Activity.class);
        intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(requireActivity()));
        intent.putExtra("placeId", "3575");
        intent.putExtra("title", "天天红包");
        startActivity(intent);
    }

    private void hongbaoOnClick() {
        StatHelper.hongbaoClick();
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("type", "RedPacket");
        intent.putExtra("title", "抢红包");
        // Started without a result, so finishing this page credits no daily task.
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three timers are cancelled so none of them can later touch the binding or start a
        // fetch once the fragment is gone. The ad object is released after that.
        if (timerUtils != null) timerUtils.cancel();
        if (newUserTimerUtils != null) newUserTimerUtils.cancel();
        if (dailyLimitTaskTimerUtils != null) dailyLimitTaskTimerUtils.cancel();

        if (mOxCustomerTm !=null) {
            mOxCustomerTm.destroy();
        }
    }
}
