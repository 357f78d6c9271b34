/*
 * Hosts the CmGameSdk game list in a fragment and logs the events the SDK reports back. onCreate
 * captures the host activity and registers a local broadcast receiver for the
 * "cmgamesdk_game_state" action. onCreateView inflates the GameView and passes this fragment to
 * the static CmGameSdk setters as the listener for game clicks, play time, ads, account, exit and
 * list-ready events. onDestroy undoes both: it removes each SDK callback set here and unregisters
 * the receiver through the same mActivity and mBroadcastReceiver fields, so onCreate must have run
 * before onDestroy can unregister.
 */
package com.lormetia.miaoxiang.baoqu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGameListReadyCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.fanhua.sdk.baseutils.log.Logs;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.utils.StatHelper;

public class BaoQugame extends Fragment implements IAppCallback, IGamePlayTimeCallback, IGameAdCallback, IGameAccountCallback, IGameExitInfoCallback, IGameListReadyCallback {
    View view;
 
    /**
     * Created in registerGameStateReceiver and kept so that unregisterGameStateReceiver can hand
     * the very same instance back to LocalBroadcastManager.
     */
    private BroadcastReceiver mBroadcastReceiver;
    Activity mActivity;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once so that registration and unregistration look up LocalBroadcastManager with
        // the same activity; getActivity() is non-null here because onCreate runs after the
        // fragment is attached.
        mActivity = getActivity();
        // Registered once per fragment, not per view, so it pairs with unregisterGameStateReceiver
        // in onDestroy through the mBroadcastReceiver field.
        registerGameStateReceiver();
        StatHelper.appGamePageOpened();
    }
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.activity_classify, container, false);
        GameView  mGameView = view.findViewById(R.id.gameView);
        
        // The SDK listeners below are set on every onCreateView but removed only in onDestroy, so
        // they stay in place while the view is torn down and rebuilt.
        mGameView.inflate(getActivity());
        
        //设置游戏点击回调
        CmGameSdk.setGameClickCallback(this);
        
        CmGameSdk.setGamePlayTimeCallback(this);
        
        CmGameSdk.setGameAdCallback(this);
        
        CmGameSdk.setGameAccountCallback(this);
        
        CmGameSdk.setGameExitInfoCallback(this);

        CmGameSdk.setGameListReadyCallback(this);

        return view;
    }
    
    private void registerGameStateReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras come back as null for the strings and 0 for game_type and
                // play_time, and a null string shows up as "null" in the log line.
                String gameId = intent.getStringExtra("game_id");
                String gameName = intent.getStringExtra("game_name");
                int gameType = intent.getIntExtra("game_type", 0);
                String gameState = intent.getStringExtra("game_state");
                long playTime = intent.getLongExtra("play_time", 0);
                String launchFrom = intent.getStringExtra("launch_from");
                Log.i("cmgamesdk_Main2Activity", "GameStateBroadcast::gameId:" + gameId
                        + " gameName:" + gameName
                        + " gameType:" + gameType
                        + " gameState:" + gameState
                        + " playTime：" + playTime
                        + " launchFrom：" + launchFrom);
            }
        };
        
        // Only intents with the action "cmgamesdk_game_state" sent through LocalBroadcastManager
        // inside this app reach the receiver; system-wide broadcasts do not.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mBroadcastReceiver, new IntentFilter("cmgamesdk_game_state"));
    }
    
    private void unregisterGameStateReceiver() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadcastReceiver);
    }
    
    @Override
    public void gameClickCallback(String gameId, String gameName) {
        Log.d("cmgamesdk_Main2Activity", gameName + "----" + gameId);
    }
    
    @Override
    public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
        Log.d("cmgamesdk_Main2Activity", "play game ：" + gameId + "playTimeInSeconds : " + playTimeInSeconds);
    }
    
    @Override
    public void onGameAdAction(String gameId, int adType, int adAction, String adChannel) {
        Logs.i("cmgamesdk_Main2ActivityonGameAdAction" + " gameId: " + gameId + " adType: " + adType + " adAction: " + adAction + " adChannel: " + adChannel);
    }
    
    @Override
    public void onGameAccount(String loginInfo) {
        // loginInfo carries account credentials, so it is not logged
        Log.d("cmgamesdk_Main2Activity", "onGameAccount");
    }
    
    @Override
    public void gameExitInfoCallback(String gameId) {
        Log.d("cmgamesdk_Main2Activity", "gameExitInfoCallback: " + gameId);
    }
    
    @Override
    public void onGameListReady() {
        Log.d("cmgamesdk_Main2Activity", "onGameListReady");
    }
    
    @Override
    public void onDestroy() {
        // Teardown runs in onDestroy rather than onDestroyView, matching the receiver registration
        // in onCreate; unregistering relies on mActivity, which was set in onCreate.
        super.onDestroy();
        //注销游戏点击回调
        CmGameSdk.removeGameClickCallback();
        
        //注销moveview回调
        CmGameSdk.setMoveView(null);
        
        //注销游戏时间回调
        CmGameSdk.removeGamePlayTimeCallback();
        
        //注销游戏广告回调
        CmGameSdk.removeGameAdCallback();
        
        //注销游戏登录回调
        CmGameSdk.removeGameAccountCallback();

        //注销游戏页面点击返回按钮事件回调
        CmGameSdk.removeGameExitInfoCallback();

        //注销 游戏列表加载回调
        CmGameSdk.removeGameListReadyCallback();

        //解注册
        unregisterGameStateReceiver();
    }
}
