/*
 * A page-side callback that receives a loaded list with its action code, or a failure message.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import com.lormetia.zbp.lib.SHXM;

import java.util.List;

public interface SHXVCallBack {
    //返回各种列表数据
    void onVideoFinish(List<SHXM> shxmList, int action);

    //请求失败时反馈失败信息
    void onVideoFail(String msg);
}
