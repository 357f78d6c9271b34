/*
 * Builds the personal-center page. It reads the stored user id, name, avatar and display id into a
 * PersonViewModel and binds that view model to the layout. It fills three RecyclerViews: a
 * shortcut grid, a grid of games from the game SDK, and a settings list, whose taps are mapped by
 * position to activities or actions. Several SDKs are started from onCreateView with the user id,
 * and an ad listener stores the ad result that later gates goToFarm. Coin data is fetched on
 * creation and again whenever the fragment is shown after being hidden.
 */
package com.lormetia.miaoxiang.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bx.adsdk.AdSdk;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.callback.IGetGameListCallback;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.fanhua.sdk.baseutils.log.Logs;
import com.google.gson.Gson;
import com.mediamain.android.view.FoxCustomerTm;
import com.mediamain.android.view.interfaces.FoxNsTmListener;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.SHXMActivity;
import com.lormetia.miaoxiang.baoqu.H5Activity;
import com.lormetia.miaoxiang.databinding.CommonAdapter;
import com.lormetia.miaoxiang.databinding.FragmentPersonBinding;
import com.lormetia.miaoxiang.fuli.WithdrawalActivity;
import com.lormetia.miaoxiang.fuli.XMain2Activity;
import com.lormetia.miaoxiang.model.FoxResultBean;
import com.lormetia.miaoxiang.model.PersonUIBean;
import com.lormetia.miaoxiang.model.viewmodel.PersonViewModel;
import com.lormetia.miaoxiang.utils.ManifestValueUtil;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.zbp.lib.utils.SHXCleanCache;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;
import com.lormetia.zbp.lib.utils.SHXToast;
import com.xiaoyun.yunbao.YunBaoSdk;

import java.util.List;

public class PersonFragment extends Fragment
{

    /**
     * Request code used by the header withdrawal button and matched in onActivityResult. The
     * settings-list route to the same screen does not use it.
     */
    private static int GO_MAKE_MONEY = 67;

    private FragmentPersonBinding binding;

    private CommonAdapter adapter;

    private CommonAdapter baoQuAdapter;

    private CommonAdapter settingAdapter;

    private PersonViewModel viewModel;

    private String type = "today_gold_coin";

    private String userId;

    private FoxResultBean foxResultBean;

    private FoxCustomerTm mOxCustomerTm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person, container, false);
        // The view model must exist before initLocalData, which writes the stored profile values
        // into its LiveData. It is scoped to this fragment.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PersonViewModel.class);
        // initView's ad load, fetchCoin and the YunBao setup below read userId, so they must stay
        // after this line.
        initLocalData();
        initView();
        initAdapter();
        viewModel.fetchCoin(userId);
        // Without a lifecycle owner, data-bound views do not observe the view model's LiveData and
        // stay at their initial values.
        binding.setLifecycleOwner(this);
        binding.setData(viewModel);
        // The SDK is given the activity first and then the user id. Both listeners are set to
        // null.
        YunBaoSdk.getInstance().initActivity(getActivity()) ;
        YunBaoSdk.getInstance().initSetting(getActivity(), userId);//userId传实际用户ID
        YunBaoSdk.getInstance().setOnPluginListener(null);
        YunBaoSdk.getInstance().setOnTicketCheckListener(null);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Fragments switched by show/hide do not pass through onCreateView again, so this is where
        // coins are fetched again each time the page becomes visible.
        if (!hidden)
        {
            viewModel.fetchCoin(userId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return with GO_MAKE_MONEY switches the host to fragment index 2, the same
        // action as the earn button. The host must be an SHXMActivity, or the cast throws.
        if (requestCode == GO_MAKE_MONEY && resultCode == Activity.RESULT_OK)
        {
            ((SHXMActivity) requireActivity()).replaceFragment(2);
        }
    }

    private void initView()
    {
        mOxCustomerTm = new FoxCustomerTm(getActivity());
        mOxCustomerTm.setAdListener(new FoxNsTmListener() {
            @Override
            public void onReceiveAd(String s) {
                Gson gson = new Gson();
                // The ad result JSON is kept in foxResultBean, and exposure is reported as soon as
                // the ad is received. goToFarm does nothing until this holds a non-empty activity
                // URL, so taps before the ad arrives, or after a failed load, are ignored.
                foxResultBean = gson.fromJson(s, FoxResultBean.class);
                if (mOxCustomerTm != null) {
                    mOxCustomerTm.adExposed();
                }
            }

            @Override
            public void onAdActivityClose(String s) {
                TextUtils.isEmpty(s);

            }

            @Override
            public void onFailedToReceiveAd(int i, String s) {

            }
        });
        if (mOxCustomerTm != null)
            mOxCustomerTm.loadAd(386038, userId);
        binding.constellation.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                YunBaoSdk.getInstance().showPlugin(getActivity() ,5);
            }
        });
        binding.withdrawal.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Started through the activity with GO_MAKE_MONEY. The settings entry opens the
                // same screen with plain startActivity, which requests no result.
                requireActivity().startActivityForResult(new Intent(requireContext(), WithdrawalActivity.class), GO_MAKE_MONEY);
            }
        });
        binding.task1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToNovel();
            }
        });
        binding.task2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToGame();
            }
        });
        binding.task3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToFarm();
            }
        });
        binding.btnEarn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((SHXMActivity) requireActivity()).replaceFragment(2);
            }
        });
        binding.trView.loadAd(385679 ,"");

        // The game list arrives asynchronously and is handed to generateBaoQuGame. Game-grid taps
        // later index into viewModel.baoQuLiveData by position. A failure is only logged.
        CmGameSdk.getGameInfoList(new IGetGameListCallback()
        {
            @Override
            public void onSuccess(List<GameInfo> list, boolean b)
            {
                viewModel.generateBaoQuGame(list);
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                Logs.e(throwable.getMessage());
            }
        });
    }

    private void initLocalData()
    {
        // Each value defaults to an empty string when nothing is stored, including userId, which
        // is then passed unchanged to the ad load, the coin fetch and the SDK setup.
        userId = SHXSharedPrefs_set.getValue(requireActivity(), "shareprefs_set_id", "");
        String nickName = SHXSharedPrefs_set.getValue(requireContext(), "shareprefs_set_name", "");
        String avatarUrl = SHXSharedPrefs_set.getValue(requireContext(), "shareprefs_set_avatar", "");
        String id = SHXSharedPrefs_set.getValue(requireContext(), "shareprefs_set_xianshiid", "");
        viewModel.avatarLiveData.setValue(avatarUrl);
        viewModel.nickNameLiveData.setValue(nickName);
        viewModel.idLiveData.setValue(id);
    }

    private void initAdapter()
    {
        // The local shortcut and settings lists are requested from the view model before the three
        // adapters are created and attached.
        viewModel.getLocalData();
        viewModel.getSetting();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        adapter = new CommonAdapter<>(R.layout.item_person_local1, 1);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new CommonAdapter.OnClickListener()
        {
            @Override
            public void itemClick(View v, int position)
            {
                // Positions 0 to 7 map to fixed destinations, with 1 and 2 both opening the game
                // page. Any other position is ignored.
                switch (position)
                {
                    case 0:
                        goToFarm();
                        break;
                    case 1:
                        goToGame();
                        break;
                    case 2:
                        goToGame();
                        break;
                    case 3:
                        goToNovel();
                        break;
                    case 4:
                        goToWealthTree();
                        break;
                    case 5:
                        goToSelfPhone();
                        break;
                    case 6:
                        goToSheep();
                        break;
                    case 7:
                        goToRedPacket();
                        break;
                    default:

                }
            }
        });
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext()));
        settingAdapter = new CommonAdapter<>(R.layout.item_setting, 1);
        binding.recyclerView3.setAdapter(settingAdapter);
        settingAdapter.setClickListener(new CommonAdapter.OnClickListener()
        {
            @Override
            public void itemClick(View v, int position)
            {
                switch (position)
                {
                    case 0:
                        startActivity(new Intent(requireContext(), WithdrawalActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(requireContext(), JBJLActivity.class));
                        break;
                    case 2:
                        SHXToast.show(requireContext(), "暂无系统消息！");
                        break;
                    case 3:
                        SHXToast.show(requireContext(), "已经是最新版本！");
                        break;
                    case 4://清除缓存
                        // The success toast appears only if clearing finishes without an
                        // exception; otherwise the exception is printed and the user sees nothing.
                        try
                        {
                            SHXCleanCache.clearAllCache(getActivity());
                            SHXCleanCache.getTotalCacheSize(getActivity());
                            SHXToast.show(requireContext(), "内存已经清理完毕！");
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        startActivity(new Intent(requireContext(), PrivacyActivity.class));
                    default:

                }
            }
        });
        binding.recyclerView2.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        baoQuAdapter = new CommonAdapter<>(R.layout.item_baoqu_game, 1);
        binding.recyclerView2.setAdapter(baoQuAdapter);
        baoQuAdapter.setClickListener(new CommonAdapter.OnClickListener()
        {
            @Override
            public void itemClick(View v, int position)
            {
                // The tapped position indexes whatever list baoQuLiveData holds at that moment, so
                // that list must match the order the grid shows.
                playBaoQuGame(viewModel.baoQuLiveData.getValue().get(position));
            }
        });
    }

    private void playBaoQuGame(PersonUIBean.BaoQuGameInfo baoQuGameInfo)
    {
        CmGameSdk.startH5Game(baoQuGameInfo.gameId.get());
    }

    private void goToGame()
    {
        StatHelper.BaoquClick();
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        // H5Activity is told which page to open through the type extra alone. goToNovel and
        // goToRedPacket differ from this method only in type, title and the stat call.
        intent.putExtra("type", "BaoQu");
        intent.putExtra("title", "豹趣小游戏");
        startActivity(intent);
    }

    private void goToNovel()
    {
        StatHelper.novelClick();
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("type", "Novel");
        intent.putExtra("title", "小说");
        startActivity(intent);
    }

    private void goToFarm()
    {
        if (mOxCustomerTm != null) {
            // Opening needs both the ad SDK instance and a received ad with a non-empty activity
            // URL. The click is reported before the ad page opens.
            if (foxResultBean != null && !TextUtils.isEmpty(foxResultBean.getActivityUrl())) {
                mOxCustomerTm.adClicked();
                mOxCustomerTm.openFoxActivity(foxResultBean.getActivityUrl());
            }
        }
    }

    private void goToWealthTree()
    {
        StatHelper.hongbaoClick();
        // The click is reported with the same place id that is then passed as the placeId extra.
        // goToSheep and goToSelfPhone follow the same pattern with their own ids, and all three
        // take the video id from the manifest.
        AdSdk.click(userId, "3575", "", "");
        Intent intent = new Intent(requireActivity(), XMain2Activity.class);
        intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(requireActivity()));
        intent.putExtra("placeId", "3575");
        intent.putExtra("title", "天天红包");
        startActivity(intent);
    }

    private void goToSheep()
    {
        StatHelper.sheepClick();
        AdSdk.click(userId, "3576", "", "");
        Intent intent = new Intent(requireActivity(), XMain2Activity.class);
        intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(requireActivity()));
        intent.putExtra("title", "欢乐薅羊毛");
        intent.putExtra("placeId", "3576");
        startActivity(intent);
    }

    private void goToRedPacket()
    {
        // Records the same stat event as goToWealthTree, but opens the H5 page instead of
        // XMain2Activity.
        StatHelper.hongbaoClick();
        Intent intent = new Intent(requireActivity(), H5Activity.class);
        intent.putExtra("type", "RedPacket");
        intent.putExtra("title", "抢红包");
        startActivity(intent);
    }

    private void goToSelfPhone()
    {
        StatHelper.blindBoxClick();
        AdSdk.click(userId, "3397", "", "");
        Intent intent = new Intent(requireActivity(), XMain2Activity.class);
        intent.putExtra("videoId", ManifestValueUtil.getPangolinVideoId2(requireActivity()));
        intent.putExtra("title", "心愿盲盒");
        intent.putExtra("placeId", "3397");
        startActivity(intent);
    }

    private void goToTryPlay()
    {

    }

}
