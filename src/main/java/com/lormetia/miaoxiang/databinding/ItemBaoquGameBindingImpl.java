/*
 * Shows one game entry: the icon URL and the name of a BaoQuGameInfo, each an ObservableField, go
 * into an ImageView and a TextView. The shared state is four dirty bits: gameName, gameIconUrl, a
 * new data object and full refresh. setData, invalidateAll and the field-change callbacks set
 * these bits. executeBindings takes and clears them, then re-reads, re-registers and writes only
 * the field they mark.
 */
package com.lormetia.miaoxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBaoquGameBindingImpl extends ItemBaoquGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone, so the three bound views come only from their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBaoquGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root LinearLayout, 1 the icon, 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBaoquGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for gameName and 1 for gameIconUrl.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in both masks in executeBindings, so on its own it refreshes both
                // views.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 2 is also in both masks, so a new data object re-reads both fields and moves
            // both listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; fieldId 0 is the whole-field
        // change an ObservableField reports, and returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataGameIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGameName(androidx.databinding.ObservableField<java.lang.String> DataGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGameIconUrl(androidx.databinding.ObservableField<java.lang.String> DataGameIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGameIconUrlGet = null;
        com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataGameNameimplGet = null;
        java.lang.String dataGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGameIconUrlimpl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: name change, new data or full refresh. Example: an icon
            // change sets 0x2, and 0x2 & 0xd is 0, so the name is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read data.gameName
                    dataGameNameimplGet = (data != null) ? data.gameName : null;
                    // Puts slot 0's listener on the current field, or removes it when data is
                    // null.
                    updateRegistration(0, dataGameNameimplGet);

                    // read data.gameName.get()
                    dataGameNameGet = (dataGameNameimplGet != null) ? dataGameNameimplGet.get() : null;
            }
            // 0xe is bits 1, 2 and 3: icon change, new data or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read data.gameIconUrl
                    dataGameIconUrlimpl = (data != null) ? data.gameIconUrl : null;
                    updateRegistration(1, dataGameIconUrlimpl);

                    // read data.gameIconUrl.get()
                    dataGameIconUrlGet = (dataGameIconUrlimpl != null) ? dataGameIconUrlimpl.get() : null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // loadImage returns early on a null or empty URL, so in that case the ImageView keeps
            // its previous image.
            com.lormetia.miaoxiang.databinding.ImageViewBinding.loadImage(this.mboundView1, dataGameIconUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter skips the write when the name matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGameNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.gameName
        flag 1 (0x2L): data.gameIconUrl
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
