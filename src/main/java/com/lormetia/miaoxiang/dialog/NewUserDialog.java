/*
 * Shows a reward dialog sized to its content that Back, outside touches and cancel cannot close,
 * with a pulsing button area and a confirm text that calls the success listener. The give-up text
 * starts disabled and shows a 3-second countdown driven by CountDownTimerUtils. When the countdown
 * finishes, the text becomes clickable and dismisses the dialog. onCreateView inflates
 * dialog_reward and runs initView, onStart sizes the window, and onDestroy cancels the timer so
 * that its callbacks stop writing to the views.
 */
package com.lormetia.miaoxiang.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gigamole.library.ShadowLayout;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.utils.CountDownTimerUtils;
import com.lormetia.miaoxiang.widget.NoDoubleClickListener;

import java.util.Objects;

public class NewUserDialog extends DialogFragment {
    /**
     * Must be set before the confirm text is tapped, since its click handler calls it directly.
     */
    public OnClickLSuccessListen successListen;

    public interface OnClickLSuccessListen {
        void onclickSuccess();
    }

    public void setSuccessListen(OnClickLSuccessListen successListen) {
        this.successListen = successListen;
    }

    private TextView coin;
    private TextView txt_coin;
    private TextView success;
    private TextView cancel;
    private ShadowLayout mUpdateNow;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);//设置是否允许取消
        getDialog().setCanceledOnTouchOutside(false);
        // Consuming KEYCODE_BACK stops Back from closing the dialog; other keys return false and
        // keep their default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });
        View view = inflater.inflate(R.layout.dialog_reward, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getDialog().getWindow()).getAttributes();
        // WRAP_CONTENT on both axes sizes the window to the reward layout rather than the full
        // screen.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(attributes);
        super.onStart();
    }

    protected void initView(View view) {
        coin = view.findViewById(R.id.coin);
        // requireActivity throws if the fragment is not attached; the loaded font is shared by
        // both coin text views.
        Typeface fromAsset = Typeface.createFromAsset(requireActivity().getAssets(), "D-DINEXP-BOLD.ttf");
        coin.setTypeface(fromAsset);
        txt_coin = view.findViewById(R.id.txt_coin);
        txt_coin.setTypeface(fromAsset);
        success = view.findViewById(R.id.success);
        cancel = view.findViewById(R.id.cancel);
        mUpdateNow = view.findViewById(R.id.lv_update_now);
        // Scale animates mUpdateNow, so it must run after the lookup above.
        Scale();
        success.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                successListen.onclickSuccess();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                dismissAllowingStateLoss();
            }
        });
        // setOnClickListener makes a view clickable, so this call must follow it to keep the
        // give-up text disabled until onFinish.
        cancel.setClickable(false);
        // Runs for 3000 ms in total, with a tick every 1000 ms.
        countDownTimerUtils = new CountDownTimerUtils(3000, 1000);
        countDownTimerUtils.setListener(new CountDownTimerUtils.CountDownStateListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 before the integer division rounds the remaining time up to whole
                // seconds, e.g. 2990 ms gives 3990 / 1000 = 3, shown as "3s".
                cancel.setText(String.valueOf((millisUntilFinished + 1000) / 1000).concat("s"));
            }

            @Override
            public void onFinish() {
                // Enables the give-up text and replaces the countdown with its final label.
                cancel.setClickable(true);
                cancel.setText("忍痛放弃");
            }
        });
        countDownTimerUtils.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from updating views of a destroyed fragment; the
        // timer is null only when initView never ran.
        if (countDownTimerUtils != null)
            countDownTimerUtils.cancel();
    }

    public void Scale() {
        // Pulses mUpdateNow between 1x and 1.15x around its center, 1000 ms each way, repeating
        // forever by reversing.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.15f, 1, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);//动画时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//循环次数，这里选择无限次
        scaleAnimation.setRepeatMode(Animation.REVERSE);//循环模式，这里选择收缩式
        mUpdateNow.startAnimation(scaleAnimation);
    }

}
