/*
 * Pushes one NewUserTaskResult.DataBean into a LinearLayout root, an ImageView and three
 * TextViews. setData and invalidateAll only record dirty bits and request a rebind.
 * executeBindings then takes a copy of the bits and clears them under the lock; if either bit is
 * set, it reads src, title, msg and button and rewrites all four child views. No visibility is
 * computed here, and nothing inside the DataBean is observed, so editing it after setData shows
 * only after another setData or invalidateAll.
 */
package com.lormetia.miaoxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lormetia.miaoxiang.model.result.NewUserTaskResult;

/**
 * Binds a DataBean to a welfare-area row: icon, title, message and button text. These rows have
 * no state, backGround or textColor, so none of those is read. Dirty bits: 0x1 means data was set,
 * 0x2 means everything was invalidated.
 */
public class ItemWelfareAreaBindingImpl extends ItemWelfareAreaBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ItemWelfareAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views in layout index order, and they are cast by position below;
        // adding or reordering views in the layout shifts these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWelfareAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is handed to the base class and the local field count is 0, so all five views
        // live in this class's own fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1L with 0x2 and schedules the first pass, so the row is filled
        // even if setData never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops a pending 0x1, which does no harm since 0x2 alone
                // passes the 0x3 mask.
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
        // Ids other than 1 return false; a variable of the wrong type fails at the cast.
        boolean variableSet = true;
        // 1 is the binding id of the "data" variable
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean Data) {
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
            // Clearing inside the lock means a setData during this pass sets a fresh bit and
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSrc = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataMsg = null;
        java.lang.String dataButton = null;
        NewUserTaskResult.DataBean data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all four child
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves src 0 and all three texts null, and those defaults are still
                // written to the views.
                if (data != null) {
                    // read data.src
                    dataSrc = data.getSrc();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.button
                    dataButton = data.getButton();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinding.loadWxImage(this.mboundView1, dataSrc);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataMsg);
            TextViewBindingAdapter.setText(this.mboundView4, dataButton);
        }
    }
}
