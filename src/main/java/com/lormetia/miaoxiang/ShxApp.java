package com.lormetia.miaoxiang;

import android.app.Application;
import android.text.TextUtils;

import com.cmcm.cmgame.CmGameSdk;
import com.lormetia.miaoxiang.baoqu.CmGameImageLoader;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.zhouyou.http.EasyHttp;

/**
 * The application: keeps itself for getApplication(), points EasyHttp at the backend and registers
 * the game SDK's image loader.
 */
public class ShxApp extends Application {

    private static ShxApp application;

    public static ShxApp getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        EasyHttp.init(this, getBackendUrl());
        CmGameSdk.init(this, new CmGameImageLoader());
    }

    /**
     * The system property backend.url, when set, wins over the manifest's BACKEND_URL, so another
     * port can be used at run time.
     */
    private String getBackendUrl() {
        String url = System.getProperty("backend.url");
        return TextUtils.isEmpty(url) ? ManifestValueUtil.getMetaData(this, "BACKEND_URL") : url;
    }
}
