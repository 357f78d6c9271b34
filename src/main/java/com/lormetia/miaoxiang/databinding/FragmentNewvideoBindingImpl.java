/*
 * Concrete binding for fragment_newvideo. One mapBindings pass resolves nine views that have ids,
 * plus the FrameLayout root, and passes them to FragmentNewvideoBinding. With no variables, the
 * only state is the dirty flag: invalidateAll raises it, hasPendingBindings reports it, and
 * executeBindings lowers it.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

public class FragmentNewvideoBindingImpl extends FragmentNewvideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow this put order; slot 0, left out here, holds the root.
        sViewsWithIds.put(R.id.refreshLayout1, 1);
        sViewsWithIds.put(R.id.rv1, 2);
        sViewsWithIds.put(R.id.donut_progress2, 3);
        sViewsWithIds.put(R.id.look_num, 4);
        sViewsWithIds.put(R.id.pic_detail_user_head_img1, 5);
        sViewsWithIds.put(R.id.nick_text1, 6);
        sViewsWithIds.put(R.id.pic_detail_user_des_text1, 7);
        sViewsWithIds.put(R.id.home_pic_detail_collect_text1, 8);
        sViewsWithIds.put(R.id.home_pic_detail_share_text1, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = nine slots for views with ids, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the base constructor. bindings[3], the SHXXView,
        // comes first, and SmartRefreshLayout (slot 1) and RecyclerView (slot 2) come last. A
        // misplaced slot of a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.lormetia.miaoxiang.widget.SHXXView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.lormetia.zbp.lib.basewidget.img.CircleImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag that selected this class, after which setRootTag links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * Reports true for any id yet stores nothing, so a caller's value has no effect on this
     * layout.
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
        // Once this runs, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
