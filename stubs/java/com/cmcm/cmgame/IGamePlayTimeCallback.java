// Stand-in for the cmgame mini-game SDK: callback for the play time of a game, told when it is left.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
