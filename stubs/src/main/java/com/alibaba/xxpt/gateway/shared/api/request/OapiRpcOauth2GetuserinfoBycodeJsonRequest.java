// Stand-in for the Zhejiang government DingTalk gateway SDK's request of
// /rpc/oauth2/getuserinfo_bycode.json (served by no registry).
package com.alibaba.xxpt.gateway.shared.api.request;

import com.alibaba.xxpt.gateway.shared.api.response.OapiRpcOauth2GetuserinfoBycodeJsonResponse;
import com.alibaba.xxpt.gateway.shared.client.http.api.OapiRequest;
import java.util.HashMap;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class OapiRpcOauth2GetuserinfoBycodeJsonRequest extends OapiRequest<OapiRpcOauth2GetuserinfoBycodeJsonResponse> {
    private String code;
    private String access_token;

    @Override
    public String getApiUrl() {
        return "/rpc/oauth2/getuserinfo_bycode.json";
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("access_token", access_token);
        return params;
    }

    @Override
    public OapiRpcOauth2GetuserinfoBycodeJsonResponse toResponse(String body) {
        OapiRpcOauth2GetuserinfoBycodeJsonResponse response = new OapiRpcOauth2GetuserinfoBycodeJsonResponse();
        response.setSuccess(body != null);
        response.setContent(body);
        return response;
    }
}
