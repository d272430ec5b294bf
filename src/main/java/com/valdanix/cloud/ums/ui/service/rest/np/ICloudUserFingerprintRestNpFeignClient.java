/*
 * Feign client for the user fingerprint endpoints of vortex-ums-webboot: reading, syncing, saving
 * and refreshing a user's fingerprint. Each reply is an untyped RestResultDto<?>, so callers must
 * convert the payload themselves.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudUserFingerprintRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service name, url property, Feign configuration and fallback pattern as the other
 * clients; contextId keeps the bean names apart.
 */
@FeignClient(contextId = "iCloudUserFingerprintRestNpFeignClient", path = "cloud/management/rest/np/userFingerprint", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = CloudUserFingerprintRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface ICloudUserFingerprintRestNpFeignClient {

    @RequestMapping(value = "/getFingerprint", method = RequestMethod.GET)
    RestResultDto<?> getFingerprint(@RequestParam("userId") String userId);


    /**
     * All three values are required and are sent as query parameters of a GET.
     */
    @RequestMapping(value = "/syncFingerprint", method = RequestMethod.GET)
    RestResultDto<?> syncFingerprint(@RequestParam("tenantId") String tenantId, @RequestParam("pageSize") Integer pageSize, @RequestParam("syncTime") Long syncTime);


    /**
     * Although this is a POST, userId and fingerprint travel as request parameters, not a body;
     * refreshFingerprint below takes the same two.
     */
    @RequestMapping(value = "/saveFingerprint", method = RequestMethod.POST)
    RestResultDto<?> saveFingerprint(@RequestParam("userId") String userId, @RequestParam("fingerprint") String fingerprint);

    @RequestMapping(value = "/refreshFingerprint", method = RequestMethod.POST)
    RestResultDto<?> refreshFingerprint(@RequestParam("userId") String userId, @RequestParam("fingerprint") String fingerprint);
}
