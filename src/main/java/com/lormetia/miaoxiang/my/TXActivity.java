/*
 * Cash-out screen: the user picks a payout channel with two radio buttons, types an account and
 * taps a button that only shows a toast. onCreate binds the views, selects the first channel and
 * amount by default, and requests the balance. The success callback shows the balance in yuan and
 * sets the large flag, which decides which toast the button shows. The channel choice changes only
 * the account field's hint. The request's Disposable is released in onDestroy.
 */
package com.lormetia.miaoxiang.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fanhua.sdk.baseutils.log.Logs;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.model.BalanceBean;
import com.lormetia.miaoxiang.model.result.BalanceBeanResult;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class TXActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener{

    RadioGroup mRadioGroup;
    RadioButton wxPayBtn;
    RadioButton aliPayBtn;
    EditText wechat;
    RadioButton rb_paym1;
    TextView tv_cashout;
    TextView cash;
    Activity mActivity;
    private Disposable disposable;
    /**
     * Becomes true only when a balance reply shows more than 100 whole yuan; before the reply
     * arrives, or if it fails, it stays false.
     */
    boolean large;

    static int successCode = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        mActivity = this;
        initView();
        balanceApi();
    }



    private void initView() {
        ImageView iv_back = findViewById(R.id.back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });


        mRadioGroup = findViewById(R.id.gamesdk_pay_rg);
        mRadioGroup.setOnCheckedChangeListener(this);
        wxPayBtn = findViewById(R.id.gamesdk_pay_rbWX);
        aliPayBtn = findViewById(R.id.gamesdk_pay_rbZFB);
        wechat = findViewById(R.id.wechat);

        rb_paym1 = findViewById(R.id.rb_paym1);
        tv_cashout = findViewById(R.id.tv_cashout);
        cash = findViewById(R.id.cash);
        // The group listener is already registered, so checking this button fires onCheckedChanged
        // and sets the WeChat hint from the start.
        wxPayBtn.setChecked(true);
        rb_paym1.setChecked(true);

        tv_cashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty account is rejected first; only a non-empty account reaches the large
                // test.
                if(TextUtils.isEmpty(wechat.getText().toString())){
                    SHXToast.show(mActivity, "输入账号不能为空!");
                }else{
                    if(large){
                        SHXToast.show(mActivity, "对不起，提现接口错误!");
                    }else{
                        SHXToast.show(mActivity, "余额不足 满百元可提现!");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request still running is dropped with the page.
        if (disposable != null) {
            disposable.dispose();
        }
    }



    private void finishPage() {
        finish();
    }


    @Override
    public void onCheckedChanged(@NonNull RadioGroup group, int checkedId) {
        // Any other checked id leaves the hint as it is.
        switch (checkedId) {
            case R.id.gamesdk_pay_rbWX:
                Logs.v("wx 1");
                wechat.setHint(mActivity.getResources().getString(R.string.cashout_wx_hint));
                break;
            case R.id.gamesdk_pay_rbZFB:
                Logs.v("zfb 2");
                wechat.setHint(mActivity.getResources().getString(R.string.cashout_zfb_hint));
                break;
        }
    }

    protected void balanceApi() {

        String id = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id","");
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        // Same endpoint and "id" parameter as the profile tab's request; here the cache key is
        // "TXActivity".
        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin/balance?")
                .params(maps)
                .cacheKey(this.getClass().getSimpleName())

            .execute(new EasyCallback(BalanceBeanResult.class, new EasyBaseCallback<BalanceBeanResult>() {

                @Override
                public void error(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void success(BalanceBeanResult result) {
                    BalanceBean balance = result.getData();

                    // Both fields are parsed as int and added, so the cash shown counts gold coins
                    // plus coupon quota; 1500 plus 500 gives 2000 coins, shown as "2.00".
                    int goldCoin = Integer.parseInt(balance.getGold_coin());
                    int couponQuota = Integer.parseInt(balance.getCoupon_quota());
                    int totalCoin = goldCoin+couponQuota;

                    BigDecimal coins = new BigDecimal(totalCoin);
                    BigDecimal coinsPerYuan = new BigDecimal("1000");
                    BigDecimal yuan = coins.divide(coinsPerYuan,2, BigDecimal.ROUND_HALF_DOWN);
                    cash.setText(yuan.toString());

                    // The same total, rounded to whole yuan, decides large. 100499 coins gives 100
                    // and 100501 gives 101. An exact half such as 100500 rounds down to 100 under
                    // ROUND_HALF_DOWN, so it is not large.
                    BigDecimal wholeYuan = coins.divide(coinsPerYuan,0, BigDecimal.ROUND_HALF_DOWN);

                    // A scale-0 BigDecimal prints as plain digits, so parseLong reads it directly
                    // and the test is strictly greater than 100.
                    large = Long.parseLong(wholeYuan.toString()) > 100;

                }
            }));
    }
}
