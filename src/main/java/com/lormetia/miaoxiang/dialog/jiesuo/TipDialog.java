/*
 * Shows a full-screen tip dialog fragment with a shimmering unlock-now label, an unlock control
 * and a close control. Views and click handlers are wired in onActivityCreated, which also reports
 * the prompt to StatHelper, and onDestroy stops the shimmer started there. Unlock-now opens
 * WdYLHActivity in the VIP mode used from the VIP dialog, and unlock opens it in tip mode. Both
 * leave the dialog after starting the activity.
 */
package com.lormetia.miaoxiang.dialog.jiesuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.dialog.vip.AbsDialogFragment;
import com.lormetia.miaoxiang.utils.StatHelper;

public class TipDialog extends AbsDialogFragment {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips;
    }

    /*
     * ui
     */
    TextView mClose;
    TextView mUnlock;
    ShimmerTextView mUnlockNow;
    private Shimmer shimmer;

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sides are sized from the default display in pixels, so the dialog window spans the
        // whole screen rather than wrapping its layout.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mClose = (TextView) findViewById(R.id.close);
        mUnlock = (TextView) findViewById(R.id.unlock);
        mUnlockNow = (ShimmerTextView) findViewById(R.id.unlock_now);
        // The shimmer sweeps across mUnlockNow in a 1500 ms cycle until onDestroy cancels it.
        shimmer = new Shimmer();
        shimmer.setDuration(1500L);
        shimmer.start(mUnlockNow);

        // Reported each time the views are built, not once per click.
        StatHelper.videoUnlockPrompt();

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        mUnlockNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_DialogVip);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_vip);
                startActivity(intent);
                // Unlike a plain dismiss, dismissAllowingStateLoss does not throw if the host has
                // already saved its state once the new activity covers it.
                dismissAllowingStateLoss();
            }
        });

        mUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_Tip);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_tip);
                startActivity(intent);
                dismissDialog();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shimmer is only assigned in onActivityCreated, so it is still null if the fragment is
        // destroyed before its views were set up.
        if (shimmer != null) {
            shimmer.cancel();
        }
    }
}
