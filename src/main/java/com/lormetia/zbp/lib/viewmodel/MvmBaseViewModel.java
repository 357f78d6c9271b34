/*
 * Application-scoped ViewModel base that holds a page callback and a data model. A page attaches
 * itself with attachUi, and onCleared releases both.
 */
package com.lormetia.zbp.lib.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lormetia.zbp.lib.model.BaseModel;

import java.util.Map;

/**
 * ViewModel 基类：V 是页面回调，M 是数据层。
 * 页面通过 attachUi 挂上来，model 在 initModel 里创建，ViewModel 销毁时取消 model。
 */
public abstract class MvmBaseViewModel<V, M extends BaseModel> extends AndroidViewModel {

    protected M model;
    //请求参数
    protected Map<String, String> reqParams;

    private V pageView;

    public MvmBaseViewModel(Application application) {
        super(application);
    }

    protected abstract void initModel();

    public void attachUi(V view) {
        pageView = view;
    }

    public V getPageView() {
        return pageView;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            // Cancelling empties the model's listeners, so a request that finishes after this
            // ViewModel is gone calls back nobody.
            model.cancel();
        }
        // Dropping the reference keeps a cleared ViewModel from holding the page; getPageView
        // returns null from here on.
        pageView = null;
    }
}
