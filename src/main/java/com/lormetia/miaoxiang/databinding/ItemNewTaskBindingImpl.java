/*
 * Keeps the item_new_task views in step with a NewUserTaskResult.DataBean. setData sets bit 0x1
 * and invalidateAll sets 0x2 in mDirtyFlags, and each requests a rebind. executeBindings takes and
 * clears those bits under the lock, and when either is set it rewrites every bound view from the
 * bean. Unlike ItemDaliyTaskBindingImpl it registers no observable field, so the item refreshes
 * only on a new setData or a full invalidation.
 */
package com.lormetia.miaoxiang.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.result.NewUserTaskResult;

public class ItemNewTaskBindingImpl extends ItemNewTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout2 is looked up by id into slot 6; slots 0 to 5 hold the tagged views cast in the
        // private constructor.
        sViewsWithIds.put(R.id.layout2, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ItemNewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 7 covers indices 0 to 6, matching every index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no field is registered, so onFieldChange below has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btn.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1; both executeBindings tests
                // use mask 0x3, which includes 0x2.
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
        boolean variableSet = true;
        // 1 is the binding id of the "data" variable
        if (1 == variableId) {
            // Only variable id 1 is accepted; any other id returns false, and a value of the wrong
            // type makes the cast throw ClassCastException.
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
            // 0x1 marks the data variable dirty. The lock pairs with the one in executeBindings,
            // so a set made during a pass is kept for the next pass.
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
            // Reads and clears the flags atomically, so a setData arriving while views are written
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataButton = null;
        int dataState = 0;
        java.lang.String dataDescribe = null;
        boolean dataStateZero = false;
        java.lang.String dataMsg = null;
        NewUserTaskResult.DataBean data = mData;
        Drawable btnBackground = null;
        java.lang.String dataTitle = null;
        int dataSrc = 0;
        java.lang.String btnText = null;

        // Any input bit rewrites everything. A null data leaves state at 0, which selects
        // selected_release and the data.button branch; the button read is then skipped, so the
        // button text is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.describe
                    dataDescribe = data.getDescribe();
                    // read data.src
                    dataSrc = data.getSrc();
                }

                // read data.state==0
                dataStateZero = (dataState) == (0);
                // 0x20 marks state 0 and gates the data.button read below.
                if(dataStateZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }

                // read data.state==0 ?@drawable/selected_release :@drawable/shape_release_click
                btnBackground = AppCompatResources.getDrawable(this.btn.getContext(),
                        dataStateZero ? R.drawable.selected_release : R.drawable.shape_release_click);
        }
        if ((dirtyFlags & 0x20L) != 0 && data != null) {
                // read data.button
                dataButton = data.getButton();
        }
        // Example: state 0 shows data.button on a selected_release background, while state 1 or 2
        // shows the fixed label on shape_release_click.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.state==0 ? data.button : fixed label
                btnText = dataStateZero ? dataButton : "\u9886\u5956\u52b1";
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.btn, btnBackground);
            TextViewBindingAdapter.setText(this.btn, btnText);
            // ImageViewBinding.loadWxImage receives data.src, which is 0 when data is null.
            ImageViewBinding.loadWxImage(this.iv, dataSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, dataTitle);
        }
    }
}
