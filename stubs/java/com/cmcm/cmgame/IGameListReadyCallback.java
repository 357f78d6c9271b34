// Stand-in for the cmgame mini-game SDK: callback for the GameView list being built.
package com.cmcm.cmgame;

public interface IGameListReadyCallback {
    void onGameListReady();
}
