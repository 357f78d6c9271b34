/*
 * Keeps a bit mask of stale values for the person screen, refreshes them in executeBindings and
 * pushes them into the views. setData sets the data bit and requests a rebind; executeBindings
 * then reads eleven LiveData fields from the view model and re-registers each one in its numbered
 * slot through updateLiveDataRegistration. It then writes the current values to text views, the
 * avatar image and three RecyclerViews. When one of those LiveData objects later changes,
 * onFieldChange maps its slot number to one dirty bit, so the next pass re-reads and re-applies
 * only that value. mDirtyFlags is the state shared by the setters, the change handlers and
 * executeBindings; after its initializer, every read and write of it happens under the binding's
 * own lock.
 */
package com.lormetia.miaoxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

/**
 * View indices used here come from the bindings array built by mapBindings. Index 0 is the root, 1
 * to 11 are the views executeBindings writes to, and 12 to 30 are the remaining views, found by id
 * through sViewsWithIds.
 */
public class FragmentPersonBindingImpl extends FragmentPersonBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that executeBindings never writes to onto its slot in the bindings
        // array. The slots start at 12, so they never overlap slots 0 to 11 used by the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constellation, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.withdrawal, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv4, 17);
        sViewsWithIds.put(R.id.btn_earn, 18);
        sViewsWithIds.put(R.id.task3, 19);
        sViewsWithIds.put(R.id.iv1, 20);
        sViewsWithIds.put(R.id.iv2, 21);
        sViewsWithIds.put(R.id.tv6, 22);
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.tr_view, 24);
        sViewsWithIds.put(R.id.task1, 25);
        sViewsWithIds.put(R.id.iv3, 26);
        sViewsWithIds.put(R.id.tv7, 27);
        sViewsWithIds.put(R.id.task2, 28);
        sViewsWithIds.put(R.id.iv4, 29);
        sViewsWithIds.put(R.id.tv8, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 31-slot array, one slot for each
     * index 0 to 30 used below. The private constructor then unpacks it.
     */
    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of LiveData slots, 0 to 10, that updateLiveDataRegistration and
        // onFieldChange use. Each cast relies on its slot holding the view type the layout
        // declares, so the indices here must stay in step with the id table and the layout.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.mediamain.android.view.FoxStreamerView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings read to place the root and the bound views,
        // slots 0 to 11, into the array.
        this.avatar.setTag(null);
        this.coinNum.setTag(null);
        this.earnCoin.setTag(null);
        this.id.setTag(null);
        // mboundView0 is the NestedScrollView root at slot 0. The base class has no public field
        // for it, so it is held here to clear its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        this.tv5.setTag(null);
        this.withdrawalHb.setTag(null);
        this.withdrawalMoney.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with only 0x1000, which every mask in executeBindings includes, so the
        // first pass still reads and applies all eleven values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing 0x1000 drops any narrower bits already pending, because the
        // full refresh covers them.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind asks the framework to run executeBindings later. Bits set by several calls
        // before that run are handled in one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, from a setData, invalidateAll or LiveData change until the
     * executeBindings pass that clears the mask.
     */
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
        // Variable id 1 is the data variable, the same id setData passes to notifyPropertyChanged.
        // A non-null value of another type makes the cast throw ClassCastException. Any other id
        // leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.viewmodel.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Because every per-value mask includes 0x800, replacing the model re-reads all eleven
     * LiveData fields and moves each slot's registration to the new model's objects. With null,
     * the next pass registers null in every slot. It then passes null to most views; the id text
     * becomes "ID:null" and the coin label shows 0 and 0.00.
     */
    public void setData(@Nullable com.lormetia.miaoxiang.model.viewmodel.PersonViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of property 1, the id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered in slot localFieldId changes. The cases match the slot
     * numbers passed to updateLiveDataRegistration in executeBindings, and each casts to the
     * LiveData type held in that slot. A slot outside 0 to 10 returns false, as the handlers do
     * for a non-zero fieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMoneyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAvatarLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataBaoQuLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo>>) object, fieldId);
            case 4 :
                return onChangeDataLocalData1LiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.LocalData1>>) object, fieldId);
            case 5 :
                return onChangeDataSettingLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.Setting>>) object, fieldId);
            case 6 :
                return onChangeDataQuotaLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataTodayCoinLiveData((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeDataGoldCoinLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataCoinNumLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataNickNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: a fieldId of 0 means the LiveData value itself
     * changed, so it sets this slot's single dirty bit and returns true; any other fieldId is
     * ignored. Slot n always sets bit 1 << n, for example slot 0 sets 0x1 and slot 10 sets 0x400.
     */
    private boolean onChangeDataMoneyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataMoneyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAvatarLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataAvatarLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataIdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBaoQuLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo>> DataBaoQuLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocalData1LiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.LocalData1>> DataLocalData1LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSettingLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.Setting>> DataSettingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataQuotaLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataQuotaLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which in executeBindings recomputes both the formatted amount and the tv5
     * label.
     */
    private boolean onChangeDataTodayCoinLiveData(androidx.lifecycle.MutableLiveData<java.lang.Double> DataTodayCoinLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGoldCoinLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataGoldCoinLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCoinNumLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataCoinNumLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNickNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataNickNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass: it takes and clears the dirty mask. For each value whose own bit, 0x800 or
     * 0x1000 is set, it reads the LiveData from the model, re-registers it and takes its current
     * value. Last, it writes only those values to their views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the mask and zeroing it under the lock means a change arriving during this pass
        // sets a fresh bit that the next pass picks up, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.LocalData1>> dataLocalData1LiveData = null;
        java.lang.String dataIdLiveDataConcatIdGet = null;
        java.lang.String dataGoldCoinLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataIdLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.Setting>> dataSettingLiveData = null;
        java.lang.String dataNickNameLiveDataGet = null;
        java.lang.String dataMoneyLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo>> dataBaoQuLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAvatarLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMoneyLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataQuotaLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCoinNumLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataNickNameLiveData = null;
        java.lang.String dataQuotaLiveDataGet = null;
        java.lang.Double dataTodayCoinLiveDataGet = null;
        java.lang.String dataTodayCoinLiveDataGetDivide1000fStringFormatYuanJavaLangStringValueOfDataTodayCoinLiveDataGetDoubleValueInt = null;
        double dataTodayCoinLiveDataGetDouble = 0;
        java.lang.String dataTodayCoinLiveDataGetDivide1000fStringFormatYuanJavaLangStringValueOfDataTodayCoinLiveDataGetDoubleValueInt1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGoldCoinLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> dataTodayCoinLiveData = null;
        java.lang.String dataCoinNumLiveDataGet = null;
        java.lang.String dataIdLiveDataGet = null;
        java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.Setting> dataSettingLiveDataGet = null;
        java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.LocalData1> dataLocalData1LiveDataGet = null;
        // mData is read once into a local, so every read in this pass uses the same model even if
        // setData runs meanwhile.
        com.lormetia.miaoxiang.model.viewmodel.PersonViewModel data = mData;
        java.util.List<com.lormetia.miaoxiang.model.PersonUIBean.BaoQuGameInfo> dataBaoQuLiveDataGet = null;

        // 0x1fff covers bits 0 to 12. If none is set, nothing is read, and since every view mask
        // below is a subset of these bits, nothing is written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the value's own bit plus 0x1800, the data and full-refresh bits.
            // Example: after only the money LiveData changes, dirtyFlags is 0x1, so 0x1 & 0x1801
            // is non-zero and this block runs, while 0x1802 and the other masks give zero.
            if ((dirtyFlags & 0x1801L) != 0) {
                        if (data != null) {
                            // read Data.moneyLiveData
                            dataMoneyLiveData = data.moneyLiveData;
                        }
                        // Registration runs even when the LiveData is null. It ties slot 0 to
                        // whatever object the current model holds, so later changes to it come
                        // back through onFieldChange case 0.
                        updateLiveDataRegistration(0, dataMoneyLiveData);


                        // A null model or null LiveData leaves the value null, and withdrawalMoney
                        // then gets null text.
                        if (dataMoneyLiveData != null) {
                            // read Data.moneyLiveData.getValue()
                            dataMoneyLiveDataGet = dataMoneyLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                        if (data != null) {
                            // read Data.avatarLiveData
                            dataAvatarLiveData = data.avatarLiveData;
                        }
                        updateLiveDataRegistration(1, dataAvatarLiveData);


                        if (dataAvatarLiveData != null) {
                            // read Data.avatarLiveData.getValue()
                            dataAvatarLiveDataGet = dataAvatarLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                        if (data != null) {
                            // read Data.idLiveData
                            dataIdLiveData = data.idLiveData;
                        }
                        updateLiveDataRegistration(2, dataIdLiveData);


                        // The concatenation runs even when no value was read, so a null model or
                        // value gives "ID:null", while a value "42" gives "ID:42".
                        if (dataIdLiveData != null) {
                            // read Data.idLiveData.getValue()
                            dataIdLiveDataGet = dataIdLiveData.getValue();
                        }
                        // read ("ID:")+(Data.idLiveData.getValue())
                        dataIdLiveDataConcatIdGet = ("ID:") + (dataIdLiveDataGet);
            }
            // Slot 3's list goes to recyclerView2, not recyclerView. The pairing of lists and
            // views is set in the write section below.
            if ((dirtyFlags & 0x1808L) != 0) {
                        if (data != null) {
                            // read Data.baoQuLiveData
                            dataBaoQuLiveData = data.baoQuLiveData;
                        }
                        updateLiveDataRegistration(3, dataBaoQuLiveData);


                        if (dataBaoQuLiveData != null) {
                            // read Data.baoQuLiveData.getValue()
                            dataBaoQuLiveDataGet = dataBaoQuLiveData.getValue();
                        }
            }
            // Slot 4's list goes to the first recyclerView.
            if ((dirtyFlags & 0x1810L) != 0) {
                        if (data != null) {
                            // read Data.localData1LiveData
                            dataLocalData1LiveData = data.localData1LiveData;
                        }
                        updateLiveDataRegistration(4, dataLocalData1LiveData);


                        if (dataLocalData1LiveData != null) {
                            // read Data.localData1LiveData.getValue()
                            dataLocalData1LiveDataGet = dataLocalData1LiveData.getValue();
                        }
            }
            // Slot 5's list goes to recyclerView3.
            if ((dirtyFlags & 0x1820L) != 0) {
                        if (data != null) {
                            // read Data.settingLiveData
                            dataSettingLiveData = data.settingLiveData;
                        }
                        updateLiveDataRegistration(5, dataSettingLiveData);


                        if (dataSettingLiveData != null) {
                            // read Data.settingLiveData.getValue()
                            dataSettingLiveDataGet = dataSettingLiveData.getValue();
                        }
            }
            // The quota string is shown in withdrawalHb.
            if ((dirtyFlags & 0x1840L) != 0) {
                        if (data != null) {
                            // read Data.quotaLiveData
                            dataQuotaLiveData = data.quotaLiveData;
                        }
                        updateLiveDataRegistration(6, dataQuotaLiveData);


                        if (dataQuotaLiveData != null) {
                            // read Data.quotaLiveData.getValue()
                            dataQuotaLiveDataGet = dataQuotaLiveData.getValue();
                        }
            }
            // Besides reading slot 7, this block builds the full tv5 label, which depends on
            // nothing else.
            if ((dirtyFlags & 0x1880L) != 0) {
                        if (data != null) {
                            // read Data.todayCoinLiveData
                            dataTodayCoinLiveData = data.todayCoinLiveData;
                        }
                        updateLiveDataRegistration(7, dataTodayCoinLiveData);


                        // safeUnbox turns a null Double into 0. The whole-number part comes from
                        // an int cast, which truncates toward zero and clamps values beyond the
                        // int range. The second part divides by 1000.0 and keeps two rounded
                        // decimals. Example: 1234.7 gives "1234" and 1.2347 gives "1.23", joined
                        // with "≈" between the prefix and suffix; null gives "0" and "0.00".
                        // String.format here uses the default locale, so the decimal separator
                        // follows it.
                        if (dataTodayCoinLiveData != null) {
                            // read Data.todayCoinLiveData.getValue()
                            dataTodayCoinLiveDataGet = dataTodayCoinLiveData.getValue();
                        }


                        // read safeUnbox(Data.todayCoinLiveData.getValue())
                        dataTodayCoinLiveDataGetDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataTodayCoinLiveDataGet);
                // read String.format("%.2f", (safeUnbox(Data.todayCoinLiveData.getValue())) / (1000))
                dataTodayCoinLiveDataGetDivide1000fStringFormatYuanJavaLangStringValueOfDataTodayCoinLiveDataGetDoubleValueInt = java.lang.String.format("%.2f", java.lang.Double.valueOf((dataTodayCoinLiveDataGetDouble) / (1000.0)));
            // read ("今日金币：")+((int) safeUnbox(...))+("≈")+(String.format(...))+("元")
            dataTodayCoinLiveDataGetDivide1000fStringFormatYuanJavaLangStringValueOfDataTodayCoinLiveDataGetDoubleValueInt1 = ("今日金币：") + (java.lang.String.valueOf((int) (dataTodayCoinLiveDataGetDouble))) + ("≈") + (dataTodayCoinLiveDataGetDivide1000fStringFormatYuanJavaLangStringValueOfDataTodayCoinLiveDataGetDoubleValueInt) + ("元");
            }
            // Slot 8's string goes to earnCoin, not coinNum.
            if ((dirtyFlags & 0x1900L) != 0) {
                        if (data != null) {
                            // read Data.goldCoinLiveData
                            dataGoldCoinLiveData = data.goldCoinLiveData;
                        }
                        updateLiveDataRegistration(8, dataGoldCoinLiveData);


                        if (dataGoldCoinLiveData != null) {
                            // read Data.goldCoinLiveData.getValue()
                            dataGoldCoinLiveDataGet = dataGoldCoinLiveData.getValue();
                        }
            }
            // Slot 9's string goes to coinNum.
            if ((dirtyFlags & 0x1a00L) != 0) {
                        if (data != null) {
                            // read Data.coinNumLiveData
                            dataCoinNumLiveData = data.coinNumLiveData;
                        }
                        updateLiveDataRegistration(9, dataCoinNumLiveData);


                        if (dataCoinNumLiveData != null) {
                            // read Data.coinNumLiveData.getValue()
                            dataCoinNumLiveDataGet = dataCoinNumLiveData.getValue();
                        }
            }
            // Slot 10's string goes to nickName.
            if ((dirtyFlags & 0x1c00L) != 0) {
                        if (data != null) {
                            // read Data.nickNameLiveData
                            dataNickNameLiveData = data.nickNameLiveData;
                        }
                        updateLiveDataRegistration(10, dataNickNameLiveData);


                        if (dataNickNameLiveData != null) {
                            // read Data.nickNameLiveData.getValue()
                            dataNickNameLiveDataGet = dataNickNameLiveData.getValue();
                        }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when its value was
        // just recomputed. Locals for values not read stay null but are never written out.
        if ((dirtyFlags & 0x1802L) != 0) {

            // ImageViewBinding.loadImageWithRound receives the avatar string, which is null when
            // the model or value is absent.
            ImageViewBinding.loadImageWithRound(this.avatar, dataAvatarLiveDataGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinNum, dataCoinNumLiveDataGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnCoin, dataGoldCoinLiveDataGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, dataIdLiveDataConcatIdGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, dataNickNameLiveDataGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // RecyclerBinding.setRecyclerInfo receives the list itself, which may be null. The
            // pairing is slot 4 to recyclerView, slot 3 to recyclerView2 and slot 5 to
            // recyclerView3.
            RecyclerBinding.setRecyclerInfo(this.recyclerView, dataLocalData1LiveDataGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            RecyclerBinding.setRecyclerInfo(this.recyclerView2, dataBaoQuLiveDataGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            RecyclerBinding.setRecyclerInfo(this.recyclerView3, dataSettingLiveDataGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // tv5 receives the combined label built in the 0x1880 block, not the raw todayCoin
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, dataTodayCoinLiveDataGetDivide1000fStringFormatYuanJavaLangStringValueOfDataTodayCoinLiveDataGetDoubleValueInt1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalHb, dataQuotaLiveDataGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // withdrawalMoney shows slot 0's money string. This is the last of the eleven writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalMoney, dataMoneyLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): data.moneyLiveData
        flag 1 (0x2L): data.avatarLiveData
        flag 2 (0x4L): data.idLiveData
        flag 3 (0x8L): data.baoQuLiveData
        flag 4 (0x10L): data.localData1LiveData
        flag 5 (0x20L): data.settingLiveData
        flag 6 (0x40L): data.quotaLiveData
        flag 7 (0x80L): data.todayCoinLiveData
        flag 8 (0x100L): data.goldCoinLiveData
        flag 9 (0x200L): data.coinNumLiveData
        flag 10 (0x400L): data.nickNameLiveData
        flag 11 (0x800L): data
        flag 12 (0x1000L): null
    flag mapping end*/
}
