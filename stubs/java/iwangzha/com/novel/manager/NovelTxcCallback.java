// Stand-in for the novel SDK: what the novel page tells the app. The defaults do nothing.
package iwangzha.com.novel.manager;

import android.app.Activity;

import iwangzha.com.novel.NovelAllFragment;

public class NovelTxcCallback {

    public void onSuccess(Activity activity, String uid) {
    }

    public void goLogin() {
    }

    public void showAd(NovelAllFragment fragment, String adType, String pid) {
    }

    public void showDialogAd(NovelAllFragment fragment, String dialogContent) {
    }

    public void readingNovel() {
    }
}
