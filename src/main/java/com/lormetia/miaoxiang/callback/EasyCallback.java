/*
 * Adapts the HTTP library's string callback to an EasyBaseCallback. Each successful response body
 * is parsed with Gson into the class given at construction and forwarded to success only when its
 * code is 10000. Transport errors, any other code, and parse or cast failures all end up in error
 * instead.
 */
package com.lormetia.miaoxiang.callback;

import com.google.gson.Gson;
import com.lormetia.miaoxiang.model.BaseModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class EasyCallback<S> extends SimpleCallBack<String>{

    private EasyBaseCallback baseCallback;
    private Class<S> clazz;

    public EasyCallback(Class clazz,EasyBaseCallback baseCallback) {
        this.baseCallback = baseCallback;
        this.clazz = clazz;
    }

    @Override
    public void onError(ApiException e) {
        baseCallback.error(e);
    }

    @Override
    public void onSuccess(String string) {
        try {
            Gson gson = new Gson();
            Object model = gson.fromJson(string, clazz);
            // A null model, which Gson returns for an empty body, throws NullPointerException
            // here, and a class not extending BaseModel throws ClassCastException; the catch below
            // routes both to error.
            if (((BaseModel)model).getCode() == 10000){
                baseCallback.success(model);
            } else {
                baseCallback.error(new Exception("服务器异常"));
            }
        }catch (Exception e){
            baseCallback.error(e);
        }
    }
}
