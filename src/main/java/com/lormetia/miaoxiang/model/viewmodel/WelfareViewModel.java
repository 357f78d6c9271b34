/*
 * Backs a rewards screen by sending EasyHttp requests for coin, sign-in and task state and turning
 * each parsed response into display values placed in the public MutableLiveData fields the UI
 * observes. Each network method builds a map of query parameters from the user id and a type
 * string, sends it under the same cacheKey (the simple class name), and sets results with
 * setValue, which LiveData allows only on the main thread. Network errors print a stack trace, and
 * some also set a false flag. Some LiveData is written by more than one method: coinLiveData and
 * moneyLiveData come from fetchCoin and fetchNewUserHB. dailyTaskLiveData is built by
 * fetchDailyTask and then changed in place by both updateDailyBean overloads, so fetchDailyTask
 * must have set a list before either overload runs.
 */
package com.lormetia.miaoxiang.model.viewmodel;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fanhua.sdk.baseutils.log.Logs;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.model.CoinTime;
import com.lormetia.miaoxiang.model.result.BalanceBeanResult;
import com.lormetia.miaoxiang.model.result.BalanceResult;
import com.lormetia.miaoxiang.model.result.NewUserTaskResult;
import com.lormetia.miaoxiang.model.result.SignStateResult;
import com.lormetia.miaoxiang.model.result.UpdateDailyTask;
import com.lormetia.miaoxiang.model.result.UserRWStateResult;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WelfareViewModel extends ViewModel {
    /**
     * Holds the seven slots built by fetchCoinTime, one per index from 0 to 6.
     */
    public MutableLiveData<List<CoinTime>> coinTimeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<NewUserTaskResult.DataBean>> newUserTaskLiveData = new MutableLiveData<>();
    public MutableLiveData<List<NewUserTaskResult.DataBean>> dailyTaskLiveData = new MutableLiveData<>();
    public MutableLiveData<List<NewUserTaskResult.DataBean>> welfareAreaLiveData = new MutableLiveData<>();
    public MutableLiveData<String> signCoinLiveData = new MutableLiveData<>();
    public MutableLiveData<String> coinLiveData = new MutableLiveData<>();
    public MutableLiveData<String> moneyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> signStateLiveData = new MutableLiveData<>();
    /**
     * Holds the seconds until the next receive time, and changes only when the server sends a
     * non-zero value, so a zero leaves the previous countdown in place.
     */
    public MutableLiveData<Integer> coinCountDownLiveData = new MutableLiveData<>();
    /**
     * Holds 0 to 6, the first day flag found true by fetchSignState, or 0 when none is true.
     */
    public MutableLiveData<Integer> signDayNumLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> newUserCountDownLiveData = new MutableLiveData<>();
    public MutableLiveData<Double> todayCoinLiveData = new MutableLiveData<>();
    /**
     * Set to true as soon as the balance response arrives, and to false on a network error.
     */
    public MutableLiveData<Boolean> fetchCoinSuccessLiveData = new MutableLiveData<>();
    /**
     * Works as a counter, not a flag: it is reset to 0 when no new-user task remains, and
     * otherwise goes up by one on each successful fetchNewUserTask.
     */
    public MutableLiveData<Integer> needNewUserLiveData = new MutableLiveData<>();
    /**
     * Written by fetchNewUserHB (true on receive, false on error) and also set to false by the
     * network error of the four-argument updateDailyBean, so an observer cannot tell which request
     * failed.
     */
    public MutableLiveData<Boolean> newUserSuccessLiveData = new MutableLiveData<>();

    /**
     * Set on every successful fetchNewUserTask, even with an empty list, unlike
     * newUserTaskLiveData, which is set only when tasks remain.
     */
    public MutableLiveData<List<NewUserTaskResult.DataBean>>newUserTask1LiveData=new MutableLiveData<>();

    /**
     * The caller's type is passed straight through as a query parameter, and the response's
     * new-look state drives both the slot list and the countdown.
     */
    public void fetchCoinTime(String userId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", type);
        EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<UserRWStateResult>(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(UserRWStateResult result) {
                        List<CoinTime> list = new ArrayList<>();
                        // Builds seven slots from the hourly and daily counters. For example,
                        // hourCount 2 and todaySurplus 3 give slots 0 and 1 finished, slot 2
                        // current and needing a fetch, and slots 3 to 6 closed.
                        for (int i = 0; i < 7; i++) {
                            // Both counters are read again on every pass, but they are the same on
                            // each pass because the response does not change during the loop.
                            int todaySurplus = result.getData().getNew_look_state().getToday().getSurplus();
                            int hourCount = result.getData().getNew_look_state().getTohour().getCount();
                            // 已完成
                            boolean isFinish = hourCount >= (i + 1);
                            // 需领取
                            boolean isNeedFetch = todaySurplus == (i + 1);
                            // 当前
                            boolean isCur = hourCount == (i);
                            // 未开启
                            boolean isClose = todaySurplus <= i;
                            list.add(new CoinTime(isFinish, isNeedFetch, isCur, isClose, i));
                        }
                        // A zero seconds value is treated as "no countdown", so observers keep
                        // whatever countdown they last received.
                        if (result.getData().getNew_look_state().getNext_receive_time().getSec() != 0) {
                            coinCountDownLiveData.setValue(result.getData().getNew_look_state().getNext_receive_time().getSec());
                        }
                        coinTimeLiveData.setValue(list);
                    }
                }));
    }

    /**
     * Shows the balance as a coin count and as an approximate yuan amount, at 1000 coins per yuan.
     */
    public void fetchCoin(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        EasyHttp.get("/app/v1/enjoy/gold/coin/balance?")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<BalanceResult>(BalanceResult.class, new EasyBaseCallback<BalanceResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                        fetchCoinSuccessLiveData.setValue(false);
                    }

                    @Override
                    public void success(BalanceResult result) {
                        // Set before the strings are parsed, so it only says a response arrived,
                        // not that the parse below worked.
                        fetchCoinSuccessLiveData.setValue(true);
                        // Gold coins and coupon quota arrive as strings and are added together as
                        // doubles, and Double.parseDouble throws on text that is not numeric. For
                        // example, "12345" and "655" give 13000.0.
                        double curCoin = Double.parseDouble(result.getData().getGold_coin()) + Double.parseDouble(result.getData().getCoupon_quota());
                        // The float literal is widened to double for the division, so 13000 gives
                        // 13.0 and "≈13.00元". String.format uses the default locale for the
                        // decimal separator.
                        moneyLiveData.setValue("≈".concat(String.format("%.2f", curCoin / 1000.0f)).concat("元"));
                        // The cast drops any fraction, so 99.9 coins shows as "99".
                        coinLiveData.setValue(String.valueOf((int) curCoin));
                        todayCoinLiveData.setValue(Double.parseDouble(result.getData().getToday_gold_coin()));
                    }
                }));
    }

    public void sign(String userId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", type);
        Logs.i("params= " + params.toString());
        EasyHttp.get("/app/v1/enjoy/gold/coin?")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<BalanceBeanResult>(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(BalanceBeanResult result) {
                        // The awarded coin string is passed on as the server sent it, with no
                        // parsing.
                        signCoinLiveData.setValue(result.getData().getGold_coin());
                    }
                }));
    }

    /**
     * Turns the per-day sign flags into a day number and a label such as "已签到3/6天".
     */
    public void fetchSignState(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        Logs.i("params= " + params.toString());
        EasyHttp.get("/app/v1/enjoy/sign/state")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<SignStateResult>(SignStateResult.class, new EasyBaseCallback<SignStateResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(SignStateResult result) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("已签到");
                        // The checks run from day1 to day6, and the first true flag wins. For
                        // example, if day1 and day2 are false and day3 is true, the result is 3
                        // even if day5 is also true. If no flag is true, the else branch gives 0
                        // and "已签到0/6天".
                        if (result.getData().getDay1()) {
                            signDayNumLiveData.setValue(1);
                            sb.append("1");
                        } else if (result.getData().getDay2()) {
                            signDayNumLiveData.setValue(2);
                            sb.append("2");
                        } else if (result.getData().getDay3()) {
                            signDayNumLiveData.setValue(3);
                            sb.append("3");
                        } else if (result.getData().getDay4()) {
                            signDayNumLiveData.setValue(4);
                            sb.append("4");
                        } else if (result.getData().getDay5()) {
                            signDayNumLiveData.setValue(5);
                            sb.append("5");
                        } else if (result.getData().getDay6()) {
                            signDayNumLiveData.setValue(6);
                            sb.append("6");
                        } else {
                            signDayNumLiveData.setValue(0);
                            sb.append("0");
                        }
                        sb.append("/6天");
                        signStateLiveData.setValue(sb.toString());
                    }
                }));
    }

    /**
     * Claims the new-user reward with type "new_user".
     */
    public void fetchNewUserHB(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", "new_user");
        Logs.i("params= " + params.toString());
        EasyHttp.get("/app/v1/enjoy/gold/coin/coupon?")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<BalanceBeanResult>(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                        newUserSuccessLiveData.setValue(false);
                    }

                    @Override
                    public void success(BalanceBeanResult result) {
                        // When the receive flag is false, nothing is set, so
                        // newUserSuccessLiveData only changes on success or on a network error.
                        if (result.getData().isReceive()) {
                            // Sets fixed values, 60000 coins and 60.00 yuan (60000 / 1000),
                            // replacing any balance set earlier by fetchCoin.
                            coinLiveData.setValue("60000");
                            moneyLiveData.setValue("≈".concat(String.format("%.2f", 60.00f)).concat("元"));
                            newUserSuccessLiveData.setValue(true);
                        }
                    }
                }));
    }

    /**
     * task1 and task2 are caller-supplied states for the double-reward and open-box tasks, and a
     * state of 2 hides that task.
     */
    public void fetchNewUserTask(String userId, int task1, int task2) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", "novice_state");
        EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<UserRWStateResult>(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(UserRWStateResult result) {
                        // Sets the novice countdown from the surplus value before the task list is
                        // built.
                        newUserCountDownLiveData.setValue(result.getData().getNoviceState().getSurplus());
                        int doubleState = task1;
                        // When the server flag is false, the caller's state is replaced by 2. For
                        // example, task1 = 0 with the flag true keeps state 0 and the task is
                        // shown, while the flag false forces state 2 and the task is hidden. A
                        // caller passing 2 hides the task whatever the flag says.
                        if (!result.getData().getNoviceState().isNovice_double_one()) {
                            doubleState = 2;
                        }
                        int boxState = task2;
                        if (!result.getData().getNoviceState().isNovice_open_box_one()) {
                            boxState = 2;
                        }
                        List<NewUserTaskResult.DataBean> list = new ArrayList<>();
                        if (doubleState != 2) {
                            list.add(new NewUserTaskResult.DataBean(R.mipmap.icon_double, "翻倍1次金币奖励", "获得金币后点击翻倍，可得双倍奖励～", "去翻倍", "最高1000", doubleState));
                        }
                        if (boxState != 2) {
                            list.add(new NewUserTaskResult.DataBean(R.mipmap.icon_box, "开一次宝箱", "看小视频得金币奖励", "开宝箱", "最高1000", boxState));
                        }
                        newUserTask1LiveData.setValue(list);
                        // An empty list resets the counter to 0. Otherwise the counter goes from
                        // null to 1, then 2, 3 and so on over later calls. newUserTaskLiveData is
                        // left alone when the list is empty, so it keeps the last non-empty list.
                        if(list.size()==0){
                            needNewUserLiveData.setValue(0);
                        }else {
                            if(needNewUserLiveData.getValue()==null){
                                needNewUserLiveData.setValue(1);
                            }else {
                                needNewUserLiveData.setValue(needNewUserLiveData.getValue()+1);
                            }
                            newUserTaskLiveData.setValue(list);
                        }
                    }
                }));
    }

    /**
     * Builds the daily task list from four server states, each of which is 0, 1 or something else.
     */
    public void fetchDailyTask(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", "daily_tasks_state");
        EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<UserRWStateResult>(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void success(UserRWStateResult result) {
                        List<NewUserTaskResult.DataBean> list = new ArrayList<>();
                        // State 0 shows the task's action label, state 1 shows "领奖励", and any
                        // other value shows "已完成". The same mapping is used for all four tasks
                        // below.
                        String buStr = result.getData().getDaily_tasks_state().getDaily_food_bill() == 0 ? "领补贴" : result.getData().getDaily_tasks_state().getDaily_food_bill() == 1 ? "领奖励" : "已完成";
                        // The first three entries get the same semi-transparent black color and a
                        // zero as their eighth argument.
                        int color = Color.parseColor("#aa000000");
                        NewUserTaskResult.DataBean food_bill = new NewUserTaskResult.DataBean(R.mipmap.icon_dinner, "餐费补贴", "限时福利，每天饭点领补贴", buStr, "限时", 0, color, 0, result.getData().getDaily_tasks_state().getDaily_food_bill());
                        buStr = result.getData().getDaily_tasks_state().getDaily_play_game() == 0 ? "玩游戏" : result.getData().getDaily_tasks_state().getDaily_play_game() == 1 ? "领奖励" : "已完成";
                        color = Color.parseColor("#aa000000");
                        NewUserTaskResult.DataBean playGame = new NewUserTaskResult.DataBean(R.mipmap.icon_frame, "玩游戏赚钱", "玩游戏5分钟，最高得1000金币", buStr, "新", 1, color, 0, result.getData().getDaily_tasks_state().getDaily_play_game());
                        buStr = result.getData().getDaily_tasks_state().getDaily_read_novels() == 0 ? "看小说" : result.getData().getDaily_tasks_state().getDaily_read_novels() == 1 ? "领奖励" : "已完成";
                        color = Color.parseColor("#aa000000");
                        NewUserTaskResult.DataBean readBook = new NewUserTaskResult.DataBean(R.mipmap.icon_book, "看小说赚金币", "免费读小说，看章节领金币", buStr, "新", 1, color, 0, result.getData().getDaily_tasks_state().getDaily_read_novels());
                        buStr = result.getData().getDaily_tasks_state().getDaily_time_limit_task().getTag() == 0 ? "看视频" : result.getData().getDaily_tasks_state().getDaily_time_limit_task().getTag() == 1 ? "领奖励" : "已完成";
                        int buColor = Color.parseColor("#ffffff");
                        // Only the time-limited task gets white, plus the server's surplus value
                        // in place of the zero the other entries get.
                        NewUserTaskResult.DataBean limitTask = new NewUserTaskResult.DataBean(R.mipmap.icon_limit_coin, "限时赚金币", "20分钟可看1次小视频，最高赚1000金币", buStr, "热", 2, buColor, result.getData().getDaily_tasks_state().getDaily_time_limit_task().getSurplus(), result.getData().getDaily_tasks_state().getDaily_time_limit_task().getTag());

                        // The food-bill entry is left out at state 2, so the list has three or
                        // four entries and the indexes shift. With food bill present, the game
                        // task is index 1 and the limited task index 3; without it, they are 0 and
                        // 2. Callers of updateDailyBean must use the current positions.
                        if (result.getData().getDaily_tasks_state().getDaily_food_bill() != 2) {
                            list.add(food_bill);
                        }
                        list.add(playGame);
                        list.add(readBook);
                        list.add(limitTask);
                        dailyTaskLiveData.setValue(list);
                    }
                }));
    }

    /**
     * 完成日常任务
     */
    public void updateDailyBean(int index, int state, String userId, String type) {
        // Posts the task type to the tag endpoint, and changes the local entry only when the
        // server answers with tag true.
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", type);
        EasyHttp.post("/app/v1/enjoy/gold/coin/event/state/tag")
                .params(params)
                .cacheKey(getClass().getSimpleName())
                .execute(new EasyCallback<UpdateDailyTask>(UpdateDailyTask.class, new EasyBaseCallback<UpdateDailyTask>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                        newUserSuccessLiveData.setValue(false);
                    }

                    @Override
                    public void success(UpdateDailyTask task) {
                        if (task.getData().isTag()) {
                            // The entries are copied into a new list so that setValue gets a
                            // different list object. The DataBean objects themselves are shared
                            // and changed in place. index must be valid for the current list.
                            List<NewUserTaskResult.DataBean> list = new ArrayList<>();
                            list.addAll(dailyTaskLiveData.getValue());
                            list.get(index).setState(state);
                            // A state other than 1 or 2 is stored, but the button text is left
                            // unchanged.
                            if (state == 1) {
                                list.get(index).setButton("领奖励");
                            } else if (state == 2) {
                                list.get(index).setButton("已完成");
                            }
                            dailyTaskLiveData.setValue(list);
                        }
                    }
                }));
    }

    /**
     * 完成日常任务
     */
    public void updateDailyBean(int index, int state) {
        // Applies the same local change as the four-argument overload with no request, and needs
        // dailyTaskLiveData to already hold a list long enough for index.
        List<NewUserTaskResult.DataBean> list = new ArrayList<>();
        list.addAll(dailyTaskLiveData.getValue());
        list.get(index).setState(state);
        if (state == 1) {
            list.get(index).setButton("领奖励");
        } else if (state == 2) {
            list.get(index).setButton("已完成");
        }
        dailyTaskLiveData.setValue(list);
    }

    /**
     * 请求福利专区
     *
     */
    public void fetchWelfareArea() {
        // Builds a fixed list of three entries with no request, each using the five-argument
        // constructor with an empty last argument.
        List<NewUserTaskResult.DataBean> list = new ArrayList<>();
        NewUserTaskResult.DataBean fcs = new NewUserTaskResult.DataBean(R.mipmap.icon_fcs, "福满发财树", "点滴积累，发财红包开心拿", "去种树","");
        NewUserTaskResult.DataBean hym = new NewUserTaskResult.DataBean(R.mipmap.icon_hym, "换了薅羊毛", "羊毛党的终极狂欢，福利拿到手软", "薅羊毛", "");
        NewUserTaskResult.DataBean tthb = new NewUserTaskResult.DataBean(R.mipmap.icon_tthb, "天天红包", "每小时抢红包，天天提现金", "抢红包", "");
        list.add(fcs);
        list.add(hym);
        list.add(tthb);
        welfareAreaLiveData.setValue(list);
    }
}
