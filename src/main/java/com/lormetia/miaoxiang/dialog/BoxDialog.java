/*
 * Shows a full-screen reward box dialog that cannot be cancelled, with three coin rows filled from
 * a serialized list passed in the fragment arguments under "data". onCreateView locks the dialog
 * against cancel, outside touch and Back, inflates the data-bound layout and calls initView.
 * onStart then stretches the window to the whole screen. initView shows each item's coin amount
 * and a button look and label that depend on its state, and it forwards rule, close and claim taps
 * to the OnClickListen passed to setOnClickListen.
 */
package com.lormetia.miaoxiang.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.databinding.DialogBoxBinding;
import com.lormetia.miaoxiang.model.result.UserRWStateResult;

import java.util.List;
import java.util.Objects;

public class BoxDialog extends DialogFragment {
    private DialogBoxBinding binding;
    /**
     * Must be set before any button is tapped, since every click handler in initView calls it
     * directly.
     */
    public OnClickListen listen;

    /**
     * Receives the dialog's button actions; the claim handlers call cancel() first and then one of
     * the getPrice methods.
     */
    public interface OnClickListen {
        void getPrice1();
        void getPrice2();
        void GotoRule();
        void cancel();
    }

    public void setOnClickListen(OnClickListen listen) {
        this.listen = listen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shapes form the visible box
        // instead of the default dialog frame.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);//设置是否允许取消
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so Back cannot close the dialog; every
        // other key returns false and keeps its default handling.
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
        // initView reads binding, so it must run after this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_box, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getDialog().getWindow()).getAttributes();
        // MATCH_PARENT on both axes makes the dialog window cover the screen instead of wrapping
        // its content.
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attributes);
        super.onStart();
    }

    protected void initView() {
        // Needs arguments with a "data" list of at least three items; a missing argument fails
        // with a NullPointerException and a shorter list with an IndexOutOfBoundsException.
        List<UserRWStateResult.DataBean.NewOpenBoxBean.EventDataBean> results = (List<UserRWStateResult.DataBean.NewOpenBoxBean.EventDataBean>) getArguments().getSerializable("data");
        // Each amount gets a leading plus, e.g. a gold_coin of 50 shows as "+50".
        binding.price1.setText("+".concat(String.valueOf(results.get(0).getGold_coin())));
        binding.price2.setText("+".concat(String.valueOf(results.get(1).getGold_coin())));
        binding.price3.setText("+".concat(String.valueOf(results.get(2).getGold_coin())));
        // State 0 selects shape_box_coin1, the first color and the claimed label; state 1 selects
        // the claim-now label; any other state, such as 2, selects the locked label, and every
        // nonzero state shares shape_box_coin and the second color.
        binding.getPrice1.setBackgroundResource(results.get(0).getState() == 0 ? R.drawable.shape_box_coin1 : R.drawable.shape_box_coin);
        binding.getPrice1.setTextColor(results.get(0).getState() == 0 ? Color.parseColor("#E73336") : Color.parseColor("#F3383A"));
        binding.getPrice1.setText(results.get(0).getState() == 0 ? "已领取" : (results.get(0).getState() == 1 ? "立即领取" : "待解锁"));
        binding.getPrice2.setBackgroundResource(results.get(1).getState() == 0 ? R.drawable.shape_box_coin1 : R.drawable.shape_box_coin);
        binding.getPrice2.setTextColor(results.get(1).getState() == 0 ? Color.parseColor("#E73336") : Color.parseColor("#F3383A"));
        binding.getPrice2.setText(results.get(1).getState() == 0 ? "已领取" : (results.get(1).getState() == 1 ? "立即领取" : "待解锁"));
        binding.getPrice3.setBackgroundResource(results.get(2).getState() == 0 ? R.drawable.shape_box_coin1 : R.drawable.shape_box_coin);
        binding.getPrice3.setTextColor(results.get(2).getState() == 0 ? Color.parseColor("#E73336") : Color.parseColor("#F3383A"));
        binding.getPrice3.setText(results.get(2).getState() == 0 ? "已领取" : (results.get(2).getState() == 1 ? "立即领取" : "待解锁"));
        binding.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.GotoRule();
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.cancel();
            }
        });
        // Taps act only when the second item's state is neither 0 nor 2: the dialog is closed
        // through cancel() and then getPrice1() fires. The third row maps to getPrice2 in the same
        // way.
        binding.getPrice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (results.get(1).getState() != 0 && results.get(1).getState() != 2) {
                    listen.cancel();
                    listen.getPrice1();
                }
            }
        });
        binding.getPrice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (results.get(2).getState() != 0 && results.get(2).getState() != 2) {
                    listen.cancel();
                    listen.getPrice2();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void Scale() {
        // Configures a ScaleAnimation from 1x to 1.15x around the view center, 1000 ms per pass,
        // repeating forever and reversing each time so it grows and then shrinks.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.15f, 1, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);//动画时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//循环次数，这里选择无限次
        scaleAnimation.setRepeatMode(Animation.REVERSE);//循环模式，这里选择收缩式
    }

}
