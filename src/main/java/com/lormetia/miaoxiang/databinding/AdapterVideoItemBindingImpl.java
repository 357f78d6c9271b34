/*
 * Concrete binding for adapter_video_item. Its constructor finds the layout's views once and hands
 * them to the base class. Because the layout has no variables, it never writes a value into a
 * view: invalidateAll raises the dirty flag, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

public class AdapterVideoItemBindingImpl extends AdapterVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array that mapBindings fills for that view id;
        // slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tiktok_view, 2);
        sViewsWithIds.put(R.id.rbview, 3);
        sViewsWithIds.put(R.id.pause, 4);
        sViewsWithIds.put(R.id.user_head_img, 5);
        sViewsWithIds.put(R.id.like_num, 6);
        sViewsWithIds.put(R.id.nick_text, 7);
        sViewsWithIds.put(R.id.pic_detail_user_des_text, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the eight ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order, for example bindings[6] (like_num) goes second, so their
        // positions must match AdapterVideoItemBinding's constructor. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[3]
            , (com.lormetia.zbp.lib.basewidget.voview.TikTokView) bindings[2]
            , (com.lormetia.zbp.lib.basewidget.img.CircleImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag was needed only to pick this class, so it is cleared before
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules a first binding pass that has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports true without storing anything, so CommonAdapter's setVariable
     * call on this layout binds nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no variables there is nothing to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
