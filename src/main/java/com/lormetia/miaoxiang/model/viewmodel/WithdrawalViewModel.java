/*
 * Loads a user's withdrawal details over HTTP and turns them into LiveData for the withdrawal
 * screen: the balance header, the withdrawable amount, the bound account names, the coupon period
 * and whether withdrawal is allowed. fetchWithdrawalInfo must succeed first, because its success
 * handler seeds the selected amount (100) and payment method (0, WeChat). changeMoneyChoice and
 * changePayChoice unbox those seeded values. Amounts arrive in thousandths of a yuan and are
 * divided by 1000 for display. changePayChoice keeps payAccountLiveData in step with the
 * bound-account string that matches the selected method.
 */
package com.lormetia.miaoxiang.model.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.model.result.WithdrawalResult;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现activity viewModel
 */
public class WithdrawalViewModel extends ViewModel
{

    /**
     * 提现明细数据
     */
    public MutableLiveData<WithdrawalResult> withdrawalInfoLiveData = new MutableLiveData<>();

    /**
     * 可提现余额
     */
    public MutableLiveData<String> withdrawalLiveData = new MutableLiveData<>();

    /**
     * 头部文案
     */
    public MutableLiveData<String> moneyLiveData = new MutableLiveData<>();

    /**
     * 提现金额选择
     */
    public MutableLiveData<Integer> moneyChoiceLiveData = new MutableLiveData<>();

    /**
     * 支付方式选择 0 微信 1 支付宝
     */
    public MutableLiveData<Integer> payChoiceLiveData = new MutableLiveData<>();

    /**
     * 是否存在可用优惠券
     */
    public MutableLiveData<Boolean> hasCouponsLiveData = new MutableLiveData<>();

    /**
     * 满足提现条件 余额不少于100元且已绑定账户
     */
    public MutableLiveData<Boolean> canWithdrawalLiveData = new MutableLiveData<>();

    /**
     * 支付账户
     */
    public MutableLiveData<String> payAccountLiveData = new MutableLiveData<>();

    /**
     * 已绑定支付宝账号
     */
    public MutableLiveData<String> aliNameLiveData = new MutableLiveData<>();

    /**
     * 已绑定微信账号
     */
    public MutableLiveData<String> weChatNameLiveData = new MutableLiveData<>();

    /**
     * 优惠券生效时间
     */
    public MutableLiveData<String> timeLiveData = new MutableLiveData<>();


    /**
     * 获取提现详情
     *
     * @param userId 用户id
     */
    public void fetchWithdrawalInfo(String userId)
    {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        EasyHttp.get("/app/v1/enjoy/gold/coin/user/drawing?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new EasyCallback<>(WithdrawalResult.class, new EasyBaseCallback<WithdrawalResult>()
                {
                    @Override
                    public void error(Exception e)
                    {
                        // On failure nothing is set, so every LiveData keeps its previous value,
                        // which is null before the first success.
                        e.printStackTrace();
                    }

                    @Override
                    public void success(WithdrawalResult result)
                    {
                        // Gold coins and coupon used amounts share one unit, a thousandth of a
                        // yuan. For example, 85000 coins plus coupons totalling 20000 give the
                        // header 余额85.00元+红包20.00元 and a withdrawable amount of 105.00.
                        double goldCoin = result.getData().getGold_coin().doubleValue();
                        // usedTotal sums used_amount over every coupon and is added to the coins
                        // for both the withdrawable amount and the threshold check.
                        double usedTotal = 0;
                        if (result.getData().getCoupons() != null && result.getData().getCoupons().size() != 0)
                        {
                            hasCouponsLiveData.setValue(true);
                            for (WithdrawalResult.DataBean.CouponsBean couponsBean : result.getData().getCoupons())
                            {
                                usedTotal += couponsBean.getUsed_amount().doubleValue();
                            }
                            // Only the first coupon's start and end times are shown, joined by 至.
                            // With no coupons, timeLiveData is not touched and keeps any earlier
                            // value.
                            timeLiveData.setValue(result.getData().getCoupons().get(0).getStart_time().concat("至")
                                    .concat(result.getData().getCoupons().get(0).getEnd_time()));
                        }
                        else
                        {
                            hasCouponsLiveData.setValue(false);
                        }
                        //设置余额文案
                        moneyLiveData.setValue("余额".concat(String.format("%.2f", goldCoin / 1000)).concat("元+红包")
                                .concat(String.format("%.2f", usedTotal / 1000)).concat("元"));
                        //可提现余额
                        withdrawalLiveData.setValue(String.format("%.2f", (goldCoin + usedTotal) / 1000));
                        // Without bind info both accounts fall back to the bind prompts. With it,
                        // the first account of each non-empty list is shown.
                        if (result.getData().getBind_info() != null)
                        {
                            if (result.getData().getBind_info().getAlipay() != null
                                    && !result.getData().getBind_info().getAlipay().isEmpty())
                            {
                                aliNameLiveData.setValue(
                                        result.getData().getBind_info().getAlipay().get(0).getAccount());
                            }
                            else
                            {
                                aliNameLiveData.setValue("绑定支付宝");
                            }
                            if (result.getData().getBind_info().getWechat() != null
                                    && !result.getData().getBind_info().getWechat().isEmpty())
                            {
                                weChatNameLiveData.setValue(
                                        result.getData().getBind_info().getWechat().get(0).getAccount());
                            }
                            else
                            {
                                weChatNameLiveData.setValue("绑定微信");
                            }
                        }
                        else
                        {
                            aliNameLiveData.setValue("绑定支付宝");
                            weChatNameLiveData.setValue("绑定微信");
                        }
                        // 100000 is 100 yuan in the same units. Because && binds tighter than ||,
                        // the test needs a balance of at least 100000, bind info present, and at
                        // least one non-empty WeChat or Alipay list. With the 105000 example and
                        // only Alipay bound, this is true.
                        if (goldCoin + usedTotal >= 100000 && result.getData().getBind_info() != null && (
                                result.getData().getBind_info().getWechat() != null
                                        && !result.getData().getBind_info().getWechat().isEmpty()
                                        || result.getData().getBind_info().getAlipay() != null
                                        && !result.getData().getBind_info().getAlipay().isEmpty()))
                        {
                            canWithdrawalLiveData.setValue(true);
                        }
                        else
                        {
                            canWithdrawalLiveData.setValue(false);
                        }
                        // Each successful fetch resets the selections to amount 100 and method 0,
                        // and sets the account to the WeChat name to match method 0, the same
                        // mapping changePayChoice uses.
                        moneyChoiceLiveData.setValue(100);
                        payChoiceLiveData.setValue(0);
                        payAccountLiveData.setValue(weChatNameLiveData.getValue());
                    }
                }));
    }


    public void changeMoneyChoice(int money)
    {
        // moneyChoiceLiveData must already hold a value, because getValue() is unboxed for this
        // comparison; fetchWithdrawalInfo's success sets it. Choosing the current amount again
        // returns without notifying observers.
        if (money == moneyChoiceLiveData.getValue())
        {
            return;
        }
        moneyChoiceLiveData.setValue(money);
    }

    public void changePayChoice(int pay)
    {
        // Like changeMoneyChoice, this needs payChoiceLiveData to be seeded by a successful fetch
        // before the unboxing comparison.
        if (pay == payChoiceLiveData.getValue())
        {
            return;
        }
        // A pay value other than 0 or 1 is still stored as the choice but leaves
        // payAccountLiveData at its previous account.
        if (pay == 0)
        {
            payAccountLiveData.setValue(weChatNameLiveData.getValue());
        }
        else if (pay == 1)
        {
            payAccountLiveData.setValue(aliNameLiveData.getValue());
        }
        payChoiceLiveData.setValue(pay);
    }
}
