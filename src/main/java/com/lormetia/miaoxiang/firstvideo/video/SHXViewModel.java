/*
 * Connects the page to SHXVideoModel. It registers itself as the model's listener, starts loads
 * with action 0 for refresh or action 2 for load more, and forwards results or failures to the
 * page's SHXVCallBack.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import android.app.Application;

import com.lormetia.zbp.lib.SHXM;
import com.lormetia.zbp.lib.model.BaseModel;
import com.lormetia.zbp.lib.model.IModelListener;
import com.lormetia.zbp.lib.viewmodel.MvmBaseViewModel;

import java.util.HashMap;
import java.util.List;

public class SHXViewModel extends MvmBaseViewModel<SHXVCallBack, SHXVideoModel> implements IModelListener<List<SHXM>> {

    public SHXViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initModel() {
        // Registering before any load is what routes the model's results back here.
        model = new SHXVideoModel();
        model.register(this);
    }

    @Override
    public void onLoadFinish(BaseModel model, List<SHXM> modelResult, int action) {
        //返回多种数据
        if (action == 0 || action == 2) {
            // Only actions 0 and 2 reach the page; results for any other action are dropped.
            getPageView().onVideoFinish(modelResult, action);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        getPageView().onVideoFail(msg);
    }

    public void refresh(String slug) {
        // Each call builds a fresh map that asks for 9 items sorted by slug.
        reqParams = new HashMap<>();
        reqParams.put("sort", slug);
        reqParams.put("size", "9");
        model.load(reqParams, 0);
    }

    //加载更多
    protected void loadMore(String slug) {
        reqParams = new HashMap<>();
        reqParams.put("sort", slug);
        reqParams.put("size", "9");
        model.load(reqParams, 2);
    }

}
