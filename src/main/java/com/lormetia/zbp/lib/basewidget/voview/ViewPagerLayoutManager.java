/*
 * Turns a RecyclerView into full-page paging and reports page events to an OnViewPagerListener. On
 * attach it attaches its PagerSnapHelper and registers itself for child attach and detach. Scroll
 * calls record the last delta in mDrift, and an idle scroll state reports the snapped page. The
 * first child to attach schedules the init callback, and each detached child reports a release in
 * the direction of mDrift. Set the listener before the first layout finishes, or the init callback
 * is skipped.
 */
package com.lormetia.zbp.lib.basewidget.voview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一屏一页的 LinearLayoutManager（仿抖音），用 PagerSnapHelper 每次停在整页上，
 * 并通过 OnViewPagerListener 报告初始化完成、页面选中和页面释放。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    //最近一次滑动的位移，判断翻页方向
    private int mDrift;

    private final Runnable mInitComplete = new Runnable() {
        @Override
        public void run() {
            // Checked again when the post runs, because the list may have emptied or the listener
            // changed in the meantime.
            if (mOnViewPagerListener != null && getChildCount() > 0) {
                mOnViewPagerListener.onInitComplete();
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        // Cancels a pending init post so it can't fire after detach.
        view.removeCallbacks(mInitComplete);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Positive dy means the content moved toward later items; the release callback reads this
        // sign for its direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Reports only once scrolling has stopped, so a fling gives one selection rather than one
        // per frame.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView != null) {
            int position = getPosition(snapView);
            // isBottom is true only for the last item, e.g. position 9 of 10 items.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    /**
     * 列表从空到有第一页时，等这次布局结束后再报告初始化完成，
     * 这样回调里往页面中添加播放器不会落在布局过程中。
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (getChildCount() == 1) {
            // Removing the callback first keeps at most one init post queued.
            mRecyclerView.removeCallbacks(mInitComplete);
            mRecyclerView.post(mInitComplete);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnViewPagerListener != null) {
            // mDrift >= 0 counts as moving forward, so a release before any scroll also reports
            // isNext true.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }
}
