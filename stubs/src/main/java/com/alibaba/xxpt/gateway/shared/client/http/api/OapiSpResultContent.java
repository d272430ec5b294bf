// Stand-in for the Zhejiang government DingTalk gateway SDK's OapiSpResultContent (served by no
// registry): the "content" block of a gateway answer; data is itself a JSON string.
package com.alibaba.xxpt.gateway.shared.client.http.api;

import lombok.Data;

@Data
public class OapiSpResultContent {
    private Boolean success;
    private String data;
    private String responseCode;
    private String responseMessage;
}
