/*
 * Gives the CAS server Feign client a fallback built from the failure's cause. Token fetches
 * return an empty map, while user lookup, token check, logout and token removal return a failed
 * RestResultDto with a fixed message and the cause's message.
 */
package com.valdanix.cloud.cas.server.ui.fallcallback;

import com.google.common.collect.Maps;
import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
public class CasServerFallCallback implements FallbackFactory<ICasServerFeignClient> {
	@Override
	public ICasServerFeignClient create(final Throwable cause) {
		// Each cause gets a new anonymous client, so failed results report the error that
		// triggered them.
		return new ICasServerFeignClient() {
			@Override
			public Map<String, Object> getAccessToken(HttpHeaders httpHeaders, Map<String, String> param) {
				// Callers get an empty map instead of null, so a missing token entry means
				// failure.
				return Maps.newHashMap();
			}

			@Override
			public Map<String, Object> getAccessToken(String access_token, Map<String, String> param) {
				return Maps.newHashMap();
			}

			@Override
			public RestResultDto getUserByToken(String access_token) {
				// Throwable.getMessage() can be null, and it is passed on unchanged.
				return RestResultDto.newFalid("根据秘钥获取用户失败", cause.getMessage());
			}

			@Override
			public RestResultDto checkToken(String access_token) {
				return RestResultDto.newFalid("校验秘钥失败", cause.getMessage());
			}

			@Override
			public RestResultDto logout(String access_token) {
				return RestResultDto.newFalid("登出失败", cause.getMessage());
			}

			@Override
			public RestResultDto removeToken(Set<String> userNames) {
				return RestResultDto.newFalid("清除密钥失败", cause.getMessage());
			}
		};
	}
}
