// Stand-in for RxEasyHttp's EasyHttp: requests go to the served OkHttp 3, run on RxJava's io scheduler and come back
// on the main thread through RxAndroid.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static Context context;
    private static String baseUrl;
    private static final OkHttpClient client = new OkHttpClient();

    private EasyHttp() {
    }

    /** Called once by the Application: paths given to get/post are appended to baseUrl. */
    public static void init(Application app, String url) {
        context = app.getApplicationContext();
        baseUrl = url;
    }

    public static Context getContext() {
        return context;
    }

    /** baseUrl + path, with one slash between them. */
    private static String url(String path) {
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    public static GetRequest get(String path) {
        return new GetRequest(client, url(path));
    }

    public static PostRequest post(String path) {
        return new PostRequest(client, url(path));
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
