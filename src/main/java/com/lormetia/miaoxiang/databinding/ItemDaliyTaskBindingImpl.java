/*
 * Keeps the item_daliy_task views in step with a NewUserTaskResult.DataBean and with the
 * ObservableField<Integer> countDown that the bean exposes. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and a countDown change reported through onFieldChange sets
 * another bit. executeBindings takes and clears those bits under the object lock. It derives
 * further bits from the bean's state, backGround and countDown, then writes only the views whose
 * inputs changed. Bits 0x1 (countDown), 0x2 (data) and 0x4 (everything) are the inputs; the higher
 * bits record which branch of each condition was taken.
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
import com.lormetia.miaoxiang.utils.DateUtils;

public class ItemDaliyTaskBindingImpl extends ItemDaliyTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout2 is found by its id and stored in slot 7 of the array that mapBindings fills;
        // slots 0 to 6 hold the tagged views that the constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ItemDaliyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 8 makes the array cover indices 0 to 7, matching every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDaliyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, id 0, which executeBindings fills
        // with data.countDown through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's binding tags are cleared once mapBindings has used them; setRootTag then
        // records this binding on the root view.
        this.btn.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Starts with every input marked dirty, so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1: 0x4 alone is enough because
                // every input test in executeBindings uses a 0x6 or 0x7 mask, and both include
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input bit is waiting; the derived bits never reach this field,
            // because executeBindings only sets them on its local copy.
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
            // Only variable id 1 is accepted, and any other id returns false. A value that is not
            // a DataBean makes this cast throw ClassCastException.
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
            // 0x2 marks the data variable dirty. The lock pairs with the one in executeBindings,
            // so a set made during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the countDown field registered in executeBindings; every other slot
                // returns false.
                return onChangeDataCountDown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCountDown(androidx.databinding.ObservableField<java.lang.Integer> DataCountDown, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            // ObservableField.set reports property id 0, so each new countDown value sets 0x1 and
            // returns true, which makes the base class schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so flags set by setData or by a
            // countDown change while views are being written start a new pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataButton = null;
        java.lang.String dataTitle = null;
        java.lang.String dataMsg = null;
        java.lang.String dataDescribe = null;
        int dataTextColor = 0;
        int dataSrc = 0;
        int dataBackGround = 0;
        boolean dataBackGroundZero = false;
        int dataState = 0;
        boolean dataStateZero = false;
        boolean notDataStateTwo = false;
        boolean dataStateNotTwo = false;
        androidx.databinding.ObservableField<java.lang.Integer> dataCountDown = null;
        int dataCountDownValue = 0;
        boolean dataCountDownZero = false;
        java.lang.String progressTime = null;
        java.lang.String countDownText = null;
        java.lang.String btnText = null;
        Drawable mboundView2Background = null;
        Drawable btnBackground = null;
        NewUserTaskResult.DataBean data = mData;

        // Mask 0x7 means any input changed, and under 0x6 (data set or full refresh) the plain
        // fields are read. A null data leaves them at 0 or null, which selects the backGround 0
        // and state 0 branches.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.textColor
                    dataTextColor = data.getTextColor();
                    // read data.describe
                    dataDescribe = data.getDescribe();
                    // read data.src
                    dataSrc = data.getSrc();
                    // read data.backGround
                    dataBackGround = data.getBackGround();
                }

                // read data.backGround==0
                dataBackGroundZero = (dataBackGround) == (0);
                // 0x400 and 0x200 record whether backGround is 0; only the 0x200 branch later
                // chooses between shape_task_state1 and shape_task_state2.
                if(dataBackGroundZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read data.state
            dataState = (data != null) ? data.getState() : 0;
            // state is read even when only 0x1 is set, because a countDown tick must know whether
            // state is 2 to choose the button text. The bits for state 0 and state 2 are set only
            // under 0x6, since they feed only the button background and enabled flag.
            if((dirtyFlags & 0x6L) != 0) {
                // read data.state==0
                dataStateZero = (dataState) == (0);
                // read data.state==2
                boolean dataStateTwo = (dataState) == (2);
                if(dataStateZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(dataStateTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read !(data.state==2)
                notDataStateTwo = !dataStateTwo;
            }

            // read data.state!=2
            dataStateNotTwo = (dataState) != (2);
            // 0x4000 means the button shows data.button. 0x2000 means state is 2, so the button
            // shows the countdown, which also triggers the countDown read below.
            if(dataStateNotTwo) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        if ((dirtyFlags & 0x6000L) != 0) {
            if((dirtyFlags & 0x4000L) != 0 && data != null) {
                    // read data.button
                    dataButton = data.getButton();
                }
            if((dirtyFlags & 0x2000L) != 0) {
                    // read data.countDown
                    if (data != null) {
                        dataCountDown = data.countDown;
                    }
                    // Registration happens only on passes where state is 2; it is what lets later
                    // sets of the field reach onFieldChange.
                    updateRegistration(0, dataCountDown);
                    // safeUnbox turns a missing field or a null value into 0, which counts as zero
                    // and shows data.button. Example: countDown 90 sets 0x20, and the text becomes
                    // DateUtils.progress2Time(90).
                    dataCountDownValue = safeUnbox(dataCountDown != null ? dataCountDown.get() : null);
                    // read data.countDown==0
                    dataCountDownZero = (dataCountDownValue) == (0);
                    if(dataCountDownZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }

        // Reached only when backGround is non-zero: 1 gives shape_task_state1, and any other
        // value, such as 3, gives shape_task_state2.
        if ((dirtyFlags & 0x200L) != 0) {
                // read data.backGround==1
                boolean dataBackGroundOne = (dataBackGround) == (1);
                if(dataBackGroundOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read data.backGround==1 ? @drawable/shape_task_state1 : @drawable/shape_task_state2
                mboundView2Background = AppCompatResources.getDrawable(this.mboundView2.getContext(),
                        dataBackGroundOne ? R.drawable.shape_task_state1 : R.drawable.shape_task_state2);
        }
        // Reached only when state is non-zero: state 1 gives shape_release_click, and 2 or any
        // other value gives shape_release1.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read data.state==1
                boolean dataStateOne = (dataState) == (1);
                if(dataStateOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read data.state==1 ? @drawable/shape_release_click : @drawable/shape_release1
                btnBackground = AppCompatResources.getDrawable(this.btn.getContext(),
                        dataStateOne ? R.drawable.shape_release_click : R.drawable.shape_release1);
        }
        // Covers the zero cases left open above, so backGround 0 uses shape_task_state and state 0
        // uses selected_release.
        if ((dirtyFlags & 0x6L) != 0) {
                // read data.backGround==0 ? @drawable/shape_task_state : ...
                if (dataBackGroundZero) {
                    mboundView2Background = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.shape_task_state);
                }
                // read data.state==0 ? @drawable/selected_release : ...
                if (dataStateZero) {
                    btnBackground = AppCompatResources.getDrawable(this.btn.getContext(), R.drawable.selected_release);
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read DateUtils.progress2Time(data.countDown)
                progressTime = DateUtils.progress2Time(dataCountDownValue);
        }
        // A countdown of zero falls back to data.button, which is read here because the 0x4000
        // read above only runs when state is not 2.
        if ((dirtyFlags & 0x40L) != 0 && data != null) {
                // read data.button
                dataButton = data.getButton();
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read data.countDown==0 ? data.button : DateUtils.progress2Time(data.countDown)
                countDownText = dataCountDownZero ? dataButton : progressTime;
        }
        // Example: state 2 with countDown 0 gives data.button, state 2 with countDown 90 gives the
        // progress2Time text, and state 1 gives data.button directly.
        if ((dirtyFlags & 0x7L) != 0) {
                // read data.state!=2 ? data.button : countdown text
                btnText = dataStateNotTwo ? dataButton : countDownText;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // These writes run only under 0x6, so a countDown tick leaves the backgrounds, image
            // and texts alone. The button is enabled for every state except 2.
            ViewBindingAdapter.setBackground(this.btn, btnBackground);
            this.btn.setEnabled(notDataStateTwo);
            ImageViewBinding.loadWxImage(this.iv, dataSrc);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDescribe);
            this.mboundView3.setTextColor(dataTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any input change, and it is the only view write that a countDown tick alone
            // reaches.
            TextViewBindingAdapter.setText(this.btn, btnText);
        }
    }
}
