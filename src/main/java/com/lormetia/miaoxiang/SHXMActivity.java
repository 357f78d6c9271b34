/*
 * Runs the main screen: a bottom RadioGroup of four tabs switches between four fragments held in
 * one container, and only the home tab can be left once the "sp_unlock" preference exists.
 * onCreate first stores a device id and a channel, restores or creates the fragments, checks the
 * home tab, asks for storage and phone permissions, styles the status bar and starts ApiUtils with
 * the device id. Every tab change goes through onCheckedChanged, which updates selectedItem, posts
 * a MainEventModel, shows the fragment through replaceFragment and restyles the tab bar. EventBus
 * FL2VEventModel messages and activity results reach the fragments through the same selectedItem
 * and index-aligned fragment and tag arrays.
 */
package com.lormetia.miaoxiang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fanhua.sdk.baseutils.log.Logs;
import com.fanhua.sdk.baseutils.permission.IPermissionListener;
import com.fanhua.sdk.baseutils.permission.PermissionUtil;
import com.fh.wifiutils.ApiUtils;
import com.lormetia.miaoxiang.dialog.NewUserDialog;
import com.lormetia.miaoxiang.dialog.vip.AbsDialogFragment;
import com.lormetia.miaoxiang.dialog.vip.VipDialog;
import com.lormetia.miaoxiang.eventmodel.FL2VEventModel;
import com.lormetia.miaoxiang.eventmodel.MainEventModel;
import com.lormetia.miaoxiang.firstvideo.video.KsFragment;
import com.lormetia.miaoxiang.firstvideo.video.RecommendVideoFragment;
import com.lormetia.miaoxiang.fuli.WelfareFragment;
import com.lormetia.miaoxiang.my.PersonFragment;
import com.lormetia.miaoxiang.my.SHXMy;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.MiitHelper;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.utils.SystemUtils;
import com.lormetia.miaoxiang.utils.Utils;
import com.lormetia.zbp.lib.config.Statusss;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SHXMActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Request codes from REWARD_BOX_CODE through REWARD_FOOD_CODE, plus GO_MAKE_MONEY, are passed
     * on to the selected fragment in onActivityResult.
     */
    public final static int REWARD_BOX_CODE = 1;
    public final static int REWARD_SIGN_CODE = 2;
    public final static int BOX_CODE = 3;
    public final static int REWARD_LIMIT_CODE = 4;
    public final static int REWARD_FOOD_CODE = 5;
    /**
     * Request code for the app settings screen opened by goIntentSetting; its result is only
     * logged.
     */
    public final static int CHECK_CODE = 20008;
    private static final int GO_MAKE_MONEY = 67;
    private FragmentManager mFragmentManager;
    /**
     * Index i matches fragmentTag[i] and tab_0(i+1), and selectedItem indexes into this array;
     * keep all three in the same order.
     */
    private Fragment[] fragments;
    /**
     * Loaded from a string-array resource and read at every index of fragments, so it needs at
     * least four entries.
     */
    private String[] fragmentTag = null;
    private RadioGroup rg_main_tab;
    private RadioButton tab_01;
    private RadioButton tab_02;
    private RadioButton tab_03;
    private RadioButton tab_04;
    FrameLayout fl_radios;
    LinearLayout ll_fragment;
    View radios_line;
    /**
     * Scratch drawable, reassigned for each tab icon set in onCheckedChanged.
     */
    Drawable mDraw;
    Activity mActivity;

    String channel;

    Fragment mKsFragment;
    NewUserDialog newUserDialog;
    AbsDialogFragment unlockDialog;
    private VipDialog vipDialog;
    boolean isNewUser = true;

    /**
     * All three permissions are requested together by onRequestPermission, even when only one is
     * missing.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Starts at 0 to match the home tab checked in onCreate; the unlock check and onActivityResult
     * both read it.
     */
    private int selectedItem = 0;// 当前所选的项目

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for startplayMainMsg to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mActivity = this;
        setContentView(R.layout.activity_vmain);
        // On Lollipop and later this flag is cleared again by openAndroidLStyle at the end of
        // onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Runs before ApiUtils is initialised below with SystemUtils.getDeviceId.
        configDeviceId();

        channel = Statusss.channel;
        // A null or empty channel from Statusss falls back to the value read from the manifest.
        if (TextUtils.isEmpty(Statusss.channel)) {
            channel = ManifestValueUtil.getREPL_CHANNEL_NAME(mActivity);
        }

        // Fragments are created here but only added to the layout the first time their tab is
        // shown in replaceFragment. After a recreation, the tabs the fragment manager restored
        // under their tags take the place of the new instances.
        fragments = new Fragment[]{new RecommendVideoFragment(), new KsFragment()
                , new WelfareFragment(), new PersonFragment()};
        fragmentTag = getResources().getStringArray(R.array.tab_fragment_tag);
        // Fragments are matched by tag, so a changed tag resource would no longer find restored
        // fragments.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(fragmentTag[i]);
            if (restored != null) {
                fragments[i] = restored;
            }
        }

        ll_fragment = (LinearLayout) findViewById(R.id.ll_fragment);
        radios_line = findViewById(R.id.radios_line);
        fl_radios = (FrameLayout) findViewById(R.id.fl_radios);

        rg_main_tab = (RadioGroup) findViewById(R.id.rg_main_tab);
        // The group starts with nothing checked and the listener is attached before tab_01 is
        // checked, so that check fires onCheckedChanged and runs the home branch, which adds
        // fragment 0.
        rg_main_tab.clearCheck();
        rg_main_tab.setOnCheckedChangeListener(this);
        tab_01 = (RadioButton) findViewById(R.id.tab_01);
        tab_02 = (RadioButton) findViewById(R.id.tab_02);
        tab_03 = (RadioButton) findViewById(R.id.tab_03);
        tab_04 = (RadioButton) findViewById(R.id.tab_04);
        // Passes the unlock check, since selectedItem is 0 and the checked id is tab_01.
        tab_01.setChecked(true);//默认选中首页

        // 权限申请
        if (!PermissionUtil.checkPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                || !PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !PermissionUtil.checkPermission(mActivity, Manifest.permission.READ_PHONE_STATE)) {
            // Runs if any one of the three permissions is missing.
            onRequestPermission();
        }

        openAndroidLStyle();
        // Initialised last, after configDeviceId has run and the window has been styled.
        ApiUtils.get(getApplication(), SystemUtils.getDeviceId(this)).init();
    }

    /**
     * A grant is only logged. A denial shows a dialog whose first button shows a toast and whose
     * second opens the app's settings page. The toast is shown again if the dialog is cancelled.
     */
    private void onRequestPermission() {
        PermissionUtil.requestPermission(mActivity, permissions, new IPermissionListener() {
            @Override
            public void onGranted(String[] grantedPermissions) {
                Logs.e("  onRequestPermission onGranted1 ");
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                Logs.e("  onRequestPermission onDenied2 ");
                new android.app.AlertDialog.Builder(mActivity)
                        .setCancelable(false)
                        .setMessage(R.string.app_permission_force_set_hint)
                        .setPositiveButton(R.string.app_permission_close2, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(mActivity, "APP当前无权限，请授权,否则相应功能无法正常使用", Toast.LENGTH_SHORT).show();
                            }
                        }).setNegativeButton(R.string.app_permission_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goIntentSetting(mActivity);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Toast.makeText(mActivity, "APP当前无权限，请授权,否则相应功能无法正常使用", Toast.LENGTH_SHORT).show();
                    }
                }).show();
            }
        });
    }

    /**
     * Opens the system details page for this package. Any exception from starting it, such as no
     * activity to handle the intent, is printed and ignored.
     */
    private void goIntentSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        try {
            activity.startActivityForResult(intent, CHECK_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logs.i(" requestCode= " + requestCode);
        if (requestCode == REWARD_BOX_CODE
                || requestCode == REWARD_SIGN_CODE
                || requestCode == BOX_CODE
                || requestCode == REWARD_LIMIT_CODE
                || requestCode == REWARD_FOOD_CODE
                || requestCode == GO_MAKE_MONEY) {
            fragments[selectedItem].onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == CHECK_CODE) {
            Logs.i("2  requestCode= " + requestCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Besides passing on to super, the result is only logged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logs.e(" requestCode= " + requestCode);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Logs.v("onCheckedChanged");
        // While the home tab is selected and the "sp_unlock" pref is absent, changing to any other
        // tab does nothing: the home tab is checked again, without this listener. Only the home
        // video tab is available until unlocked.
        if (selectedItem == 0
                && checkedId != R.id.tab_01
                && !SHXSharedPrefs_code.isExist(mActivity, "sp_unlock")) {
            // The listener is detached so that checking tab_01 again does not call this method
            // again.
            group.setOnCheckedChangeListener(null);
            group.check(R.id.tab_01);
            group.setOnCheckedChangeListener(this);
            return;// 未解锁 仅可以观看首页视频
        }
        // Only the mine tab turns on the light status bar flag (dark icons); the other three tabs
        // clear it.
        if (R.id.tab_04 == checkedId) {
            setCommonUI(true);
        } else {
            setCommonUI(false);
        }

        // Each case sets selectedItem and posts a MainEventModel whose first value is the tab
        // number, 1 to 4. It then shows the fragment and redraws all four tabs with selected or
        // normal icons and colours. Tabs 1 and 2 use a black bar; tabs 3 and 4 use a white bar
        // with the white_ icon variants.
        switch (checkedId) {
            case R.id.tab_01:
                Logs.v("tab1");
                selectedItem = 0;
                MainEventModel model = new MainEventModel(1, 0, "");
                EventBus.getDefault().post(model);
                replaceFragment(0);
                fl_radios.setBackgroundColor(getResources().getColor(R.color.black));
                mDraw = getResources().getDrawable(R.mipmap.tab_01_select);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size.
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_01.setCompoundDrawables(null, mDraw, null, null);
                tab_01.setTextColor(getResources().getColor(R.color.white_98));
                // setTextAppearance(int) exists only from API 23, so on older devices the text
                // weight is left unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tab_01.setTextAppearance(R.style.text_bold);
                    tab_02.setTextAppearance(R.style.text_normal);
                    tab_03.setTextAppearance(R.style.text_normal);
                    tab_04.setTextAppearance(R.style.text_normal);
                }
                mDraw = getResources().getDrawable(R.mipmap.tab_02_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_02.setCompoundDrawables(null, mDraw, null, null);
                tab_02.setTextColor(getResources().getColor(R.color.white_58));

                mDraw = getResources().getDrawable(R.mipmap.tab_03_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_03.setCompoundDrawables(null, mDraw, null, null);
                tab_03.setTextColor(getResources().getColor(R.color.white_58));
                mDraw = getResources().getDrawable(R.mipmap.tab_04_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_04.setCompoundDrawables(null, mDraw, null, null);
                tab_04.setTextColor(getResources().getColor(R.color.white_58));
                break;
            case R.id.tab_02:
                selectedItem = 1;
                replaceFragment(1);
                // Records a stat that the tab was opened, as tabs 3 and 4 also do.
                StatHelper.appKsTabOpened();
                MainEventModel model2 = new MainEventModel(2, 0, "");
                EventBus.getDefault().post(model2);
                fl_radios.setBackgroundColor(getResources().getColor(R.color.black));
                mDraw = getResources().getDrawable(R.mipmap.tab_01_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_01.setCompoundDrawables(null, mDraw, null, null);
                tab_01.setTextColor(getResources().getColor(R.color.white_58));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tab_02.setTextAppearance(R.style.text_bold);
                    tab_01.setTextAppearance(R.style.text_normal);
                    tab_03.setTextAppearance(R.style.text_normal);
                    tab_04.setTextAppearance(R.style.text_normal);
                }
                mDraw = getResources().getDrawable(R.mipmap.tab_02_select);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_02.setCompoundDrawables(null, mDraw, null, null);
                tab_02.setTextColor(getResources().getColor(R.color.white_98));

                mDraw = getResources().getDrawable(R.mipmap.tab_03_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_03.setCompoundDrawables(null, mDraw, null, null);
                tab_03.setTextColor(getResources().getColor(R.color.white_58));
                mDraw = getResources().getDrawable(R.mipmap.tab_04_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_04.setCompoundDrawables(null, mDraw, null, null);
                tab_04.setTextColor(getResources().getColor(R.color.white_58));
                break;
            case R.id.tab_03:
                Logs.v("tab3");
                selectedItem = 2;
                MainEventModel model3 = new MainEventModel(3, 0, "");
                EventBus.getDefault().post(model3);
                replaceFragment(2);
                StatHelper.appTaskTabOpened();
                // The white bar uses black_80 text for the selected tab and black_40 for the
                // others, instead of the white_98 and white_58 used on the black bar.
                fl_radios.setBackgroundColor(getResources().getColor(R.color.white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tab_03.setTextAppearance(R.style.text_bold);
                    tab_01.setTextAppearance(R.style.text_normal);
                    tab_02.setTextAppearance(R.style.text_normal);
                    tab_04.setTextAppearance(R.style.text_normal);
                }
                mDraw = getResources().getDrawable(R.mipmap.tab_01_white_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_01.setCompoundDrawables(null, mDraw, null, null);
                tab_01.setTextColor(getResources().getColor(R.color.black_40));

                mDraw = getResources().getDrawable(R.mipmap.tab_02_white_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_02.setCompoundDrawables(null, mDraw, null, null);
                tab_02.setTextColor(getResources().getColor(R.color.black_40));

                mDraw = getResources().getDrawable(R.mipmap.tab_03_white_select);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_03.setCompoundDrawables(null, mDraw, null, null);
                tab_03.setTextColor(getResources().getColor(R.color.black_80));
                mDraw = getResources().getDrawable(R.mipmap.tab_04_white_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_04.setCompoundDrawables(null, mDraw, null, null);
                tab_04.setTextColor(getResources().getColor(R.color.black_40));
                break;
            case R.id.tab_04:
                selectedItem = 3;
                Logs.v("tab4");
                MainEventModel model4 = new MainEventModel(4, 0, "");
                EventBus.getDefault().post(model4);
                replaceFragment(3);
                StatHelper.appMineTabOpened();
                fl_radios.setBackgroundColor(getResources().getColor(R.color.white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tab_04.setTextAppearance(R.style.text_bold);
                    tab_01.setTextAppearance(R.style.text_normal);
                    tab_02.setTextAppearance(R.style.text_normal);
                    tab_03.setTextAppearance(R.style.text_normal);
                }
                mDraw = getResources().getDrawable(R.mipmap.tab_01_white_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_01.setCompoundDrawables(null, mDraw, null, null);
                tab_01.setTextColor(getResources().getColor(R.color.black_40));

                mDraw = getResources().getDrawable(R.mipmap.tab_02_white_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_02.setCompoundDrawables(null, mDraw, null, null);
                tab_02.setTextColor(getResources().getColor(R.color.black_40));

                mDraw = getResources().getDrawable(R.mipmap.tab_03_white_normal);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_03.setCompoundDrawables(null, mDraw, null, null);
                tab_03.setTextColor(getResources().getColor(R.color.black_40));

                mDraw = getResources().getDrawable(R.mipmap.tab_04_white_select);
                mDraw.setBounds(0, 0, mDraw.getMinimumWidth(), mDraw.getMinimumHeight());
                tab_04.setCompoundDrawables(null, mDraw, null, null);
                tab_04.setTextColor(getResources().getColor(R.color.black_80));
                break;

        }
    }

    /**
     * Hides every fragment the manager already knows by tag, then shows the target or adds it on
     * first use. Only one tab fragment is ever visible, and none is destroyed when tabs change.
     */
    public void replaceFragment(int fragmentIndex) {
        // 切换到福利页时同步底部Tab的选中状态
        if (fragmentIndex == 2) {
            // Checking tab_03 when it is not already checked fires onCheckedChanged, which calls
            // this method again with index 2. In that nested call tab_03 is already checked, so
            // setChecked changes nothing and the recursion stops.
            tab_03.setChecked(true);

        }
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (mFragmentManager.findFragmentByTag(fragmentTag[i]) != null) {
                transaction.hide(mFragmentManager.findFragmentByTag(fragmentTag[i]));
            }
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(fragmentTag[fragmentIndex]);
        if (fragment == null) {
            transaction.add(R.id.ll_fragment,
                    fragments[fragmentIndex], fragmentTag[fragmentIndex]);
        } else {
            transaction.show(fragment);
        }

        // commitAllowingStateLoss does not throw if called after the state is saved, for example
        // from an event delivered late; the change may then be lost on recreation.
        transaction.commitAllowingStateLoss();
        // Runs the transaction now, so the fragment is attached before its visible hint is set
        // below.
        mFragmentManager.executePendingTransactions();
        // Only a KsFragment or SHXMy instance receives the visible hint.
        if (fragments[fragmentIndex] instanceof KsFragment
                || fragments[fragmentIndex] instanceof SHXMy) {
            //设置Fragment的焦点
            fragments[fragmentIndex].setUserVisibleHint(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events arrive on the main thread. Code 10 shows the home tab, 9 shows the mine tab and 8
     * shows the welfare tab; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startplayMainMsg(FL2VEventModel model) {
        Logs.e("mModel.getCode()=  " + model.getCode());
        if (model.getCode() == 10) {
            Logs.e("从福利 跳转看 视频  ");
            // Checking the tab already calls replaceFragment through the listener when the check
            // passes the unlock rule. The direct call repeats the hide and show for the same
            // index.
            tab_01.setChecked(true);
            replaceFragment(0);
        }
        if (model.getCode() == 9) {
            Logs.e("从夺宝 跳转我的  ");
            tab_04.setChecked(true);
            replaceFragment(3);
        }

        if (model.getCode() == 8) {
            Logs.e("从福利 跳转看 视频  ");
            tab_03.setChecked(true);
            replaceFragment(2);
        }
    }

    /**
     * 初始化deviceId：Android 9及以上使用OAID（OPPO使用AndroidId），
     * 以下使用IMEI，取不到时使用AndroidId。
     */
    private void configDeviceId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Logs.e("onOaid android.os.Build.BRAND=" + Build.BRAND);
            // The brand match is exact and case-sensitive, so a brand string in another case takes
            // the OAID path.
            if (Build.BRAND.equals("OPPO")) {
                new Utils().setDeviceId(getAndroidId(), SHXMActivity.this);
            } else {
                MiitHelper miitHelper = new MiitHelper();
                // The OAID is delivered to onOaid; onRequesting only logs.
                miitHelper.getDeviceId(mActivity, new MiitHelper.OnDeviceStatusListener() {
                    @Override
                    public void onOaid(String oaid) {
                        Logs.e("onOaid oaid=" + oaid);
                        new Utils().setDeviceId(oaid, SHXMActivity.this);
                    }

                    @Override
                    public void onRequesting() {
                        Logs.e("onrequsting");
                    }
                });
            }
        } else {
            try {
                TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                // Without the permission the Android ID is stored first. The IMEI read below then
                // throws SecurityException, a RuntimeException caught at the end, so the Android
                // ID stays.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    new Utils().setDeviceId(getAndroidId(), SHXMActivity.this);
                }

                String imei;
                // getImei exists from API 26; older releases use getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = manager.getImei();
                } else {
                    imei = manager.getDeviceId();
                }

                // A null or empty IMEI falls back to the Android ID.
                imei = TextUtils.isEmpty(imei) ? getAndroidId() : imei;
                new Utils().setDeviceId(imei, SHXMActivity.this);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * On API 21 and later, content is laid out under a transparent status bar that still draws its
     * own background. On 19 and 20 the bar is made translucent; older releases are left unchanged.
     */
    public void openAndroidLStyle() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Toggles only the light status bar bit and keeps the others set by openAndroidLStyle. For
     * example, 0x500 (layout fullscreen 0x400 plus layout stable 0x100) becomes 0x2500 with light
     * set and returns to 0x500 without it. The view is written only when the value changes; below
     * API 23 nothing happens.
     */
    public void setCommonUI(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View contentView = getWindow().getDecorView();
            if (contentView != null) {
                int visibility = contentView.getSystemUiVisibility();
                if (light) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (contentView.getSystemUiVisibility() != visibility) {
                    contentView.setSystemUiVisibility(visibility);
                }
            }
        }
    }

}
