/*
 * Shows the current user's gold-coin event history. onCreate sets up the back button, an
 * empty-state image and a vertical list, then requests the events using the id stored in shared
 * preferences. parseJson checks the response string for code 10000, parses its data array with
 * Gson into CoinEventsBean objects, and shows either the list or the empty-state view. The
 * request's Disposable is kept so onDestroy can cancel it.
 */
package com.lormetia.miaoxiang.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fanhua.sdk.baseutils.log.Logs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.CoinEventsBean;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JBJLActivity extends AppCompatActivity {

    Activity mActivity;

    RecyclerView mRecyclerView;

    ImageView black;

    private Disposable disposable;
    /**
     * Only a response whose code field equals this value is parsed; any other code leaves the
     * screen as initView set it.
     */
    static int successCode = 10000;//请求的返回响应码
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbjl);
        mActivity = this;
        // initView must run before coinApi so that mRecyclerView and black exist when parseJson
        // writes to them.
        initView();
        coinApi();
    }


    private void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
        black = findViewById(R.id.black);
        // The empty-state view starts hidden and is shown only after a successful response that
        // carries no events.
        black.setVisibility(View.GONE);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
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


    /**
     * 金币记录接口调用
     */
    protected void coinApi() {
        // If no id is stored, the empty-string default is sent as the id parameter.
        String userId = SHXSharedPrefs_set.getValue(mActivity, "shareprefs_set_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        Logs.i("params= "+params.toString());

        disposable = EasyHttp.get("/app/v1/enjoy/gold/coin/events?")
                .params(params)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logs.d("coinApi onload, json" + s);
                        parseJson(s);
                    }
                    @Override
                    public void onError(ApiException e) {
                    }
                });

    }

    /**
     * 金币记录解析
     */
    protected void parseJson(String str) {
        Logs.d("s= "+str);
        try {
            // A body that is not JSON or has no int code field throws JSONException, which is only
            // printed; the views stay unchanged.
            JSONObject object = new JSONObject(str);
            int code = object.getInt("code");
            if (code == successCode) {
                // The data array is read back as text, and Gson then parses that text into a typed
                // List through the TypeToken.
                String data = object.getString("data");
                Logs.i("data= "+data);
                List<CoinEventsBean> eventsBeans = new Gson().fromJson(data, new TypeToken<List<CoinEventsBean>>() {}.getType());
                // A null or empty list shows the empty-state image instead of the list.
                if (eventsBeans != null && eventsBeans.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    black.setVisibility(View.GONE);
                    // A new adapter is built on each successful response rather than updating an
                    // existing one.
                    EventDetailedAdapter adapter = new EventDetailedAdapter(this, eventsBeans);
                    mRecyclerView.setAdapter(adapter);

                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    black.setVisibility(View.VISIBLE);
                }

            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
