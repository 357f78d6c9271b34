/*
 * Holds the data for a personal page as LiveData fields that the UI observes. fetchCoin requests a
 * balance by id over HTTP and, on success, publishes the gold coin and coupon amounts, their sum,
 * that sum divided by 1000 as money, and today's coins. getLocalData and getSetting publish fixed
 * lists built in code. generateBaoQuGame publishes a slice of at most eight games taken from a
 * list the caller passes in. fetchEventState sends its request but publishes nothing on success,
 * and every publishing step uses setValue, which LiveData requires on the main thread.
 */
package com.lormetia.miaoxiang.model.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.model.PersonUIBean;
import com.lormetia.miaoxiang.model.result.BalanceResult;
import com.lormetia.miaoxiang.model.result.UserRWStateResult;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PersonViewModel extends ViewModel {
    public MutableLiveData<String> avatarLiveData = new MutableLiveData<>();
    public MutableLiveData<String> nickNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> idLiveData = new MutableLiveData<>();
    //总金币数量优惠券和金币的总量
    public MutableLiveData<String> coinNumLiveData = new MutableLiveData<>();
    //优惠券
    public MutableLiveData<String> quotaLiveData = new MutableLiveData<>();
    //金币
    public MutableLiveData<String> goldCoinLiveData = new MutableLiveData<>();
    /**
     * Gold coins plus coupon quota divided by 1000, formatted with two decimals.
     */
    public MutableLiveData<String> moneyLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PersonUIBean.LocalData1>> localData1LiveData = new MutableLiveData<>();
    public MutableLiveData<List<PersonUIBean.Setting>> settingLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PersonUIBean.BaoQuGameInfo>> baoQuLiveData = new MutableLiveData<>();
    /**
     * Parsed from the balance response's today gold coin string.
     */
    public MutableLiveData<Double> todayCoinLiveData = new MutableLiveData();

    /**
     * The id goes out as a query parameter, and the cache key is the class's simple name.
     */
    public void fetchCoin(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        EasyHttp.get("/app/v1/enjoy/gold/coin/balance?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<>(BalanceResult.class, new EasyBaseCallback<BalanceResult>() {
                    @Override
                    public void error(Exception e) {
                        // Failures are only printed, so every LiveData keeps whatever value it
                        // held before.
                        e.printStackTrace();
                    }

                    @Override
                    public void success(BalanceResult balanceResult) {
                        goldCoinLiveData.setValue(balanceResult.getData().getGold_coin());
                        quotaLiveData.setValue(balanceResult.getData().getCoupon_quota());
                        // Both strings must parse as numbers or parseDouble throws inside this
                        // callback. Example: gold "1500" and quota "500" give totals 2000.0, so
                        // money is "2.00" and coinNum is "2000".
                        double totals = Double.parseDouble(balanceResult.getData().getGold_coin());
                        totals += Double.parseDouble(balanceResult.getData().getCoupon_quota());
                        moneyLiveData.setValue(String.format("%.2f", totals / 1000));
                        // The int cast drops any fraction, so 2000.7 becomes "2000".
                        coinNumLiveData.setValue(String.valueOf((int) totals));
                        todayCoinLiveData.setValue(Double.parseDouble(balanceResult.getData().getToday_gold_coin()));
                    }
                }));
    }

    /**
     * Sends id and type as query parameters under the same cache key as fetchCoin.
     */
    public void fetchEventState(String id, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        EasyHttp.get("/app/v1/enjoy/gold/coin/event/state?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<>(UserRWStateResult.class, new EasyBaseCallback<UserRWStateResult>() {
                    @Override
                    public void error(Exception e) {
                        e.printStackTrace();
                    }

                    // The parsed state is received here but not stored in any LiveData.
                    @Override
                    public void success(UserRWStateResult t) {

                    }
                }));
    }

    /**
     * Publishes eight fixed tiles, each an icon resource and a label, where only the second is
     * built with true as its flag.
     */
    public void getLocalData() {
        List<PersonUIBean.LocalData1> localData = new ArrayList<>();
        PersonUIBean.LocalData1 localData1 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local1, "开心农场", false);
        PersonUIBean.LocalData1 localData2 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local2, "试玩领金币", true);
        PersonUIBean.LocalData1 localData3 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local3, "激爽小游戏", false);
        PersonUIBean.LocalData1 localData4 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local4, "读小说赚钱", false);
        PersonUIBean.LocalData1 localData5 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local5, "福满发财树", false);
        PersonUIBean.LocalData1 localData6 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local6, "免费领手机", false);
        PersonUIBean.LocalData1 localData7 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local7, "欢乐薅羊毛", false);
        PersonUIBean.LocalData1 localData8 = new PersonUIBean.LocalData1(R.mipmap.icon_person_local8, "天天拆红包", false);
        localData.add(localData1);
        localData.add(localData2);
        localData.add(localData3);
        localData.add(localData4);
        localData.add(localData5);
        localData.add(localData6);
        localData.add(localData7);
        localData.add(localData8);
        localData1LiveData.setValue(localData);

    }

    // Takes up to 8 consecutive games, starting at a random offset when the list is long enough
    public void generateBaoQuGame(List<GameInfo> gameInfo) {
        // A new Random on each call gives a different slice each time the method runs.
        Random random = new Random();
        int start = 0;
        // Offsetting only above ten items leaves room after the start. With start 0 the bound is
        // size minus 10, so for 15 games start falls in 0 to 4 and the last index read is at most
        // 11.
        if (gameInfo.size() > 10) {
            start = random.nextInt(gameInfo.size() - 10 + start);
        }
        List<PersonUIBean.BaoQuGameInfo> baoQuGameInfos = new ArrayList<>();
        // Runs min(size, 8) times, so a list of 5 gives all 5 games and an empty list publishes an
        // empty list.
        for (int i = start; i < start + (gameInfo.size() < 8 ? gameInfo.size() : 8); i++) {
            // Each entry keeps only the game id, its name and its square icon URL.
            baoQuGameInfos.add(new PersonUIBean.BaoQuGameInfo(gameInfo.get(i).getGameId(), gameInfo.get(i).getName(), gameInfo.get(i).getIconUrlSquare()));
        }
        baoQuLiveData.setValue(baoQuGameInfos);
    }

    /**
     * Publishes six fixed setting rows. Only the last row, the user agreement and privacy policy,
     * is built with false as its third argument.
     */
    public void getSetting() {
        List<PersonUIBean.Setting> settings = new ArrayList<>();
        PersonUIBean.Setting setting1 = new PersonUIBean.Setting("金币提现", true, true);
        PersonUIBean.Setting setting2 = new PersonUIBean.Setting("金币记录", true, true);
        PersonUIBean.Setting setting3 = new PersonUIBean.Setting("系统消息", true, true);
        PersonUIBean.Setting setting4 = new PersonUIBean.Setting("检查版本", true, true);
        PersonUIBean.Setting setting5 = new PersonUIBean.Setting("清理内存", true, true);
        PersonUIBean.Setting setting6 = new PersonUIBean.Setting("用户协议与隐私政策", true, false);
        settings.add(setting1);
        settings.add(setting2);
        settings.add(setting3);
        settings.add(setting4);
        settings.add(setting5);
        settings.add(setting6);
        settingLiveData.setValue(settings);
    }


}
