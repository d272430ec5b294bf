/*
 * Declares a single-method Feign client that POSTs a CloudParamTypeDto as the request body to
 * cloud/management/paramType/update.bak on vortex-ums-webboot and returns the server's
 * RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudParamTypeDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamTypeDetailFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * IParamTypeFeignClient also uses the name vortex-ums-webboot, so this contextId must stay
 * distinct from its contextId. That keeps the two beans and their fallbacks separate even though
 * both post under the paramType path prefix.
 */
@FeignClient(contextId = "iParamTypeDetailFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamTypeDetailFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamTypeDetailFeignClient {
    /**
     * Update is kept apart from IParamTypeFeignClient, which only saves. Failures here go to
     * ParamTypeDetailFeignFallCallback instead.
     */
    @RequestMapping(value = "cloud/management/paramType/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudParamTypeDto cloudParamTypeDto);

}
