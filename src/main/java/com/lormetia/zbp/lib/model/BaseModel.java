/*
 * Hands the result of a load to every registered listener: a subclass reports through loadSuccess
 * or loadFail from its own request code, and cancel empties the listener list so later results
 * reach nobody.
 */
package com.lormetia.zbp.lib.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据层基类：子类在 load 里发请求，在 parseJson 里解析，
 * 再用 loadSuccess / loadFail 把结果交给注册的监听。action 由调用方定义（如 0 刷新，2 加载更多）。
 */
public abstract class BaseModel<T> {

    /**
     * A plain list, so registering the same listener twice makes it hear every result twice, in
     * registration order.
     */
    private final List<IModelListener<T>> listeners = new ArrayList<>();

    public void register(IModelListener<T> listener) {
        listeners.add(listener);
    }

    protected abstract void load(Map<String, String> params, int action);

    protected abstract void parseJson(String response, int action);

    protected void loadSuccess(T data, int action) {
        for (IModelListener<T> listener : listeners) {
            // Passes this model along, so one listener serving several models can tell which one
            // answered.
            listener.onLoadFinish(this, data, action);
        }
    }

    protected void loadFail(String msg) {
        for (IModelListener<T> listener : listeners) {
            listener.onLoadFail(this, msg);
        }
    }

    /**
     * 取消后不再回调，子类同时取消自己的网络请求
     */
    public void cancel() {
        listeners.clear();
    }
}
