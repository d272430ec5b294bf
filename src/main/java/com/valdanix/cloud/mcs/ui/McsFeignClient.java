/*
 * Declares the remote endpoint for saving notification messages as a Feign client. Spring
 * generates the implementation. Failures go to McsFallbackFactory, and timeouts and date
 * formatting come from McsFeignConfig.
 */
package com.valdanix.cloud.mcs.ui;

import com.valdanix.cloud.mcs.dto.NotificationMessageRequestDto;
import com.valdanix.cloud.mcs.dto.NotificationMessageResponseDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The service name defaults to vortex-mcs-controller. The url defaults to empty when the property
 * is unset, which leaves the target to be resolved by that name.
 */
@FeignClient(name = "${vortex.feign.name.mcs:vortex-mcs-controller}", url = "${vortex.feign.url.mcs:}", fallbackFactory = McsFallbackFactory.class, configuration = McsFeignConfig.class)
public interface McsFeignClient {
    /**
     * The path is relative to the resolved service. The dto is sent as the POST body.
     */
    @RequestMapping(value = "cloud/mcs/api/v101/notificationMessage/save", method = {RequestMethod.POST})
    public RestResultDto<NotificationMessageResponseDto> saveMessage(@RequestBody NotificationMessageRequestDto dto);
}
