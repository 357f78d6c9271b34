/*
 * Pushes one PersonUIBean.LocalData1 into four views: a LinearLayout root, an ImageView and two
 * TextViews. setData and invalidateAll only record dirty bits and request a rebind.
 * executeBindings later takes a copy of the bits and clears them under the lock; if either bit is
 * set, it rewrites all three child views. Nothing inside the LocalData1 is observed, so editing it
 * after setData shows only after another setData or invalidateAll.
 */
package com.lormetia.miaoxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lormetia.miaoxiang.model.PersonUIBean;

/**
 * Binds a LocalData1 to a tile of the "me" grid: src to the icon, msg to the label and state to
 * the badge. Dirty bits: 0x1 means data was set, 0x2 means everything was invalidated.
 */
public class ItemPersonLocal1BindingImpl extends ItemPersonLocal1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ItemPersonLocal1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's 4 views in index order, and the private constructor
        // casts them by position, so the layout must keep that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonLocal1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 0x2 and schedules the first pass, so the views get
        // filled even if setData never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm because 0x2
                // alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so the caller learns this layout has no such
        // variable; a value of the wrong type fails at the cast instead.
        boolean variableSet = true;
        // 1 is the binding id of the "data" variable
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.PersonUIBean.LocalData1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.PersonUIBean.LocalData1 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen inside one lock, so a setData during this pass sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSrc = 0;
        java.lang.String dataMsg = null;
        boolean dataState = false;
        int dataStateViewVISIBLEViewGONE = 0;
        PersonUIBean.LocalData1 data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so every view is
        // recomputed; at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the defaults stand (src 0, msg null, state false), so mboundView3
                // goes GONE; safeUnbox likewise turns a null state into false.
                if (data != null) {
                    // read data.src
                    dataSrc = data.getSrc();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.state
                    dataState = safeUnbox(data.getState());
                }
                // read data.state ? View.VISIBLE : View.GONE
                dataStateViewVISIBLEViewGONE = ((dataState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinding.loadWxImage(this.iv, dataSrc);
            TextViewBindingAdapter.setText(this.mboundView2, dataMsg);
            this.mboundView3.setVisibility(dataStateViewVISIBLEViewGONE);
        }
    }
}
