// Stand-in for the cmgame mini-game SDK: the game list view placed in layouts; a tap opens the game's page.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import stubpage.StubPage;

public class GameView extends ScrollView {

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the list; onGameListReady follows on the main thread (callbacks are often set just after). */
    public void inflate(Activity activity) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (GameInfo game : CmGameSdk.games()) {
            LinearLayout row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(24, 16, 24, 16);
            ImageView icon = new ImageView(activity);
            row.addView(icon, new LinearLayout.LayoutParams(120, 120));
            CmGameSdk.loadIcon(icon, game.getIconUrlSquare());
            TextView name = new TextView(activity);
            name.setText(game.getName());
            name.setTextSize(18);
            name.setPadding(32, 0, 0, 0);
            row.addView(name);
            row.setOnClickListener(v -> CmGameSdk.click(activity, game));
            list.addView(row);
        }
        removeAllViews();
        addView(list);
        StubPage.post(CmGameSdk::listReady);
    }
}
