/*
 * Binds a withdrawal screen's views to a WithdrawalViewModel supplied as the layout variable
 * "data", and routes five clickable views back to that model. The model exposes eight
 * MutableLiveData fields; each is registered under its own local field id from 0 to 7, and a
 * change to any of them sets one bit in mDirtyFlags. Setting the model sets bit 0x100 and
 * invalidateAll sets 0x200. executeBindings takes and clears those bits under the lock, rereads
 * only the affected LiveData, and pushes texts, colors, drawables, visibility and clickability
 * into the views. Clicks go through numbered callbacks into _internalCallbackOnClick, which calls
 * changeMoneyChoice or changePayChoice on whatever model is current at click time.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormetia.miaoxiang.R;

/**
 * Implements the callback Listener so that each generated OnClickListener created in the
 * constructor forwards its numeric id and the clicked view back to _internalCallbackOnClick here.
 */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding implements com.lormetia.miaoxiang.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, and mapBindings receives it as
     * such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression; the
     * expression views in slots 0 to 28 are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29 to 42 all fall inside the 43-slot array that the public constructor asks
        // mapBindings to fill.
        sViewsWithIds.put(R.id.earnMoney, 29);
        sViewsWithIds.put(R.id.layout, 30);
        sViewsWithIds.put(R.id.layout2, 31);
        sViewsWithIds.put(R.id.layout4, 32);
        sViewsWithIds.put(R.id.bindPay, 33);
        sViewsWithIds.put(R.id.iv6, 34);
        sViewsWithIds.put(R.id.iv1, 35);
        sViewsWithIds.put(R.id.tv6, 36);
        sViewsWithIds.put(R.id.tv4, 37);
        sViewsWithIds.put(R.id.tv7, 38);
        sViewsWithIds.put(R.id.tv2, 39);
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.title_tv, 41);
        sViewsWithIds.put(R.id.rule, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Background toggles with the 200 amount choice, between the shape_withdrawal_condition and
     * shape_withdrawal_condition1 drawables.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clickable tile for the 300 amount: callback 3 is attached to it, and its background shows
     * the selected shape when the choice equals 300.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Checkbox image that shows the checkbox drawable only while the pay choice is 0, and
     * checkbox1 otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Receives the text of data.withdrawalLiveData whenever bit 0x40, 0x100 or 0x200 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Checkbox image that shows the checkbox drawable only while the pay choice is 1, and
     * checkbox1 otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Receives the text of data.payAccountLiveData under mask 0x310.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows one of two fixed label strings, and the pay choice picks between them.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Clickable tile for the 100 amount: it carries callback 1, and views 4, 5 and 6 follow the
     * same choice for their colors and background.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clickable tile for the 200 amount: it carries callback 2, and views 8, 9 and 10 follow the
     * same choice.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callbacks are numbered 1 to 5: 1 to 3 set the amount to 100, 200 or 300, and 4 and 5 set the
     * pay choice to 0 or 1. The listener objects never change, so they are attached only once, in
     * the 0x200 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Inflated views are collected into an array of 43 slots, indices 0 to 42, by mapBindings.
     * Views are located by their binding tags and by the sViewsWithIds table, and the private
     * constructor then unpacks the array.
     */
    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 to the superclass as the number of observed local fields, which matches ids 0 to 7
     * in onFieldChange. The cast views go to the superclass fields in the order that its
     * constructor declares.
     */
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, so that later tag
        // lookups do not mistake them for binding markers.
        this.aliPay.setTag(null);
        this.iv4.setTag(null);
        this.iv5.setTag(null);
        this.layout3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.weChat.setTag(null);
        this.withdrawal.setTag(null);
        // Marks the root view with this binding, so that the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lormetia.miaoxiang.generated.callback.OnClickListener(this, 2);
        // Each callback keeps its id and this listener, so one shared dispatch method can tell the
        // five views apart.
        mCallback1 = new com.lormetia.miaoxiang.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.lormetia.miaoxiang.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.lormetia.miaoxiang.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.lormetia.miaoxiang.generated.callback.OnClickListener(this, 3);
        // Requests the first full bind; without it the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x200 alone. 0x200
                // lies inside every section mask, from 0x301 to 0x380, so the next executeBindings
                // recomputes everything and also attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen; any nonzero value means that executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, "data", is accepted. For any other id nothing changes and false is
        // returned, so the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // 1 is the variable id of "data"
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.viewmodel.WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before setting bit 0x100. That bit is part of every section mask, so
     * the next pass rereads all eight LiveData fields from the new model and moves each observer
     * registration over to them.
     */
    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.viewmodel.WithdrawalViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 1 changed, and then schedules a rebind,
        // so the views catch up even when no LiveData value changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the same local field id that executeBindings passed to
        // updateLiveDataRegistration. Ids 0 to 7 lead to money, moneyChoice, payChoice,
        // canWithdrawal, payAccount, hasCoupons, withdrawal and time.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMoneyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataMoneyChoiceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataPayChoiceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataCanWithdrawalLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataPayAccountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataHasCouponsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataWithdrawalLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 7 reports no change, so no rebind is scheduled for it.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeDataMoneyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataMoneyLiveData, int fieldId) {
        // Only fieldId 0 counts, and a LiveData change reports it. A true return tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to moneyLiveData; executeBindings tests it through mask
                    // 0x301.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below sets the next power of two: 0x2 for moneyChoice, 0x4 for payChoice, 0x8
     * for canWithdrawal, 0x10 for payAccount, 0x20 for hasCoupons, 0x40 for withdrawal and 0x80
     * for time.
     */
    private boolean onChangeDataMoneyChoiceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataMoneyChoiceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPayChoiceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataPayChoiceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanWithdrawalLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataCanWithdrawalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPayAccountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataPayAccountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasCouponsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataHasCouponsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWithdrawalLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataWithdrawalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing mDirtyFlags inside one lock means that a change arriving during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts as null, 0 or false. A section whose mask is clear leaves its value
        // untouched, and its view-update block below is skipped under the same mask, so those
        // defaults are never applied.
        java.lang.String dataMoneyLiveDataText = null;
        java.lang.Integer dataMoneyChoiceLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal = 0;
        boolean dataMoneyChoiceLiveDataVal200 = false;
        boolean dataMoneyChoiceLiveDataVal100 = false;
        boolean dataMoneyChoiceLiveDataVal300 = false;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableShapeWithdrawalYuanOrAndro = null;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableShapeWithdrawalConditionAnd = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableShapeWithdrawalConditionAnd = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableShapeWithdrawalYuanOrAndro = null;
        android.graphics.drawable.Drawable mboundView14AndroidDrawableShapeWithdrawalConditionAnd = null;
        android.graphics.drawable.Drawable mboundView11AndroidDrawableShapeWithdrawalYuanOrAndro = null;
        java.lang.Integer dataPayChoiceLiveData = null;
        int dataPayChoiceLiveData1Int = 0;
        boolean dataPayChoiceLiveDataVal1 = false;
        boolean dataPayChoiceLiveDataVal1Int = false;
        android.graphics.drawable.Drawable aliPayAndroidDrawableShapeWithdrawalYuanOrAndro = null;
        android.graphics.drawable.Drawable iv5AndroidDrawableIconAlipayOrAndroidDrawableIconA = null;
        android.graphics.drawable.Drawable mboundView21AndroidDrawableCheckboxOrAndroidDrawableC = null;
        android.graphics.drawable.Drawable iv4AndroidDrawableIconWechatOrAndroidDrawableIconW = null;
        android.graphics.drawable.Drawable mboundView17AndroidDrawableCheckboxOrAndroidDrawableC = null;
        android.graphics.drawable.Drawable weChatAndroidDrawableShapeWithdrawalYuanOrAndro = null;
        java.lang.String mboundView26Text = null;
        java.lang.Boolean dataCanWithdrawalLiveData = null;
        boolean dataCanWithdrawalLiveDataVal = false;
        android.graphics.drawable.Drawable withdrawalAndroidDrawableShapeWithdrawalYuanOrAndro = null;
        int withdrawalAndroidColorBlack80OrAndroidColorBlack40 = 0;
        java.lang.String dataPayAccountLiveData = null;
        java.lang.Boolean dataHasCouponsLiveData = null;
        boolean dataHasCouponsLiveDataVal = false;
        java.lang.String dataWithdrawalLiveData = null;
        java.lang.String dataTimeLiveData = null;
        // Reads the model once, so the whole pass uses the same object even if setData runs in the
        // meantime. A null model leaves every LiveData local null.
        com.lormetia.miaoxiang.model.viewmodel.WithdrawalViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMoneyLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataMoneyChoiceLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataPayChoiceLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataCanWithdrawalLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPayAccountLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataHasCouponsLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWithdrawalLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTimeLiveData1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal200ViewAndroidC = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal200ViewAndroidC1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal100ViewAndroidC = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal100ViewAndroidC1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal300ViewAndroidC = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal300ViewAndroidC1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataPayChoiceLiveDataVal1ViewAndroidColorB = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataPayChoiceLiveDataVal1ViewAndroidColorB1 = 0;
        int dataHasCouponsLiveDataValViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0x1 through 0x200, which are the eight fields, the model and the full
        // refresh. If none of them is set, the money group is skipped entirely.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a change to moneyLiveData sets 0x1, and 0x1 & 0x301 is nonzero, so only the
            // tv text is refreshed. Setting the model (0x100) or invalidateAll (0x200) also passes
            // this test.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.moneyLiveData
                        dataMoneyLiveData = data.moneyLiveData;
                    }
                // Moves the observer for slot 0 to the LiveData just read. A null value leaves
                // nothing observed in that slot, and a new model's LiveData replaces the previous
                // one.
                updateLiveDataRegistration(0, dataMoneyLiveData);


                if (dataMoneyLiveData != null) {
                    // read data.moneyLiveData.getValue()
                    dataMoneyLiveDataText = dataMoneyLiveData.getValue();
                }
            }
            // With a null model or a null value, safeUnbox yields 0, so none of the 100, 200 or
            // 300 tests holds and all three amount tiles are drawn unselected.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.moneyChoiceLiveData
                        dataMoneyChoiceLiveData1 = data.moneyChoiceLiveData;
                    }
                updateLiveDataRegistration(1, dataMoneyChoiceLiveData1);


                if (dataMoneyChoiceLiveData1 != null) {
                    // read data.moneyChoiceLiveData.getValue()
                    dataMoneyChoiceLiveData = dataMoneyChoiceLiveData1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal = androidx.databinding.ViewDataBinding.safeUnbox(dataMoneyChoiceLiveData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 200
                dataMoneyChoiceLiveDataVal200 = (androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal) == (200);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 100
                dataMoneyChoiceLiveDataVal100 = (androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal) == (100);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 300
                dataMoneyChoiceLiveDataVal300 = (androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal) == (300);
            // These bits are set only in the local copy, recording which branch of the 200 test
            // was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x302L) != 0) {
                if(dataMoneyChoiceLiveDataVal200) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x302L) != 0) {
                if(dataMoneyChoiceLiveDataVal100) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x302L) != 0) {
                if(dataMoneyChoiceLiveDataVal300) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 200 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal200ViewAndroidC = ((dataMoneyChoiceLiveDataVal200) ? (getColorFromResource(mboundView8, R.color.black_80)) : (getColorFromResource(mboundView8, R.color.black_40)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 200 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal200ViewAndroidC1 = ((dataMoneyChoiceLiveDataVal200) ? (getColorFromResource(mboundView9, R.color.black_80)) : (getColorFromResource(mboundView9, R.color.black_40)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 100 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal100ViewAndroidC = ((dataMoneyChoiceLiveDataVal100) ? (getColorFromResource(mboundView4, R.color.black_80)) : (getColorFromResource(mboundView4, R.color.black_40)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 100 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal100ViewAndroidC1 = ((dataMoneyChoiceLiveDataVal100) ? (getColorFromResource(mboundView5, R.color.black_80)) : (getColorFromResource(mboundView5, R.color.black_40)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 300 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal300ViewAndroidC = ((dataMoneyChoiceLiveDataVal300) ? (getColorFromResource(mboundView12, R.color.black_80)) : (getColorFromResource(mboundView12, R.color.black_40)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 300 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal300ViewAndroidC1 = ((dataMoneyChoiceLiveDataVal300) ? (getColorFromResource(mboundView13, R.color.black_80)) : (getColorFromResource(mboundView13, R.color.black_40)));
            }
            // Each tile's background and condition drawable depend on its own amount test, so at
            // most one tile shows the selected shape at a time.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 200 ? @drawable/shape_withdrawal_yuan : @drawable/shape_withdrawal_yuan1
                    mboundView7AndroidDrawableShapeWithdrawalYuanOrAndro = ((dataMoneyChoiceLiveDataVal200) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_withdrawal_yuan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_withdrawal_yuan1)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 200 ? @drawable/shape_withdrawal_condition : @drawable/shape_withdrawal_condition1
                    mboundView10AndroidDrawableShapeWithdrawalConditionAnd = ((dataMoneyChoiceLiveDataVal200) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_withdrawal_condition)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.shape_withdrawal_condition1)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 100 ? @drawable/shape_withdrawal_condition : @drawable/shape_withdrawal_condition1
                    mboundView6AndroidDrawableShapeWithdrawalConditionAnd = ((dataMoneyChoiceLiveDataVal100) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_withdrawal_condition)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_withdrawal_condition1)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 100 ? @drawable/shape_withdrawal_yuan : @drawable/shape_withdrawal_yuan1
                    mboundView3AndroidDrawableShapeWithdrawalYuanOrAndro = ((dataMoneyChoiceLiveDataVal100) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_withdrawal_yuan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_withdrawal_yuan1)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 300 ? @drawable/shape_withdrawal_condition : @drawable/shape_withdrawal_condition1
                    mboundView14AndroidDrawableShapeWithdrawalConditionAnd = ((dataMoneyChoiceLiveDataVal300) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.shape_withdrawal_condition)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.shape_withdrawal_condition1)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.moneyChoiceLiveData.getValue()) == 300 ? @drawable/shape_withdrawal_yuan : @drawable/shape_withdrawal_yuan1
                    mboundView11AndroidDrawableShapeWithdrawalYuanOrAndro = ((dataMoneyChoiceLiveDataVal300) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.shape_withdrawal_yuan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.shape_withdrawal_yuan1)));
            }
        }
        // The pay choice is unboxed with safeUnbox, so a null model or a null value counts as 0.
        // The 0 branch (weChat, iv4, mboundView17 and mboundView18) then shows as selected, and
        // the 1 branch does not.
        if ((dirtyFlags & 0x304L) != 0) {

                if (data != null) {
                    // read data.payChoiceLiveData
                    dataPayChoiceLiveData1 = data.payChoiceLiveData;
                }
            updateLiveDataRegistration(2, dataPayChoiceLiveData1);


            if (dataPayChoiceLiveData1 != null) {
                // read data.payChoiceLiveData.getValue()
                dataPayChoiceLiveData = dataPayChoiceLiveData1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue())
            dataPayChoiceLiveData1Int = androidx.databinding.ViewDataBinding.safeUnbox(dataPayChoiceLiveData);
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 1
            dataPayChoiceLiveDataVal1 = (dataPayChoiceLiveData1Int) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 0
            dataPayChoiceLiveDataVal1Int = (dataPayChoiceLiveData1Int) == (0);
            // Any value other than 0 or 1, for example 2, fails both tests, so both payment rows
            // fall back to their unselected drawables and colors.
            if((dirtyFlags & 0x304L) != 0) {
                if(dataPayChoiceLiveDataVal1) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(dataPayChoiceLiveDataVal1Int) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 1 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataPayChoiceLiveDataVal1ViewAndroidColorB = ((dataPayChoiceLiveDataVal1) ? (getColorFromResource(mboundView22, R.color.black_80)) : (getColorFromResource(mboundView22, R.color.black_40)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 1 ? @drawable/icon_alipay : @drawable/icon_alipay1
                iv5AndroidDrawableIconAlipayOrAndroidDrawableIconA = ((dataPayChoiceLiveDataVal1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv5.getContext(), R.drawable.icon_alipay)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv5.getContext(), R.drawable.icon_alipay1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 1 ? @drawable/shape_withdrawal_yuan : @drawable/shape_withdrawal_yuan1
                aliPayAndroidDrawableShapeWithdrawalYuanOrAndro = ((dataPayChoiceLiveDataVal1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(aliPay.getContext(), R.drawable.shape_withdrawal_yuan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(aliPay.getContext(), R.drawable.shape_withdrawal_yuan1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 1 ? @drawable/checkbox : @drawable/checkbox1
                mboundView21AndroidDrawableCheckboxOrAndroidDrawableC = ((dataPayChoiceLiveDataVal1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.checkbox)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.checkbox1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 0 ? @drawable/icon_wechat : @drawable/icon_wechat1
                iv4AndroidDrawableIconWechatOrAndroidDrawableIconW = ((dataPayChoiceLiveDataVal1Int) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv4.getContext(), R.drawable.icon_wechat)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv4.getContext(), R.drawable.icon_wechat1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 0 ? @drawable/checkbox : @drawable/checkbox1
                mboundView17AndroidDrawableCheckboxOrAndroidDrawableC = ((dataPayChoiceLiveDataVal1Int) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.checkbox)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.checkbox1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 0 ? @drawable/shape_withdrawal_yuan : @drawable/shape_withdrawal_yuan1
                weChatAndroidDrawableShapeWithdrawalYuanOrAndro = ((dataPayChoiceLiveDataVal1Int) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(weChat.getContext(), R.drawable.shape_withdrawal_yuan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(weChat.getContext(), R.drawable.shape_withdrawal_yuan1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 0 ? WeChat label : Alipay label
                mboundView26Text = ((dataPayChoiceLiveDataVal1Int) ? ("\u63d0\u73b0\u81f3\u5fae\u4fe1\u53f7:") : ("\u63d0\u73b0\u81f3\u652f\u4ed8\u5b9d:"));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.payChoiceLiveData.getValue()) == 0 ? @color/black_80 : @color/black_40
                androidxDatabindingViewDataBindingSafeUnboxDataPayChoiceLiveDataVal1ViewAndroidColorB1 = ((dataPayChoiceLiveDataVal1Int) ? (getColorFromResource(mboundView18, R.color.black_80)) : (getColorFromResource(mboundView18, R.color.black_40)));
        }
        // A null canWithdrawal unboxes to false, which leaves the withdrawal button unclickable,
        // with the shape_withdrawal_yuan1 background and black_40 text.
        if ((dirtyFlags & 0x308L) != 0) {

                if (data != null) {
                    // read data.canWithdrawalLiveData
                    dataCanWithdrawalLiveData1 = data.canWithdrawalLiveData;
                }
            updateLiveDataRegistration(3, dataCanWithdrawalLiveData1);


            if (dataCanWithdrawalLiveData1 != null) {
                // read data.canWithdrawalLiveData.getValue()
                dataCanWithdrawalLiveData = dataCanWithdrawalLiveData1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.canWithdrawalLiveData.getValue())
            dataCanWithdrawalLiveDataVal = androidx.databinding.ViewDataBinding.safeUnbox(dataCanWithdrawalLiveData);
            if((dirtyFlags & 0x308L) != 0) {
                if(dataCanWithdrawalLiveDataVal) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.canWithdrawalLiveData.getValue()) ? @drawable/shape_withdrawal_yuan : @drawable/shape_withdrawal_yuan1
                withdrawalAndroidDrawableShapeWithdrawalYuanOrAndro = ((dataCanWithdrawalLiveDataVal) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(withdrawal.getContext(), R.drawable.shape_withdrawal_yuan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(withdrawal.getContext(), R.drawable.shape_withdrawal_yuan1)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.canWithdrawalLiveData.getValue()) ? @color/black_80 : @color/black_40
                withdrawalAndroidColorBlack80OrAndroidColorBlack40 = ((dataCanWithdrawalLiveDataVal) ? (getColorFromResource(withdrawal, R.color.black_80)) : (getColorFromResource(withdrawal, R.color.black_40)));
        }
        // The account text is passed through without unboxing, so a null value reaches
        // mboundView23 as null.
        if ((dirtyFlags & 0x310L) != 0) {

                if (data != null) {
                    // read data.payAccountLiveData
                    dataPayAccountLiveData1 = data.payAccountLiveData;
                }
            updateLiveDataRegistration(4, dataPayAccountLiveData1);


            if (dataPayAccountLiveData1 != null) {
                // read data.payAccountLiveData.getValue()
                dataPayAccountLiveData = dataPayAccountLiveData1.getValue();
            }
        }
        // hasCoupons decides the visibility of layout3 and tv3 together, and null counts as false,
        // which hides both with GONE.
        if ((dirtyFlags & 0x320L) != 0) {

                if (data != null) {
                    // read data.hasCouponsLiveData
                    dataHasCouponsLiveData1 = data.hasCouponsLiveData;
                }
            updateLiveDataRegistration(5, dataHasCouponsLiveData1);


            if (dataHasCouponsLiveData1 != null) {
                // read data.hasCouponsLiveData.getValue()
                dataHasCouponsLiveData = dataHasCouponsLiveData1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasCouponsLiveData.getValue())
            dataHasCouponsLiveDataVal = androidx.databinding.ViewDataBinding.safeUnbox(dataHasCouponsLiveData);
            // Only the local copy receives this branch bit; the visibility value is computed right
            // after.
            if((dirtyFlags & 0x320L) != 0) {
                if(dataHasCouponsLiveDataVal) {
                        dirtyFlags |= 0x800000000000000L;
                } else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasCouponsLiveData.getValue()) ? View.VISIBLE : View.GONE
                dataHasCouponsLiveDataValViewVISIBLEViewGONE = ((dataHasCouponsLiveDataVal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The withdrawal text is read here and applied later to mboundView2 under the same mask
        // 0x340.
        if ((dirtyFlags & 0x340L) != 0) {

                if (data != null) {
                    // read data.withdrawalLiveData
                    dataWithdrawalLiveData1 = data.withdrawalLiveData;
                }
            updateLiveDataRegistration(6, dataWithdrawalLiveData1);


            if (dataWithdrawalLiveData1 != null) {
                // read data.withdrawalLiveData.getValue()
                dataWithdrawalLiveData = dataWithdrawalLiveData1.getValue();
            }
        }
        // The time text is read here and applied later to tv5 under mask 0x380.
        if ((dirtyFlags & 0x380L) != 0) {

                if (data != null) {
                    // read data.timeLiveData
                    dataTimeLiveData1 = data.timeLiveData;
                }
            updateLiveDataRegistration(7, dataTimeLiveData1);


            if (dataTimeLiveData1 != null) {
                // read data.timeLiveData.getValue()
                dataTimeLiveData = dataTimeLiveData1.getValue();
            }
        }
        // Applies everything computed in the pay-choice section. The mask must match 0x304 so the
        // views never receive the null or 0 placeholders of a section that was skipped.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.aliPay, aliPayAndroidDrawableShapeWithdrawalYuanOrAndro);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv4, iv4AndroidDrawableIconWechatOrAndroidDrawableIconW);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv5, iv5AndroidDrawableIconAlipayOrAndroidDrawableIconA);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, mboundView17AndroidDrawableCheckboxOrAndroidDrawableC);
            this.mboundView18.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataPayChoiceLiveDataVal1ViewAndroidColorB1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView21, mboundView21AndroidDrawableCheckboxOrAndroidDrawableC);
            this.mboundView22.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataPayChoiceLiveDataVal1ViewAndroidColorB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, mboundView26Text);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weChat, weChatAndroidDrawableShapeWithdrawalYuanOrAndro);
        }
        // Runs only on a full refresh. The callbacks read mData when clicked, so replacing the
        // model needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.aliPay.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.weChat.setOnClickListener(mCallback4);
        }
        // Uses one computed value for both views, so layout3 and tv3 are always shown or hidden
        // together.
        if ((dirtyFlags & 0x320L) != 0) {

            this.layout3.setVisibility(dataHasCouponsLiveDataValViewVISIBLEViewGONE);
            this.tv3.setVisibility(dataHasCouponsLiveDataValViewVISIBLEViewGONE);
        }
        // Writes the backgrounds and text colors of all three amount tiles in one block, because a
        // single moneyChoice change can select one tile and deselect another.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10AndroidDrawableShapeWithdrawalConditionAnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11AndroidDrawableShapeWithdrawalYuanOrAndro);
            this.mboundView12.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal300ViewAndroidC);
            this.mboundView13.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal300ViewAndroidC1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14AndroidDrawableShapeWithdrawalConditionAnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableShapeWithdrawalYuanOrAndro);
            this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal100ViewAndroidC);
            this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal100ViewAndroidC1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6AndroidDrawableShapeWithdrawalConditionAnd);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7AndroidDrawableShapeWithdrawalYuanOrAndro);
            this.mboundView8.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal200ViewAndroidC);
            this.mboundView9.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataMoneyChoiceLiveDataVal200ViewAndroidC1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataWithdrawalLiveData);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataPayAccountLiveData);
        }
        // tv shows the raw moneyLiveData string, and the mask 0x301 that gates this write is the
        // same one that read it.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataMoneyLiveDataText);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, dataTimeLiveData);
        }
        // Clickability, background and text color all follow the one unboxed canWithdrawal value,
        // so the button looks disabled exactly when it ignores taps.
        if ((dirtyFlags & 0x308L) != 0) {

            this.withdrawal.setClickable(dataCanWithdrawalLiveDataVal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.withdrawal, withdrawalAndroidDrawableShapeWithdrawalYuanOrAndro);
            this.withdrawal.setTextColor(withdrawalAndroidColorBlack80OrAndroidColorBlack40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data != null
        boolean DataJavaLangObjectNull;
        // Data
        com.lormetia.miaoxiang.model.viewmodel.WithdrawalViewModel Data = mData;


        // The sourceId is the number given to each generated OnClickListener in the constructor.
        // An unmatched id does nothing.
        switch(sourceId) {
            // Callback 1 belongs to mboundView3. With a null model the click is ignored; otherwise
            // the amount becomes 100, and once the LiveData changes, bit 0x2 redraws the tiles.
            case 1: {
                // Data != null
                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {


                    // Data.changeMoneyChoice(100)
                    Data.changeMoneyChoice(100);
                }
                break;
            }
            // Callback 2 belongs to mboundView7 and selects the 200 amount, under the same null
            // check.
            case 2: {
                // Data != null
                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {


                    // Data.changeMoneyChoice(200)
                    Data.changeMoneyChoice(200);
                }
                break;
            }
            // Callback 3 belongs to mboundView11 and selects the 300 amount.
            case 3: {
                // Data != null
                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {


                    // Data.changeMoneyChoice(300)
                    Data.changeMoneyChoice(300);
                }
                break;
            }
            // Callback 4 belongs to weChat and sets the pay choice to 0, the value that the 0x304
            // section draws as the first row selected.
            case 4: {
                // Data != null
                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {


                    // Data.changePayChoice(0)
                    Data.changePayChoice(0);
                }
                break;
            }
            // Callback 5 belongs to aliPay and sets the pay choice to 1, which selects iv5,
            // mboundView21 and mboundView22.
            case 5: {
                // Data != null
                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {


                    // Data.changePayChoice(1)
                    Data.changePayChoice(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
