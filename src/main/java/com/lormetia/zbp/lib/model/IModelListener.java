/*
 * A pair of callbacks through which a BaseModel hands either the loaded data or a failure message
 * back to its listener.
 */
package com.lormetia.zbp.lib.model;

/**
 * 数据层把结果回调给 ViewModel
 */
public interface IModelListener<T> {

    void onLoadFinish(BaseModel model, T data, int action);

    void onLoadFail(BaseModel model, String msg);
}
