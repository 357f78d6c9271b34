// Stand-in for the YunBao plug-in SDK: showPlugin shows the plug-in as a plain page (a Dialog). No network.
package com.xiaoyun.yunbao;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import stubpage.StubPage;

public class YunBaoSdk {

    /** The app passes only null; no callback of theirs is used. */
    public interface OnPluginListener {
    }

    public interface OnTicketCheckListener {
    }

    private static YunBaoSdk instance;
    private String userId;
    private OnPluginListener pluginListener;
    private OnTicketCheckListener ticketCheckListener;

    public static YunBaoSdk getInstance() {
        if (instance == null) instance = new YunBaoSdk();
        return instance;
    }

    public void initActivity(Activity activity) {
        Log.d("YunBaoSdk", "initActivity " + activity);
    }

    public void initSetting(Activity activity, String userId) {
        this.userId = userId;
    }

    public void setOnPluginListener(OnPluginListener listener) {
        pluginListener = listener;
    }

    public void setOnTicketCheckListener(OnTicketCheckListener listener) {
        ticketCheckListener = listener;
    }

    public void showPlugin(Activity activity, int pluginId) {
        LinearLayout column = StubPage.column(activity, "插件 " + pluginId);
        StubPage.text(column, "用户 " + userId);
        StubPage.dialog(activity, column, null);
    }
}
