// Stand-in for the cmgame mini-game SDK: callback for leaving a game.
package com.cmcm.cmgame;

public interface IGameExitInfoCallback {
    void gameExitInfoCallback(String gameId);
}
