/*
 * Concrete binding for fragment_recommend_video, a layout with no variables or expressions, so its
 * job is to locate the views and keep a minimal dirty flag. The public constructor calls
 * mapBindings, which walks the root and places each view whose id appears in sViewsWithIds into a
 * numbered slot; the private constructor then casts each slot to the parent's parameter types.
 * After construction invalidateAll raises the flag and requests a rebind; executeBindings only
 * clears it, so hasPendingBindings turns false once that pass has run.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

public class FragmentRecommendVideoBindingImpl extends FragmentRecommendVideoBinding  {

    /**
     * Null tells mapBindings that this layout contains no included layouts needing their own
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array; slot 0 is left for the root view,
     * which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.donut_progress1, 3);
        sViewsWithIds.put(R.id.top_arrow, 4);
        sViewsWithIds.put(R.id.look_num, 5);
        sViewsWithIds.put(R.id.box, 6);
        sViewsWithIds.put(R.id.box_icon, 7);
        sViewsWithIds.put(R.id.bg_box, 8);
        sViewsWithIds.put(R.id.grey_open_box, 9);
        sViewsWithIds.put(R.id.tipsAll, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.tips_text, 12);
        sViewsWithIds.put(R.id.close_tips, 13);
    }

    public FragmentRecommendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots is the root plus the thirteen ids listed above; a smaller count would
        // leave the higher slot indices out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, for example bindings[8] is the R.id.bg_box view
        // passed as bgBox, and bindings[0] is the root that becomes mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.lormetia.miaoxiang.widget.SHXXView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root's own tag, then records this binding on the root view so that a later
        // bind call on the same view can find it again.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending state is "the initial pass has not
                // run yet".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before invalidateAll runs, the field starts with all bits set, so the binding also
            // reads as pending in that window.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId, and the
        // method still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change report
        // can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work left in a rebind is resetting the flag under the same lock that
            // invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
