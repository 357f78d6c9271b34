/*
 * Binds a WelfareViewModel to the welfare fragment's layout: eight LiveData fields of the model
 * feed four TextViews and four RecyclerViews, and one of those texts is a coin summary built from
 * a number. The shared state is one long of dirty bits. setData, invalidateAll and the per-field
 * change callbacks set bits under the object's lock. setData and invalidateAll schedule a rebind
 * themselves, while the callbacks return true so the base class does it. executeBindings then
 * takes and clears the bits, re-reads and re-registers only the LiveData whose bits are set, and
 * writes the results into the matching views.
 */
package com.lormetia.miaoxiang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.R;

/**
 * Holds no view fields of its own: every view reaches the parent type's fields through the casts
 * in the private constructor, and this class only adds the dirty-bit bookkeeping and binding
 * logic.
 */
public class FragmentWelfareBindingImpl extends FragmentWelfareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array; these fill slots 9 to 51, while slots 0 to 8 are the nine views with expressions
        // that the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.withdrawal, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.layout2, 14);
        sViewsWithIds.put(R.id.layout6, 15);
        sViewsWithIds.put(R.id.task3, 16);
        sViewsWithIds.put(R.id.image_mall, 17);
        sViewsWithIds.put(R.id.pot, 18);
        sViewsWithIds.put(R.id.task5, 19);
        sViewsWithIds.put(R.id.image_game, 20);
        sViewsWithIds.put(R.id.tv_game, 21);
        sViewsWithIds.put(R.id.tv_game1, 22);
        sViewsWithIds.put(R.id.task4, 23);
        sViewsWithIds.put(R.id.image_novel, 24);
        sViewsWithIds.put(R.id.tv_novel, 25);
        sViewsWithIds.put(R.id.tv_novel1, 26);
        sViewsWithIds.put(R.id.center_pot, 27);
        sViewsWithIds.put(R.id.task1, 28);
        sViewsWithIds.put(R.id.image_farm, 29);
        sViewsWithIds.put(R.id.tv_farm, 30);
        sViewsWithIds.put(R.id.tv_farm1, 31);
        sViewsWithIds.put(R.id.task2, 32);
        sViewsWithIds.put(R.id.image_xinyuan, 33);
        sViewsWithIds.put(R.id.tv_xinyuan, 34);
        sViewsWithIds.put(R.id.tv_xinyuan1, 35);
        sViewsWithIds.put(R.id.card5, 36);
        sViewsWithIds.put(R.id.tv6, 37);
        sViewsWithIds.put(R.id.tr_view, 38);
        sViewsWithIds.put(R.id.card4, 39);
        sViewsWithIds.put(R.id.tv5, 40);
        sViewsWithIds.put(R.id.newUserLayout, 41);
        sViewsWithIds.put(R.id.tv4, 42);
        sViewsWithIds.put(R.id.countTime1, 43);
        sViewsWithIds.put(R.id.card2, 44);
        sViewsWithIds.put(R.id.iv3, 45);
        sViewsWithIds.put(R.id.layout3, 46);
        sViewsWithIds.put(R.id.mainFragment, 47);
        sViewsWithIds.put(R.id.countTime, 48);
        sViewsWithIds.put(R.id.card1, 49);
        sViewsWithIds.put(R.id.iv2, 50);
        sViewsWithIds.put(R.id.tv3, 51);
    }

    public FragmentWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 52 slots, one more than the
        // highest index used (51), so every cast in the private constructor has a slot to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange; the
        // casts must follow the parent constructor's parameter order, so adding or removing a view
        // in the layout means changing both the id map above and this list.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (com.mediamain.android.view.FoxStreamerView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[11]
            );
        // These are the nine views located through their binding tags (slots 0 to 8); clearing the
        // tags removes the lookup markers now that the views are held in fields.
        this.coin.setTag(null);
        this.money.setTag(null);
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        this.recyclerView4.setTag(null);
        this.signState.setTag(null);
        this.todayCoin.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets flag 9, so the first pass runs every block even before setData; with no model the
        // texts get null, the lists get null and the coin summary shows a zero amount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every per-field mask in executeBindings contains 0x200,
                // so flag 9 alone refreshes every view and any partial bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that the
            // constructor replaces with flag 9.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; the value is cast without a type check, so a
        // non-WelfareViewModel throws ClassCastException, and any other id returns false to tell
        // the caller nothing was set.
        if (1 == variableId) {
            setData((com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 8 is in every per-field mask, so a new model makes the next pass re-read all
            // eight LiveData fields and move each observer from the old model's objects to the new
            // one's.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings
        // (0 money, 1 coin times, 2 sign state, 3 today's coins, 4 daily tasks, 5 coins, 6
        // new-user tasks, 7 welfare area); each handler sets the matching single bit, and an
        // unknown slot returns false so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMoneyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCoinTimeLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.CoinTime>>) object, fieldId);
            case 2 :
                return onChangeDataSignStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataTodayCoinLiveData((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeDataDailyTaskLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>>) object, fieldId);
            case 5 :
                return onChangeDataCoinLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataNewUserTaskLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>>) object, fieldId);
            case 7 :
                return onChangeDataWelfareAreaLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMoneyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataMoneyLiveData, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; for money this sets 0x1, so only the money
        // text is refreshed on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCoinTimeLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.CoinTime>> DataCoinTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSignStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataSignStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTodayCoinLiveData(androidx.lifecycle.MutableLiveData<java.lang.Double> DataTodayCoinLiveData, int fieldId) {
        // Bit 0x8 is the only trigger, besides flags 8 and 9, that rebuilds the coin summary
        // string shown in todayCoin.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDailyTaskLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>> DataDailyTaskLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCoinLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DataCoinLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNewUserTaskLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>> DataNewUserTaskLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWelfareAreaLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>> DataWelfareAreaLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0; each view write below is guarded by the same mask as the
        // block that fills its value, so a skipped block's default is never written to a view.
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMoneyLiveData = null;
        com.lormetia.miaoxiang.model.viewmodel.WelfareViewModel data = mData;
        double dataTodayCoinLiveDataGetValue = 0;
        java.lang.String dataCoinLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>> dataWelfareAreaLiveData = null;
        java.util.List<com.lormetia.miaoxiang.model.CoinTime> dataCoinTimeLiveDataGetValue = null;
        java.lang.String dataSignStateLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>> dataDailyTaskLiveData = null;
        double dataTodayCoinLiveDataGetValueDouble = 0;
        java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean> dataWelfareAreaLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCoinLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean>> dataNewUserTaskLiveData = null;
        java.lang.String dataMoneyLiveDataGetValue = null;
        java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean> dataNewUserTaskLiveDataGetValue = null;
        java.util.List<com.lormetia.miaoxiang.model.result.NewUserTaskResult.DataBean> dataDailyTaskLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> dataTodayCoinLiveData = null;
        java.lang.String dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1D = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lormetia.miaoxiang.model.CoinTime>> dataCoinTimeLiveData = null;
        java.lang.String dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataSignStateLiveData = null;
        java.lang.String dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData = null;

        // 0x3ff covers all ten flags; when none is set, every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines money's own bit with flag 8 (new model) and flag 9 (full refresh).
            // Example: a money change sets 0x1, so 0x1 & 0x301 is nonzero and this block runs,
            // while 0x1 & 0x302 is 0 and the coin-time block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read data.moneyLiveData
                    dataMoneyLiveData = (data != null) ? data.moneyLiveData : null;
                    // Moves slot 0's observer to the current LiveData, or clears it when the model
                    // is null. LiveData updates reach this binding only once a lifecycle owner has
                    // been set on it.
                    updateLiveDataRegistration(0, dataMoneyLiveData);
                    // read data.moneyLiveData.getValue()
                    dataMoneyLiveDataGetValue = (dataMoneyLiveData != null) ? dataMoneyLiveData.getValue() : null;
            }
            // Each remaining block follows the same pattern: the field's own bit plus 0x300. Its
            // read value stays null when the model or its LiveData is null.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read data.coinTimeLiveData
                    dataCoinTimeLiveData = (data != null) ? data.coinTimeLiveData : null;
                    updateLiveDataRegistration(1, dataCoinTimeLiveData);
                    // read data.coinTimeLiveData.getValue()
                    dataCoinTimeLiveDataGetValue = (dataCoinTimeLiveData != null) ? dataCoinTimeLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read data.signStateLiveData
                    dataSignStateLiveData = (data != null) ? data.signStateLiveData : null;
                    updateLiveDataRegistration(2, dataSignStateLiveData);
                    // read data.signStateLiveData.getValue()
                    dataSignStateLiveDataGetValue = (dataSignStateLiveData != null) ? dataSignStateLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read data.todayCoinLiveData
                    dataTodayCoinLiveData = (data != null) ? data.todayCoinLiveData : null;
                    // After slot 3 is registered, the value is unboxed, with null becoming 0. The
                    // integer part of the raw value is then placed before the value divided by
                    // 1000, which is formatted to two decimals in the default locale. Example:
                    // 2500.0 gives "今日金币：2500≈2.50元", and null gives "今日金币：0≈0.00元". The (int)
                    // cast truncates, so 2500.9 still shows 2500 while the divided part shows
                    // 2.50.
                    updateLiveDataRegistration(3, dataTodayCoinLiveData);
                    // read Double.valueOf(data.todayCoinLiveData.getValue())
                    dataTodayCoinLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataTodayCoinLiveData != null) ? dataTodayCoinLiveData.getValue() : null);


                    // read double MillDouble = Double.valueOf(data.todayCoinLiveData.getValue())/1000
                    dataTodayCoinLiveDataGetValueDouble = ((dataTodayCoinLiveDataGetValue) / ((1000)));
                    // read String.format("%.2f", Double.valueOf(data.todayCoinLiveData.getValue())/1000)
                    dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData = java.lang.String.format("%.2f",dataTodayCoinLiveDataGetValueDouble);
                    // read Double.valueOf(data.todayCoinLiveData.getValue()).intValue()
                    dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1 = java.lang.String.valueOf(((int) dataTodayCoinLiveDataGetValue));
                    // read "今日金币："+String.valueOf(Double.valueOf(data.todayCoinLiveData.getValue()).intValue())
                    dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1D = ("今日金币："+dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1);
                    // read "今日金币："+String.valueOf(Double.valueOf(data.todayCoinLiveData.getValue()).intValue())+"≈"
                    dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1D = (dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1D+"≈");
                    // read ("今日金币："+String.valueOf(Double.valueOf(data.todayCoinLiveData.getValue()).intValue())+"≈")+String.format("%.2f", Double.valueOf(data.todayCoinLiveData.getValue())/1000)
                    dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData = (dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData1D+dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData);
                    // read (("今日金币："+String.valueOf(Double.valueOf(data.todayCoinLiveData.getValue()).intValue())+"≈")+String.format("%.2f", Double.valueOf(data.todayCoinLiveData.getValue())/1000))+"元"
                    dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData = (dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData+"元");
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read data.dailyTaskLiveData
                    dataDailyTaskLiveData = (data != null) ? data.dailyTaskLiveData : null;
                    updateLiveDataRegistration(4, dataDailyTaskLiveData);
                    // read data.dailyTaskLiveData.getValue()
                    dataDailyTaskLiveDataGetValue = (dataDailyTaskLiveData != null) ? dataDailyTaskLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read data.coinLiveData
                    dataCoinLiveData = (data != null) ? data.coinLiveData : null;
                    updateLiveDataRegistration(5, dataCoinLiveData);
                    // read data.coinLiveData.getValue()
                    dataCoinLiveDataGetValue = (dataCoinLiveData != null) ? dataCoinLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read data.newUserTaskLiveData
                    dataNewUserTaskLiveData = (data != null) ? data.newUserTaskLiveData : null;
                    updateLiveDataRegistration(6, dataNewUserTaskLiveData);
                    // read data.newUserTaskLiveData.getValue()
                    dataNewUserTaskLiveDataGetValue = (dataNewUserTaskLiveData != null) ? dataNewUserTaskLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read data.welfareAreaLiveData
                    dataWelfareAreaLiveData = (data != null) ? data.welfareAreaLiveData : null;
                    updateLiveDataRegistration(7, dataWelfareAreaLiveData);
                    // read data.welfareAreaLiveData.getValue()
                    dataWelfareAreaLiveDataGetValue = (dataWelfareAreaLiveData != null) ? dataWelfareAreaLiveData.getValue() : null;
            }
        }
        // Views are written only after all reads are done, each under its read block's mask; for
        // example, a coinLiveData change (0x20) rewrites only the coin text.
        if ((dirtyFlags & 0x320L) != 0) {

            // The text adapter leaves the view alone when the new text equals what it already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, dataCoinLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, dataMoneyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Each RecyclerView receives its list, which may be null, through
            // RecyclerBinding.setRecyclerInfo: coin times go to recyclerView, new-user tasks to
            // recyclerView2, daily tasks to recyclerView3 and welfare-area items to recyclerView4.
            com.lormetia.miaoxiang.databinding.RecyclerBinding.setRecyclerInfo(this.recyclerView, dataCoinTimeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.lormetia.miaoxiang.databinding.RecyclerBinding.setRecyclerInfo(this.recyclerView2, dataNewUserTaskLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.lormetia.miaoxiang.databinding.RecyclerBinding.setRecyclerInfo(this.recyclerView3, dataDailyTaskLiveDataGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.lormetia.miaoxiang.databinding.RecyclerBinding.setRecyclerInfo(this.recyclerView4, dataWelfareAreaLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signState, dataSignStateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // todayCoin is the only view given a derived string instead of a LiveData value as
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCoin, dataCoinLiveDataGetValueDoubleMillDoubleDataTodayCoinliveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.moneyLiveData
        flag 1 (0x2L): data.coinTimeLiveData
        flag 2 (0x4L): data.signStateLiveData
        flag 3 (0x8L): data.todayCoinLiveData
        flag 4 (0x10L): data.dailyTaskLiveData
        flag 5 (0x20L): data.coinLiveData
        flag 6 (0x40L): data.newUserTaskLiveData
        flag 7 (0x80L): data.welfareAreaLiveData
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
