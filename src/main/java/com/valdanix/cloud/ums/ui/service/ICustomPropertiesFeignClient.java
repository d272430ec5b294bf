/*
 * Declares an OpenFeign client for the vortex-ums-webboot service that reads one custom property
 * value. Spring generates the implementation, and CustomPropertiesFeignFallCallback answers when
 * circuit breaking is enabled and the call fails.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CustomPropertiesFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 自定义参数
 */
@FeignClient(contextId = "iCustomPropertiesFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CustomPropertiesFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICustomPropertiesFeignClient {
    /**
     * This is a GET, and propertyName goes in the query string, so getCustomValue("theme")
     * requests getCustomValue.smvc?propertyName=theme.
     */
    @RequestMapping(value = "cloud/management/web/customproperties/getCustomValue.smvc", method = RequestMethod.GET)
    RestResultDto<?> getCustomValue(@RequestParam("propertyName") String propertyName);

}
