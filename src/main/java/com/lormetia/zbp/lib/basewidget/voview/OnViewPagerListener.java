package com.lormetia.zbp.lib.basewidget.voview;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    //第一页布局完成
    void onInitComplete();

    //页面离开屏幕，isNext 为 true 表示向后翻
    void onPageRelease(boolean isNext, int position);

    //翻页停止后选中的页面，isBottom 为 true 表示最后一页
    void onPageSelected(int position, boolean isBottom);
}
