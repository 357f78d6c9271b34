// Stand-in for the cmgame mini-game SDK: answer of CmGameSdk.getGameInfoList.
package com.cmcm.cmgame.callback;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public interface IGetGameListCallback {
    void onSuccess(List<GameInfo> list, boolean fromCache);

    void onFailed(Throwable throwable);
}
