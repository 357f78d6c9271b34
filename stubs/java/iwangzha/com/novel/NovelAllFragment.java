// Stand-in for the novel SDK: the novel page as a plain page. Opening it signs the user in (onSuccess, or
// goLogin without a user id); its buttons read a chapter and ask the app for ads. No network.
package iwangzha.com.novel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import iwangzha.com.novel.manager.NovelTxcCallback;
import stubpage.StubPage;

public class NovelAllFragment extends Fragment {

    private String placeId;
    private NovelTxcCallback callback;
    private int chapter;

    public static NovelAllFragment newInstance(String userId) {
        NovelAllFragment fragment = new NovelAllFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setNovelTxcCallback(NovelTxcCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String userId = requireArguments().getString("userId");
        LinearLayout column = StubPage.column(requireContext(), "小说");
        TextView text = StubPage.text(column, "点击阅读开始");
        StubPage.button(column, "阅读", v -> {
            text.setText("第" + (++chapter) + "章");
            callback.readingNovel();
        });
        StubPage.button(column, "看视频", v -> callback.showAd(this, "1", placeId));
        StubPage.button(column, "弹窗", v -> callback.showDialogAd(this, "看视频领金币"));
        StubPage.post(() -> {
            if (TextUtils.isEmpty(userId)) callback.goLogin();
            else callback.onSuccess(requireActivity(), userId);
        });
        return StubPage.root(column);
    }
}
