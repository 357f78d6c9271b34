// Stand-in for the bx campaign ad SDK: the campaign page as a plain page whose buttons make the requests
// (CampaignCallback) the real page makes; the app's set* reports are logged and listed on the page.
// No network; with stub.ad.fail=bx the page fails to load and shows only that.
package com.bx.adsdk;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import adstub.AdStub;
import stubpage.StubPage;

public class CampaignFragment extends Fragment {

    public interface CallBack {
        void onSuccess(String pageName);

        void onFailure(String pageName, String msg);
    }

    private String placeId;
    private CampaignCallback callback;
    private int requestId;
    private final StringBuilder reports = new StringBuilder();
    private TextView reportView;

    public static CampaignFragment newInstance(String userId) {
        CampaignFragment fragment = new CampaignFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = StubPage.column(requireContext(), "活动 " + placeId);
        if (AdStub.fails("bx")) {
            Log.w("CampaignFragment", "stub.ad.fail: bx, page not loaded");
            StubPage.text(column, "活动加载失败");
            return StubPage.root(column);
        }
        StubPage.text(column, "用户 " + requireArguments().getString("userId"));
        StubPage.button(column, "看视频", v -> callback.showAd(request("1")));
        StubPage.button(column, "横幅", v -> callback.showBanner(request("4")));
        StubPage.button(column, "隐藏横幅", v -> callback.hideBanner(request("4")));
        reportView = StubPage.text(column, reports.toString());
        return StubPage.root(column);
    }

    private String request(String adType) {
        return "{\"adType\":\"" + adType + "\",\"pid\":\"" + placeId + "\",\"requestId\":\"" + (++requestId) + "\"}";
    }

    private void report(String event, String requestId) {
        Log.d("CampaignFragment", event + " " + requestId);
        reports.append(event).append(' ').append(requestId).append('\n');
        if (reportView != null) reportView.setText(reports);
    }

    public void setVideoLoad(String requestId) {
        report("videoLoad", requestId);
    }

    public void setVideoExposeComplete(String requestId) {
        report("videoExposeComplete", requestId);
    }

    public void setVideoClickComplete(String requestId) {
        report("videoClickComplete", requestId);
    }

    public void setVideoClose(String requestId) {
        report("videoClose", requestId);
    }

    public void setVideoError(String requestId) {
        report("videoError", requestId);
    }

    public void setBannerLoad(String requestId) {
        report("bannerLoad", requestId);
    }

    public void setBannerError(String requestId) {
        report("bannerError", requestId);
    }

    public void setBannerClick(String requestId) {
        report("bannerClick", requestId);
    }

    public void setBannerExpose(String requestId) {
        report("bannerExpose", requestId);
    }

    public void setBannerClose(String requestId) {
        report("bannerClose", requestId);
    }

    /** The page has no history of its own, so back always leaves it. */
    public void backButtonClick(CallBack callBack) {
        callBack.onSuccess("campaign");
    }
}
