// Stand-in for the Zhejiang government DingTalk gateway SDK's response of
// /rpc/oauth2/getuserinfo_bycode.json (served by no registry): content is the raw JSON body.
package com.alibaba.xxpt.gateway.shared.api.response;

import lombok.Data;

@Data
public class OapiRpcOauth2GetuserinfoBycodeJsonResponse {
    private Boolean success;
    private String content;
}
