package com.lormetia.miaoxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.CoinTime;

/**
 * Binds a CoinTime to one of the seven slots of the look-time row: a dot joined to its neighbours
 * by two lines, a coin mark while the slot needs claiming, and a label. Dirty bits: 0x1 means data
 * was set, 0x2 means everything was invalidated.
 */
public class ItemLookTimeBindingImpl extends ItemLookTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.layout2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ItemLookTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLookTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.iv.setTag(null);
        this.line.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.round.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((com.lormetia.miaoxiang.model.CoinTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.CoinTime Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataGetCoin = false;
        boolean dataGetting = false;
        boolean dataLastDay = false;
        boolean dataNextDay = false;
        int dataPosition = 0;
        int lineColor = 0;
        int roundColor = 0;
        int line2Color = 0;
        java.lang.String tvText = null;
        CoinTime data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.isGetCoin (finished)
                    dataGetCoin = data.isGetCoin();
                    // read data.isGetting (current)
                    dataGetting = data.isGetting();
                    // read data.isLastDay (to be claimed)
                    dataLastDay = data.isLastDay();
                    // read data.isNextDay (not open yet)
                    dataNextDay = data.isNextDay();
                    // read data.position
                    dataPosition = data.getPosition();
                }
                // read data.isGetCoin || data.isGetting ? red : grey (the line leading to a reached slot)
                lineColor = ((dataGetCoin || dataGetting) ? (0xFFF3383A) : (0xFFE5E5E5));
                // read data.isGetCoin ? red : (data.isGetting ? yellow : grey)
                roundColor = ((dataGetCoin) ? (0xFFF3383A) : ((dataGetting) ? (0xFFFFBB00) : (0xFFE5E5E5)));
                // read data.isGetCoin ? red : grey
                line2Color = ((dataGetCoin) ? (0xFFF3383A) : (0xFFE5E5E5));
                // read data.isNextDay ? "未开启" : (data.isGetCoin ? "已完成" : "第" + (data.position + 1) + "次")
                tvText = ((dataNextDay) ? ("\u672a\u5f00\u542f") : ((dataGetCoin) ? ("\u5df2\u5b8c\u6210") : ("\u7b2c" + (dataPosition + 1) + "\u6b21")));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // the first slot has no line before it and the last none after it
            this.line.setVisibility(((dataPosition == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            this.line.setBackgroundColor(lineColor);
            this.round.setBackgroundColor(roundColor);
            this.line2.setVisibility(((dataPosition == 6) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            this.line2.setBackgroundColor(line2Color);
            this.iv.setVisibility(((dataLastDay) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            TextViewBindingAdapter.setText(this.tv, tvText);
        }
    }
}
