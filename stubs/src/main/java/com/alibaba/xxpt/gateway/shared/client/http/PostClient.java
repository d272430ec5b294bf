// Stand-in for the Zhejiang government DingTalk gateway SDK's PostClient (served by no registry):
// collects form parameters and posts them, signed, through its ExecutableClient.
package com.alibaba.xxpt.gateway.shared.client.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostClient {

    private final ExecutableClient client;
    private final String api;
    private final Map<String, String> params = new LinkedHashMap<>();

    PostClient(ExecutableClient client, String api) {
        this.client = client;
        this.api = api;
    }

    public void addParameter(String key, String value) {
        params.put(key, value);
    }

    public String post() {
        return client.execute("POST", api, params);
    }
}
