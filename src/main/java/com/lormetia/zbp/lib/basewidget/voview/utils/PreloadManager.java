/*
 * Downloads videos into a cache directory ahead of playback so players can use the local copy. The
 * single instance keeps a map of in-flight OkHttp calls keyed by raw URL. addPreloadTask enqueues
 * a download unless one is already running or the file exists, and the callback writes to a
 * temporary file and then renames it. The remove methods cancel calls. Cached files are named by
 * the MD5 hex of the URL, so getPlayUrl and the download agree on the path.
 */
package com.lormetia.zbp.lib.basewidget.voview.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

/**
 * 视频预加载：在后台把视频下载到 cache/video-preload，下载完成后 getPlayUrl 返回本地文件地址，
 * 未完成时返回原地址（边下边播）。
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    private final OkHttpClient mClient = new OkHttpClient();
    private final File mCacheDir;
    //正在下载的任务，key 为原地址
    private final Map<String, Call> mPreloadTasks = new ConcurrentHashMap<>();

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
    }

    /**
     * Synchronized so concurrent first calls build only one instance. Contexts passed on later
     * calls are ignored, because the cache directory comes from the first call's application
     * context.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context);
        }
        return sPreloadManager;
    }

    public void addPreloadTask(final String rawUrl) {
        HttpUrl url = rawUrl == null ? null : HttpUrl.parse(rawUrl);
        // Skips null or unparseable URLs, URLs already downloading and files already cached.
        if (url == null || mPreloadTasks.containsKey(rawUrl) || getCacheFile(rawUrl).exists()) {
            return;
        }
        Call call = mClient.newCall(new Request.Builder().url(url).build());
        // The call is stored before it is enqueued, so a second add or a remove for the same URL
        // sees it at once.
        mPreloadTasks.put(rawUrl, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mPreloadTasks.remove(rawUrl);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Writing to a .download file first means getPlayUrl never sees a half-written
                // file; only the rename makes the download visible.
                File tmp = new File(mCacheDir, getCacheFile(rawUrl).getName() + ".download");
                try {
                    if (response.isSuccessful()) {
                        // A non-success response writes nothing and just clears the task.
                        mCacheDir.mkdirs();
                        BufferedSink sink = Okio.buffer(Okio.sink(tmp));
                        sink.writeAll(response.body().source());
                        sink.close();
                        tmp.renameTo(getCacheFile(rawUrl));
                    }
                } catch (IOException e) {
                    //取消或网络中断，丢弃未完成的文件
                    tmp.delete();
                } finally {
                    response.close();
                    // The task is cleared on every outcome, so the URL can be preloaded again
                    // later.
                    mPreloadTasks.remove(rawUrl);
                }
            }
        });
    }

    public void removePreloadTask(String rawUrl) {
        Call call = mPreloadTasks.remove(rawUrl);
        if (call != null) {
            call.cancel();
        }
    }

    public void removeAllPreloadTask() {
        for (Call call : mPreloadTasks.values()) {
            call.cancel();
        }
        mPreloadTasks.clear();
    }

    /**
     * 已下载完成返回本地文件地址，否则返回原地址
     */
    public String getPlayUrl(String rawUrl) {
        File file = getCacheFile(rawUrl);
        return file.exists() ? Uri.fromFile(file).toString() : rawUrl;
    }

    private File getCacheFile(String rawUrl) {
        return new File(mCacheDir, ByteString.encodeUtf8(rawUrl).md5().hex());
    }
}
