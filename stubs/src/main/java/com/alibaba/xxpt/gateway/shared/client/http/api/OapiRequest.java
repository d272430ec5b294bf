// Stand-in for the request base of the Zhejiang government DingTalk gateway SDK (served by no
// registry): a request names its api path, its parameters and how its response body is read.
package com.alibaba.xxpt.gateway.shared.client.http.api;

import java.util.Map;

public abstract class OapiRequest<T> {

    public abstract String getApiUrl();

    public abstract Map<String, String> toParams();

    public abstract T toResponse(String body);
}
