/*
 * Collects a real name, an account and a phone number, checks them, and posts them as JSON to bind
 * an account for the stored user id. An isWeChat extra, which defaults to true, chooses the hint
 * and whether the type sent is "wechat" or "alipay". A progress dialog shows while the request
 * runs. On success the trimmed account is returned to the caller with RESULT_OK and the screen
 * closes; on failure a toast appears and the user stays on the screen.
 */
package com.lormetia.miaoxiang.fuli;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.callback.EasyBaseCallback;
import com.lormetia.miaoxiang.callback.EasyCallback;
import com.lormetia.miaoxiang.databinding.ActivityBindPayBinding;
import com.lormetia.miaoxiang.model.BaseModel;
import com.lormetia.miaoxiang.model.UserInfoBody;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPayActivity extends AppCompatActivity {
    private ActivityBindPayBinding binding;
    private String userId;
    private ProgressDialog mProgressDialog;
    boolean isWeChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_pay);
        // Empty when no id was saved, in which case the request goes out with "?id=" and no value.
        userId = SHXSharedPrefs_set.getValue(this, "shareprefs_set_id", "");
        isWeChat = getIntent().getBooleanExtra("isWeChat",true);
        initToolbar();
        initProgressBar();
        binding.accountLayout.setHint(isWeChat?"绑定微信号":"绑定支付宝账号");
        binding.bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every field passes validation.
                if (judgeInputValid()) {
                    uploadUserInfo();
                }
            }
        });
    }

    /**
     * 上传用户信息
     */
    private void uploadUserInfo() {
        showProgressBar(true);
        // The fields are sent as typed, without trimming, while validation and the returned
        // account use trimmed text.
        UserInfoBody bodyParams = new UserInfoBody(
                binding.nameEt.getText().toString(),
                binding.accountEt.getText().toString(),
                isWeChat?"wechat":"alipay",
                binding.phoneEt.getText().toString());
        Gson gson = new Gson();
        String json = gson.toJson(bodyParams);

        // The body is the Gson JSON of UserInfoBody, and the user id travels in the query string.
        RequestBody body = RequestBody.create(MediaType.get("application/json;charset=UTF-8"), json);
        PostRequest request = EasyHttp.post("/app/v1/enjoy/gold/coin/user/drawing/bind" + "?id=" + userId)
                .requestBody(body)
                .cacheKey(getClass().getSimpleName());
        request.execute(new EasyCallback(BaseModel.class, new EasyBaseCallback<BaseModel>() {
            @Override
            public void error(Exception e) {
                e.printStackTrace();

                showProgressBar(false);
                SHXToast.showShort(BindPayActivity.this, "网络异常，上传失败");
            }

            @Override
            public void success(BaseModel model) {
                showProgressBar(false);
                Intent intent=new Intent();
                intent.putExtra("account",binding.accountEt.getText().toString().trim());
                BindPayActivity.this.setResult(RESULT_OK,intent);
                BindPayActivity.this.finish();
            }
        }));
    }

    private void initProgressBar() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        // Pressing back can close the dialog, but that does not cancel the request.
        mProgressDialog.setCancelable(true);
    }

    private boolean judgeInputValid() {
        // Checks run in order and stop at the first failure, so each tap sets only one error.
        if (TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
            binding.nameLayout.setError("真实姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.accountEt.getText().toString().trim())) {
            binding.accountLayout.setError("绑定账号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())) {
            binding.phoneLayout.setError("手机号不能为空");
            return false;
        }
        if (!isPhone()) {
            binding.phoneLayout.setError("手机号格式错误");
            return false;
        }
        return true;
    }

    private void initToolbar() {
        binding.toolbar.setTitle("");
        binding.titleTv.setText("绑定账号");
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
     * 判断手机号是否正确
     */
    private boolean isPhone() {
        String phone = binding.phoneEt.getText().toString().trim();
        // The pattern allows an optional leading 0, then "1" and a digit from 1 to 9, then nine
        // more digits, and it must match the whole string. For example, "13812345678" passes,
        // while "12345" and "10812345678" fail.
        String regex = "0?(11|12|13|14|15|16|17|18|19)[0-9]{9}";
        return phone.matches(regex);
    }

    private void showProgressBar(boolean isShow) {
        if (isShow) {
            mProgressDialog.setMessage("正在上传资料...");
            mProgressDialog.show();
        } else {
            // hide() keeps the dialog for reuse; onDestroy dismisses it.
            mProgressDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the window goes away avoids a leaked dialog window.
        if(mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
