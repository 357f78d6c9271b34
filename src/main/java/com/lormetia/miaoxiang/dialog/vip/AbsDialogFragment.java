package com.lormetia.miaoxiang.dialog.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the full-screen prompts: the subclass names the style, the layout, whether it can be
 * cancelled and the window attributes. The layout is inflated when the dialog is created, so its
 * views can be found once super.onActivityCreated has returned.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected View mRootView;

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract int getLayoutId();

    protected abstract void setWindowAttributes(Window window);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(getActivity(), getDialogStyle());
        dialog.setContentView(mRootView);
        // DialogFragment applies its own cancelable flag to the dialog, so it is set here.
        setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    protected void dismissDialog() {
        dismiss();
    }
}
