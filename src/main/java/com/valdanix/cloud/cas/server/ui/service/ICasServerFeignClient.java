/*
 * Declares client calls to the CAS server: obtaining an access token, resolving a user from a
 * token, checking a token, logging out, and removing tokens for a set of user names.
 */
package com.valdanix.cloud.cas.server.ui.service;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpHeaders;

public interface ICasServerFeignClient {
    Map<String, Object> getAccessToken(HttpHeaders httpHeaders, Map<String, String> parameters);

    Map<String, Object> getAccessToken(String authorization, Map<String, String> parameters);

    RestResultDto getUserByToken(String authorization);

    RestResultDto checkToken(String authorization);

    RestResultDto logout(String authorization);

    RestResultDto removeToken(Set<String> userNames);
}
