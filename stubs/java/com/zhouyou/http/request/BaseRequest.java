// Stand-in for RxEasyHttp's shared request builder: holds the URL and params, runs the call on OkHttp (RxJava io
// scheduler) and hands the body string, or an ApiException, to the callback on the main thread (RxAndroid).
package com.zhouyou.http.request;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final OkHttpClient client;
    private final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> map) {
        params.putAll(map);
        return (R) this;
    }

    /** No-op: there is no response cache here, so a cache key means nothing. */
    @SuppressWarnings("unchecked")
    public R cacheKey(String key) {
        return (R) this;
    }

    /** The callers' paths often end with a bare "?", which is dropped. */
    protected HttpUrl url() {
        return HttpUrl.get(url.endsWith("?") ? url.substring(0, url.length() - 1) : url);
    }

    protected abstract Request build();

    public Disposable execute(SimpleCallBack<String> callBack) {
        return Single.<String>create(emitter -> {
            Call call = client.newCall(build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    emitter.onSuccess(body);
                } else {
                    emitter.tryOnError(new ApiException("HTTP " + response.code() + " " + response.message(), null));
                }
            } catch (IOException e) {
                // tryOnError: after dispose the cancelled call fails here and nobody is listening
                emitter.tryOnError(new ApiException(String.valueOf(e.getMessage()), e));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, e -> callBack.onError(e instanceof ApiException
                        ? (ApiException) e : new ApiException(String.valueOf(e.getMessage()), e)));
    }
}
