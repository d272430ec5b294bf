/*
 * Declares how to get an access token and exchange it for a JS API token.
 */
package com.valdanix.cloud.zhsw.jcyj.manager.zzd;

public interface DingTalkService {
    String getAccessToken();
    /**
     * 根据accessToken拿到jsApi使用的accessToken
     * @param accessToken 从getAccessToken中拿到
     */
    String getJsApiAccessToken(String accessToken);
}
