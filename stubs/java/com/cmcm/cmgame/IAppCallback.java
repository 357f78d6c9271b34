// Stand-in for the cmgame mini-game SDK: callback for a click on a game.
package com.cmcm.cmgame;

public interface IAppCallback {
    void gameClickCallback(String gameId, String gameName);
}
