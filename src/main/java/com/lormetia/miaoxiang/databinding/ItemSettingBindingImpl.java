/*
 * Pushes one PersonUIBean.Setting into a LinearLayout root, two TextViews and a plain View.
 * setData and invalidateAll just record dirty bits and request a rebind. executeBindings then
 * takes a copy of the bits and clears them under the lock; if either bit is set, it sets the text
 * of mboundView1 and the visibility of mboundView2 and mboundView3. Nothing inside the Setting is
 * observed, so changing it after setData shows only after another setData or invalidateAll.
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
 * Binds a PersonUIBean.Setting to a settings row: msg to the label, canClick to the arrow and
 * hasLine to the divider. Dirty bits: 0x1 means data was set, 0x2 means everything was invalidated.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 views come back in layout index order and are cast by position below; index 3 is
        // cast only to View, so any view type fits there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2 and schedules the first pass, so the row is drawn even
        // without setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm since 0x2
                // alone passes the 0x3 mask.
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
        // Ids other than 1 return false; a variable of the wrong type fails at the cast below.
        boolean variableSet = true;
        // 1 is the binding id of the "data" variable
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.PersonUIBean.Setting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.PersonUIBean.Setting Data) {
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
            // Clearing the flags inside the lock means a setData during this pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMsg = null;
        boolean dataCanClick = false;
        boolean dataHasLine = false;
        int dataCanClickViewVISIBLEViewGONE = 0;
        int dataHasLineViewVISIBLEViewGONE = 0;
        PersonUIBean.Setting data = mData;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so all three child views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null data keeps msg null and both flags false, hiding mboundView2 and
                // mboundView3; safeUnbox maps a null canClick or hasLine to false as well.
                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.canClick
                    dataCanClick = safeUnbox(data.getCanClick());
                    // read data.hasLine
                    dataHasLine = safeUnbox(data.hasLine());
                }
                // read data.canClick ? View.VISIBLE : View.GONE
                dataCanClickViewVISIBLEViewGONE = ((dataCanClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.hasLine ? View.VISIBLE : View.GONE (the last row has no divider)
                dataHasLineViewVISIBLEViewGONE = ((dataHasLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataMsg);
            this.mboundView2.setVisibility(dataCanClickViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(dataHasLineViewVISIBLEViewGONE);
        }
    }
}
