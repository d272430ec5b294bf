/*
 * Feign client for the login endpoints of vortex-ums-webboot: portal login, plain login, and two
 * logins coming from a third-party app. Each method POSTs a string-to-string map as the request
 * body and returns an untyped RestResultDto<?>.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.LoginRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(contextId = "iLoginRestNpFeignClient", path = "cloud/management/rest/np/login", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = LoginRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface ILoginRestNpFeignClient {

	/**
	 * The client's encoder serializes the map into the body, so its keys must match what the
	 * server endpoint reads; nothing here checks them.
	 */
	@RequestMapping(value = "/loginPortalUser", method = RequestMethod.POST)
	RestResultDto<?> loginPortalUser(@RequestBody Map<String, String> loginInfo);


	@RequestMapping(value = "/login", method = RequestMethod.POST)
	RestResultDto<?> login(@RequestBody Map<String, String> loginInfo);


	/**
	 * The two third-party variants have the same signature and differ only in path.
	 */
	@RequestMapping(value = "/loginFromThirdPartyAppUser", method = RequestMethod.POST)
	RestResultDto<?> loginFromThirdPartyAppUser(@RequestBody Map<String, String> params);


	@RequestMapping(value = "/loginFromThirdPartyApp", method = RequestMethod.POST)
	RestResultDto<?> loginFromThirdPartyApp(@RequestBody Map<String, String> params);
}
