/*
 * Fetches one page of the video feed over HTTP and turns it into the result the registered
 * listener receives. load builds the request path from a NewUserS value, sends the given
 * parameters, and hands the raw body to parseJson with the same action code. parseJson accepts
 * only actions 0 and 2. It queues each video and cover for preloading and wraps the list in a
 * single VideoResutBean passed to loadSuccess. The request's Disposable is kept so cancel can stop
 * it.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import com.bumptech.glide.Glide;
import com.fanhua.sdk.baseutils.log.Logs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormetia.miaoxiang.ShxApp;
import com.lormetia.miaoxiang.contnt.NewUserS;
import com.lormetia.miaoxiang.firstvideo.entry.VideoListBeans;
import com.lormetia.miaoxiang.firstvideo.entry.VideoResutBean;
import com.lormetia.zbp.lib.basewidget.voview.utils.PreloadManager;
import com.lormetia.zbp.lib.model.BaseModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SHXVideoModel<T> extends BaseModel<T> {

    /**
     * A response counts as success only when its "code" equals this value.
     */
    static int successCode = 10000;

    @Override
    protected void parseJson(String response, int action) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Actions other than 0 and 2 fall through without calling either loadSuccess or
            // loadFail.
            int code = jsonObject.getInt("code");
            // 0: 刷新, 2: 加载更多
            if (action == 0 || action == 2) {
                if (code == successCode) {
                    // The "data" field is read as a string holding a JSON array, which Gson turns
                    // into the video list.
                    String data = jsonObject.getString("data");
                    List<VideoListBeans> videolist = new Gson().fromJson(data, new TypeToken<List<VideoListBeans>>() {
                    }.getType());
                    Logs.i("videolist= " + videolist.toString());
                    VideoResutBean result = new VideoResutBean();
                    result.setRecommends(videolist);
                    // 预加载视频和封面
                    for (int i = 0; i < result.getRecommends().size(); i++) {
                        // Each hd_url is queued for video preloading and each cover is fetched
                        // into Glide's cache, so both are started before the adapter binds them.
                        PreloadManager.getInstance(EasyHttp.getContext()).addPreloadTask(result.getRecommends().get(i).getHd_url());
                        Glide.with(EasyHttp.getContext()).load(result.getRecommends().get(i).getCover_url()).preload();
                    }
                    // The listener receives a one-element list holding the VideoResutBean, cast
                    // unchecked to T.
                    List<VideoResutBean> itemVideoList = new ArrayList<>();
                    itemVideoList.add(result);
                    loadSuccess((T) itemVideoList, action);
                } else {
                    // A non-success code is reported as its number in text, for example "500".
                    loadFail(code + "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON, or a missing "code" or "data" key, is reported through loadFail with
            // the parser's message.
            loadFail(e.getMessage());
        }
    }


    @Override
    protected void load(Map<String, String> p, final int action) {
        // The path is "/" plus the NewUserS value plus "?", and the entries of p are added by
        // params().
        String api2 = "/" + NewUserS.getVideo(ShxApp.getApplication()) + "?";
        Logs.e("api2= " + api2);
        // Kept in disposable so cancel() can stop the request; the cache key is the class's simple
        // name.
        disposable = EasyHttp.get(api2)
                .params(p)
                .cacheKey(this.getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseJson(response, action);
                    }
                });
    }

    private Disposable disposable;

    /**
     * 取消网络请求
     */
    @Override
    public void cancel() {
        super.cancel();
        // Stops the pending HTTP subscription after the base model's own cancel.
        EasyHttp.cancelSubscription(disposable);
    }

}
