/*
 * Abstract binding for the item_baoqu_game layout. It holds the bound BaoQuGameInfo and offers
 * static inflate and bind entry points, while a subclass implements setData and the view updates.
 */
package com.lormetia.miaoxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lormetia.miaoxiang.model.PersonUIBean;

public abstract class ItemBaoquGameBinding extends ViewDataBinding {

    @Bindable
    protected PersonUIBean.BaoQuGameInfo mData;

    protected ItemBaoquGameBinding(Object obj, View root, int i) {
        super(obj, root, i);

    }


    /**
     * Implementations store the value in mData, mark it dirty and schedule a rebind; getData only
     * returns that stored field.
     */
    public abstract void setData(PersonUIBean.BaoQuGameInfo data);
    public PersonUIBean.BaoQuGameInfo getData() {
        return mData;
    }


    /**
     * Overloads without a component argument pass DataBindingUtil's default component, and every
     * overload inflates item_baoqu_game.
     */
    @NonNull
    public static ItemBaoquGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaoquGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has LayoutInflater's meaning; when root is null, as in the overload below,
        // nothing is attached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormetia.miaoxiang.R.layout.item_baoqu_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBaoquGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaoquGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormetia.miaoxiang.R.layout.item_baoqu_game, null, false, component);
    }


    /**
     * Wraps a view that is already inflated; the cast assumes the view comes from item_baoqu_game.
     */
    public static ItemBaoquGameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBaoquGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBaoquGameBinding)bind(component, view, com.lormetia.miaoxiang.R.layout.item_baoqu_game);
    }
}
