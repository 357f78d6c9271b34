// Stand-in for the cmgame mini-game SDK: one game of the list.
package com.cmcm.cmgame.gamedata.bean;

public class GameInfo {

    private final String gameId;
    private final String name;
    private final String iconUrlSquare;

    public GameInfo(String gameId, String name, String iconUrlSquare) {
        this.gameId = gameId;
        this.name = name;
        this.iconUrlSquare = iconUrlSquare;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrlSquare() {
        return iconUrlSquare;
    }
}
