/*
 * Declares a Spring Cloud OpenFeign client with a single method. It posts a CloudStaffDto as the
 * request body to the system staff update.bak endpoint and returns the service's RestResultDto. It
 * sends no Authorization header or access_token.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudStaffDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudStaffSystemUpdateFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The distinct contextId lets this client share the service name with other clients while keeping
 * its own Feign context. With the URL property left empty, that name is resolved through service
 * discovery.
 */
@FeignClient(contextId = "iCloudStaffSystemUpdateFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", 
fallback = CloudStaffSystemUpdateFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudStaffSystemUpdateFeignClient {

    /**
     * 旧接口
     * @param staffDto
     * @return
     */
    @RequestMapping(value = "cloud/management/staff/system/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudStaffDto staffDto);

}
