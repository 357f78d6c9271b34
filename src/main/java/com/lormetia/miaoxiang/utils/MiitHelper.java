/*
 * Fetches the device's OAID. getDeviceId tells the listener that the request has begun, then
 * passes on whatever id OaidService reports.
 */
package com.lormetia.miaoxiang.utils;

import android.content.Context;

import oaid.OaidService;

/**
 * 获取OAID（移动安全联盟）：asks the device's advertising-id service and reports the id.
 */
public class MiitHelper {

    public void getDeviceId(Context context, final OnDeviceStatusListener listener) {
        // onRequesting fires first, before the request is made.
        listener.onRequesting();
        // The application context is passed, so the request holds no reference to an Activity.
        OaidService.requestOaid(context.getApplicationContext(), new OaidService.Listener() {
            @Override
            public void onOaid(String oaid) {
                listener.onOaid(oaid);
            }
        });
    }

    public interface OnDeviceStatusListener {
        void onOaid(String oaid);

        void onRequesting();
    }
}
