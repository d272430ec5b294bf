/*
 * Spring Cloud OpenFeign client for the third-party app endpoints of vortex-ums-webboot. Spring
 * builds the implementation, so callers inject this interface. Each method call becomes one HTTP
 * request, and its reply is decoded into a RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service.rest.np;

import com.valdanix.cloud.ums.dto.CloudThirdPartyAppDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudThirdPartyAppRestNpFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this bean apart from the other clients that share the same service name. When
 * the url property is empty, the host is resolved by that name. The path prefixes every mapping,
 * and failed calls are routed to the fallback class.
 */
@FeignClient(contextId = "iCloudThirdPartyAppRestNpFeignClient", path = "cloud/management/rest/np/thirdpartyapp", value = "vortex-ums-webboot",
		  url = "${vortex.feign.url.ums:}",
		  fallback = CloudThirdPartyAppRestNpFeignFallCallback.class,
		  configuration = UmsFeignConfig.class)
public interface ICloudThirdPartyAppRestNpFeignClient {

    @GetMapping("/getByKey")
    RestResultDto<CloudThirdPartyAppDto> getByKey(@RequestParam(value = "appKey") String appKey, @RequestParam(value = "tenantId", required = false) String tenantId);


    @GetMapping("/list")
    RestResultDto<List<CloudThirdPartyAppDto>> list(@RequestParam(value = "tenantId", required = false) String tenantId);


    /**
     * tenantId, page and rows are all optional, so callers may pass null for any of them; the
     * reply is a DataStore of apps.
     */
    @GetMapping("/pageList")
    RestResultDto<DataStore<CloudThirdPartyAppDto>> pageList(@RequestParam(value = "tenantId",  required = false) String tenantId, @RequestParam(value = "page", required = false) Integer page, @RequestParam(value = "rows", required = false) Integer rows);

    @PostMapping("/add")
    RestResultDto<String> add(@RequestBody CloudThirdPartyAppDto app);


    /**
     * This is a PUT, and both the app key and the new secret are sent as request parameters rather
     * than in a body.
     */
    @PutMapping("/resetSecret")
    RestResultDto<String> resetSecret(@RequestParam(value = "appKey") String appKey, @RequestParam(value = "appSecret") String appSecret, @RequestParam(value = "tenantId", required = false) String tenantId);
}
