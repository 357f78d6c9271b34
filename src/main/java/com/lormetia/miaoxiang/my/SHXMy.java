/*
 * Profile tab showing the stored user name, id and round avatar, the coin balance with its cash
 * value, and rows that open other screens or show toasts. onCreate keeps the host activity in
 * mActivity, which the listeners, initData and balanceApi all use as their context. onCreateView
 * binds the views, wires the click listeners, measures the cache and fills the profile from shared
 * preferences. The balance is fetched only when setUserVisibleHint reports the fragment visible,
 * and the pending request is disposed in onDestroyView.
 */
package com.lormetia.miaoxiang.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.fuli.WithdrawalActivity;
import com.lormetia.miaoxiang.model.BalanceBean;
import com.lormetia.miaoxiang.model.result.BalanceBeanResult;
import com.lormetia.zbp.lib.utils.SHXCleanCache;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.zhouyou.http.EasyHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SHXMy extends Fragment {

    LinearLayout tx;
    LinearLayout jbjl;
    LinearLayout txjl;
    TextView tv_blacktx;
    LinearLayout ll_jbsy;
    LinearLayout xtxx;
    LinearLayout xieyi;
    LinearLayout version;
    LinearLayout qlnc;

    /**
     * Holds the last measured cache size as text; it starts empty and keeps its previous value
     * whenever measuring throws.
     */
    String totalCacheSize = "";
    /**
     * Captured in onCreate, so it is null before that; every listener and request below uses it as
     * the context.
     */
    Activity mActivity;
    CircleImageView iv_icon;
    TextView tv_name;
    TextView tv_id;
    TextView tv_coin;
    TextView tv_money;
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_my, container, false);
        tx = view.findViewById(R.id.ll_tx);
        jbjl = view.findViewById(R.id.ll_jbjl);
        txjl = view.findViewById(R.id.ll_txjl);
        tv_blacktx = view.findViewById(R.id.tv_blacktx);
        ll_jbsy = view.findViewById(R.id.ll_jbsy);
        xtxx = view.findViewById(R.id.ll_xtxx);
        xieyi = view.findViewById(R.id.ll_xieyi);
        version = view.findViewById(R.id.ll_version);
        qlnc = view.findViewById(R.id.ll_qlnc);

        iv_icon = view.findViewById(R.id.iv_icon);
        tv_name = view.findViewById(R.id.tv_name);
        tv_id = view.findViewById(R.id.tv_id);
        tv_coin = view.findViewById(R.id.tv_coin);
        tv_money = view.findViewById(R.id.tv_money);

        // This row and jbjl below open the same screen, just as tv_blacktx and tx both open
        // WithdrawalActivity.
        ll_jbsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, JBJLActivity.class);
                startActivity(intent);
            }
        });

        tv_blacktx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WithdrawalActivity.class);
                startActivity(intent);
            }
        });

        tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, WithdrawalActivity.class);
                startActivity(intent);
            }
        });

        jbjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, JBJLActivity.class);
                startActivity(intent);
            }
        });
        txjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, TXJLActivity.class);
                startActivity(intent);
            }
        });
        xtxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHXToast.show(mActivity, "暂无系统消息！");
            }
        });
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PrivacyActivity.class);
                startActivity(intent);
            }
        });
        version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHXToast.show(mActivity, "已经是最新版本！");
            }
        });

        // Measuring the cache can throw; the exception is only logged, so the view is still built
        // and returned.
        try {
            totalCacheSize = SHXCleanCache.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        qlnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears first, then measures again so totalCacheSize reflects the emptied
                    // cache; if clearing throws, neither the new measurement nor the toast runs.
                    SHXCleanCache.clearAllCache(getActivity());
                    totalCacheSize = SHXCleanCache.getTotalCacheSize(getActivity());
                    SHXToast.show(mActivity, "内存已经清理完毕！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs after every view is bound, because it writes into tv_id, tv_name and iv_icon.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The balance request still running is dropped with the views it would fill.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible the balance is requested again, so returning to
        // this tab refreshes it; becoming hidden triggers nothing.
        if(isVisibleToUser){
            balanceApi();
        }

    }

    protected void initData() {
        // Missing preferences come back as the empty default, giving "id: " with no number, a
        // blank name and an empty avatar address.
        String user_name= SHXSharedPrefs_set.getValue(mActivity,"shareprefs_set_name", "");
        String user_url= SHXSharedPrefs_set.getValue(mActivity,"shareprefs_set_avatar", "");
        String user_id= SHXSharedPrefs_set.getValue(mActivity,"shareprefs_set_xianshiid", "");
        tv_id.setText("id: "+user_id);
        tv_name.setText(user_name);
        // Glide.with(this) ties the image load to this fragment's lifecycle, and CircleCrop crops
        // the picture to a circle before it is placed in iv_icon.
        Glide.with(this)
                .load(user_url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_icon);
    }

    protected void balanceApi() {

        // The stored user id is sent as the "id" query parameter; if none is stored, an empty
        // value is sent.
        String id = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id","");
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        // The returned Disposable is kept so onDestroyView can cancel it, and each call replaces
        // the previous one; the cache key is the class name, "SHXMy".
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

                    String gold_coin = balance.getGold_coin();
                    tv_coin.setText(gold_coin);

                    // Converts coins to yuan at 1000 per yuan, kept to two places with
                    // ROUND_HALF_DOWN, so an exact half rounds down. 12345 coins gives 12.345,
                    // shown as "≈12.34元", while 12346 gives 12.35.
                    BigDecimal coins = new BigDecimal(balance.getGold_coin());
                    BigDecimal coinsPerYuan = new BigDecimal("1000");
                    BigDecimal cash = coins.divide(coinsPerYuan,2, BigDecimal.ROUND_HALF_DOWN);
                    tv_money.setText("≈"+cash.toString()+"元");
                }
            }));
    }
}
