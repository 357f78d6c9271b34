// Stand-in for the cmgame mini-game SDK: callback for ads inside games (the stand-in's games show none).
package com.cmcm.cmgame;

public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction, String adChannel);
}
