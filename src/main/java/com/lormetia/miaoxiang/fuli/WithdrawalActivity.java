/*
 * Runs the withdrawal screen on top of a WithdrawalViewModel whose LiveData the data-bound layout
 * observes. onCreate reads the stored user id first, then asks the view model to fetch withdrawal
 * info for it and binds the layout. The buttons do four things: open the rules page in
 * WebActivity, show a review notice when withdrawal is allowed, return to the caller, or start
 * BindPayActivity for the chosen WeChat or Alipay channel. An account returned from
 * BindPayActivity is written back into the view model's LiveData.
 */
package com.lormetia.miaoxiang.fuli;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.databinding.ActivityWithdrawalBinding;
import com.lormetia.miaoxiang.model.viewmodel.WithdrawalViewModel;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;

public class WithdrawalActivity extends AppCompatActivity {

    private String userId;
    private WithdrawalViewModel viewModel;
    private ActivityWithdrawalBinding binding;
    /**
     * Request codes given to BindPayActivity so that onActivityResult can tell a returned WeChat
     * account (1) from an Alipay one (2).
     */
    private static int WX_REQUEST = 1, ALI_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WithdrawalViewModel.class);
        setStatusBarColor(this, getResources().getColor(R.color.white));
        setCommonUI(true);
        initToolbar();
        // initData must run before fetchWithdrawalInfo, because it loads the userId passed in.
        initData();
        initView();
        viewModel.fetchWithdrawalInfo(userId);

        binding.setData(viewModel);
        // The lifecycle owner lets the layout observe the view model's LiveData and refresh when
        // fetched info or a bound account arrives.
        binding.setLifecycleOwner(this);
    }

    private void initView() {
        binding.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawalActivity.this, WebActivity.class);
                intent.putExtra("url", "https://rules.example:8443/html/drawing-rule.html");
                intent.putExtra("title", "提现规则");
                startActivity(intent);
            }
        });

        binding.withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canWithdrawalLiveData must hold a value by the time of a tap, since a null
                // Boolean fails on unboxing. When the value is false, the tap does nothing.
                if (viewModel.canWithdrawalLiveData.getValue()) {
                    showDialog("提现已提交审核中，请耐心等待");
                }
            }
        });

        binding.earnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns RESULT_OK to the activity that started this screen, then closes it.
                WithdrawalActivity.this.setResult(RESULT_OK);
                WithdrawalActivity.this.finish();
            }
        });
        binding.bindPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An account counts as bound when its name differs from the placeholder label:
                // "绑定支付宝" for Alipay or "绑定微信" for WeChat. payChoiceLiveData 1 selects Alipay and
                // 0 selects WeChat, so only the chosen channel is checked.
                if (!viewModel.aliNameLiveData.getValue().equals("绑定支付宝") && viewModel.payChoiceLiveData.getValue() == 1) {
                    SHXToast.showShort(WithdrawalActivity.this, "支付宝账号已绑定");
                    return;
                }
                if (!viewModel.weChatNameLiveData.getValue().equals("绑定微信") && viewModel.payChoiceLiveData.getValue() == 0) {
                    SHXToast.showShort(WithdrawalActivity.this, "微信账号已绑定");
                    return;
                }
                Intent intent = new Intent(WithdrawalActivity.this, BindPayActivity.class);
                intent.putExtra("isWeChat", viewModel.payChoiceLiveData.getValue() == 0);
                // The same choice sets both the isWeChat extra and the request code; for example,
                // choice 0 sends isWeChat true with WX_REQUEST.
                WithdrawalActivity.this.startActivityForResult(intent, viewModel.payChoiceLiveData.getValue() == 0 ? WX_REQUEST : ALI_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success the returned "account" goes to both the channel's name and the shared pay
        // account. data is assumed non-null whenever the result is RESULT_OK, and any other result
        // changes nothing.
        if (requestCode == WX_REQUEST && resultCode == RESULT_OK) {
            viewModel.weChatNameLiveData.setValue(data.getStringExtra("account"));
            viewModel.payAccountLiveData.setValue(data.getStringExtra("account"));
        } else if (requestCode == ALI_REQUEST && resultCode == RESULT_OK) {
            viewModel.aliNameLiveData.setValue(data.getStringExtra("account"));
            viewModel.payAccountLiveData.setValue(data.getStringExtra("account"));
        }
    }

    private void showDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder
                .setTitle("提示")
                .setMessage(text)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    private void initData() {
        // Falls back to an empty id when none is stored under shareprefs_set_id.
        userId = SHXSharedPrefs_set.getValue(this, "shareprefs_set_id", "");
    }

    private void initToolbar() {
        binding.toolbar.setTitle("");
        binding.titleTv.setText("提现");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Same status bar icon handling as in WebActivity: API 23 and up only, and flags are written
     * only when they change.
     */
    private void setCommonUI(boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View dView = getWindow().getDecorView();
            if (dView != null) {
                int vis = dView.getSystemUiVisibility();
                if (isDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (dView.getSystemUiVisibility() != vis) {
                    dView.setSystemUiVisibility(vis);
                }
            }
        }
    }

    private void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(statusColor);

        }

    }


}
