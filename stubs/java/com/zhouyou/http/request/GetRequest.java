// Stand-in for RxEasyHttp's GetRequest: params go into the query string.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(OkHttpClient client, String url) {
        super(client, url);
    }

    @Override
    protected Request build() {
        HttpUrl.Builder url = url().newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url.build()).get().build();
    }
}
