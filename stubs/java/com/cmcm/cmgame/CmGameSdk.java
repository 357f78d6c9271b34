// Stand-in for the cmgame mini-game SDK: a small fixed list of games (no network), each game a plain page
// (a full-screen Dialog over the top activity) that reports play time and exit through the callbacks.
package com.cmcm.cmgame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.callback.IGetGameListCallback;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubpage.StubPage;

public class CmGameSdk {

    // Icon urls are left empty: nothing is fetched.
    private static final List<GameInfo> GAMES = Arrays.asList(
            new GameInfo("g101", "连连看", ""), new GameInfo("g102", "消除方块", ""),
            new GameInfo("g103", "五子棋", ""), new GameInfo("g104", "数独", ""),
            new GameInfo("g105", "贪吃蛇", ""), new GameInfo("g106", "2048", ""),
            new GameInfo("g107", "接水果", ""), new GameInfo("g108", "跑酷", ""));

    private static IImageLoader imageLoader;
    private static Activity topActivity;
    private static IAppCallback clickCallback;
    private static IGamePlayTimeCallback playTimeCallback;
    private static IGameAdCallback adCallback;
    private static IGameAccountCallback accountCallback;
    private static IGameExitInfoCallback exitInfoCallback;
    private static IGameListReadyCallback listReadyCallback;
    private static View moveView;

    /** Called by the app's Application: the icon loader, and the activity that startH5Game shows games over. */
    public static void init(Application application, IImageLoader loader) {
        imageLoader = loader;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) { topActivity = activity; }
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) { if (topActivity == activity) topActivity = null; }
        });
    }

    public static void getGameInfoList(IGetGameListCallback callback) {
        StubPage.post(() -> callback.onSuccess(new ArrayList<>(GAMES), false));
    }

    public static void startH5Game(String gameId) {
        if (topActivity == null) {
            Log.w("CmGameSdk", "no activity to show game " + gameId + " over (CmGameSdk.init not called)");
            return;
        }
        play(topActivity, gameId);
    }

    static List<GameInfo> games() {
        return GAMES;
    }

    static void loadIcon(ImageView icon, String url) {
        if (imageLoader != null) {
            imageLoader.loadImage(icon.getContext(), url, icon, android.R.drawable.sym_def_app_icon);
        } else {
            icon.setImageResource(android.R.drawable.sym_def_app_icon);
        }
    }

    static void click(Activity activity, GameInfo game) {
        if (clickCallback != null) clickCallback.gameClickCallback(game.getGameId(), game.getName());
        play(activity, game.getGameId());
    }

    static void listReady() {
        if (listReadyCallback != null) listReadyCallback.onGameListReady();
    }

    private static void play(Activity activity, String gameId) {
        String name = gameId;
        for (GameInfo game : GAMES) {
            if (game.getGameId().equals(gameId)) name = game.getName();
        }
        long start = SystemClock.elapsedRealtime();
        LinearLayout column = StubPage.column(activity, name);
        StubPage.text(column, "游戏中…");
        String gameName = name;
        StubPage.dialog(activity, column, () -> {
            int seconds = (int) ((SystemClock.elapsedRealtime() - start) / 1000);
            if (playTimeCallback != null) playTimeCallback.gamePlayTimeCallback(gameId, seconds);
            if (exitInfoCallback != null) exitInfoCallback.gameExitInfoCallback(gameId);
            state(activity, gameId, gameName, "exit", seconds);
        });
        state(activity, gameId, name, "start", 0);
    }

    /** The local broadcast "cmgamesdk_game_state" the app listens for. */
    private static void state(Activity activity, String gameId, String name, String state, long seconds) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("cmgamesdk_game_state")
                .putExtra("game_id", gameId).putExtra("game_name", name).putExtra("game_state", state)
                .putExtra("play_time", seconds).putExtra("launch_from", "stub"));
    }

    public static void setGameClickCallback(IAppCallback callback) {
        clickCallback = callback;
    }

    public static void removeGameClickCallback() {
        clickCallback = null;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        playTimeCallback = callback;
    }

    public static void removeGamePlayTimeCallback() {
        playTimeCallback = null;
    }

    public static void setGameAdCallback(IGameAdCallback callback) {
        adCallback = callback;
    }

    public static void removeGameAdCallback() {
        adCallback = null;
    }

    public static void setGameAccountCallback(IGameAccountCallback callback) {
        accountCallback = callback;
    }

    public static void removeGameAccountCallback() {
        accountCallback = null;
    }

    public static void setGameExitInfoCallback(IGameExitInfoCallback callback) {
        exitInfoCallback = callback;
    }

    public static void removeGameExitInfoCallback() {
        exitInfoCallback = null;
    }

    public static void setGameListReadyCallback(IGameListReadyCallback callback) {
        listReadyCallback = callback;
    }

    public static void removeGameListReadyCallback() {
        listReadyCallback = null;
    }

    public static void setMoveView(View view) {
        moveView = view;
    }
}
