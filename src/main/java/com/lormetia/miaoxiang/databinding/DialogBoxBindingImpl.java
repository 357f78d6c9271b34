/*
 * Concrete binding for dialog_box. In one pass its constructor finds the eight TextViews and the
 * RelativeLayout root, then hands them to DialogBoxBinding. The layout declares no variables, so
 * the dirty flag only records that a pass is pending until executeBindings clears it.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

public class DialogBoxBindingImpl extends DialogBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts, 1 to 8. close comes last, at 8, although
        // the base constructor takes it first.
        sViewsWithIds.put(R.id.price1, 1);
        sViewsWithIds.put(R.id.get_price1, 2);
        sViewsWithIds.put(R.id.price2, 3);
        sViewsWithIds.put(R.id.get_price2, 4);
        sViewsWithIds.put(R.id.price3, 5);
        sViewsWithIds.put(R.id.get_price3, 6);
        sViewsWithIds.put(R.id.rule, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eight arguments are TextViews, so a slot passed in the wrong place would not fail a
        // cast and would silently swap views. For example, exchanging bindings[1] and bindings[2]
        // would make price1 point at get_price1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/dialog_box_0" tag that the mapper checked on this slot-0 root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, replacing the -1 written by the field
        // initializer.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
