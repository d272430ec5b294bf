// Stand-in for the Zhejiang government DingTalk gateway SDK's IntelligentGetClient (served by no
// registry): sends a typed request's parameters, signed, as a GET and reads the typed response.
package com.alibaba.xxpt.gateway.shared.client.http;

import com.alibaba.xxpt.gateway.shared.client.http.api.OapiRequest;

public class IntelligentGetClient {

    private final ExecutableClient client;
    private final String api;

    IntelligentGetClient(ExecutableClient client, String api) {
        this.client = client;
        this.api = api;
    }

    public <T> T get(OapiRequest<T> request) {
        return request.toResponse(client.execute("GET", api, request.toParams()));
    }
}
