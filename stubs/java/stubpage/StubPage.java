// Shared by the plain stand-ins for the Fox, bx campaign, cmgame, novel and YunBao SDKs: the stub.ad.fail
// setting, posting to the main thread, and plain pages built in code (no layouts or resources).
package stubpage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class StubPage {

    private StubPage() {
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** A vertical column headed by the title, inside a white ScrollView (see root). */
    public static LinearLayout column(Context context, String title) {
        ScrollView scroll = new ScrollView(context);
        scroll.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(32, 32, 32, 32);
        scroll.addView(column);
        text(column, title).setTypeface(Typeface.DEFAULT_BOLD);
        return column;
    }

    public static View root(LinearLayout column) {
        return (View) column.getParent();
    }

    public static TextView text(LinearLayout column, String text) {
        TextView view = new TextView(column.getContext());
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(16);
        view.setPadding(0, 16, 0, 16);
        column.addView(view);
        return view;
    }

    public static Button button(LinearLayout column, String word, View.OnClickListener click) {
        Button button = new Button(column.getContext());
        button.setText(word);
        button.setOnClickListener(click);
        column.addView(button);
        return button;
    }

    /** Shows the column as a full-screen Dialog with a 关闭 button; onClose (may be null) runs when it goes away. */
    public static Dialog dialog(Context context, LinearLayout column, Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        button(column, "关闭", v -> dialog.dismiss());
        dialog.setContentView(root(column));
        if (onClose != null) dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
