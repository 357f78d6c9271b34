/*
 * Shows a full-screen unlock dialog fragment whose confirm button pulses continuously. canCancel
 * returns false and the key listener swallows Back, so the confirm handler is the only dismissal
 * this class performs. That handler dismisses the dialog, reports the click to StatHelper and
 * opens WdYLHActivity in unlock mode, marked as coming from the unlock dialog. The prompt itself
 * is reported when the views are built, before any click.
 */
package com.lormetia.miaoxiang.dialog.jiesuo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.dialog.vip.AbsDialogFragment;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.widget.NoDoubleClickListener;

public class UnlockNormalDialog extends AbsDialogFragment {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_normal_unlock;
    }

    /*
     * ui
     */
    LinearLayout mDialogView;
    ImageView iv;
    TextView confirm;


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sized from the default display, so the dialog window covers the whole screen.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialogView = (LinearLayout) findViewById(R.id.dialog_view);
        iv = (ImageView) findViewById(R.id.iv);
        StatHelper.appUnlockPrompt();
        confirm = (TextView) findViewById(R.id.confirm);
        confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismissAllowingStateLoss();
                StatHelper.appUnlockClick();
                Intent intent = new Intent(getActivity(), WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_DialogUnlock);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_unlock);
                startActivity(intent);
            }
        });

        // Must run after confirm is assigned above, since Scale starts an animation on that view.
        Scale();

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 拦截返回键，使对话框无法被关闭
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes both the down and the up event of Back, so default
                    // cancel handling never sees them; every other key returns false and is
                    // handled normally.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Pulses confirm about its centre: over 1000 ms it grows from 100% to 120% on both axes, then
     * REVERSE brings it back over the next 1000 ms, so each full pulse takes 2 s and repeats
     * indefinitely.
     */
    public void Scale() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        confirm.startAnimation(scaleAnimation);
    }
}
