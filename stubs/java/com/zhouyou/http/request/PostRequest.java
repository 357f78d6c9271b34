// Stand-in for RxEasyHttp's PostRequest: params are sent as a form, or requestBody is sent as given.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private RequestBody body;

    public PostRequest(OkHttpClient client, String url) {
        super(client, url);
    }

    public PostRequest requestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    protected Request build() {
        RequestBody b = body;
        if (b == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            b = form.build();
        }
        return new Request.Builder().url(url()).post(b).build();
    }
}
