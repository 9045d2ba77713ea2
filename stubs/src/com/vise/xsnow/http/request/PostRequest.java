// Stand-in for the XSnow library (not served by any registry): only the members this app calls.
package com.vise.xsnow.http.request;

import com.vise.xsnow.http.api.ApiService;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class PostRequest extends BaseHttpRequest<PostRequest> {

    public PostRequest(String suffixUrl) {
        super(suffixUrl);
    }

    @Override
    protected Observable<ResponseBody> execute(ApiService apiService) {
        return apiService.post(suffixUrl, params);
    }
}
