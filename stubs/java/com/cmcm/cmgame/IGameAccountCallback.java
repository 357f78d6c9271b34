// Stand-in for the cmgame mini-game SDK: callback for the game account (the stand-in has none).
package com.cmcm.cmgame;

public interface IGameAccountCallback {
    void onGameAccount(String loginInfo);
}
