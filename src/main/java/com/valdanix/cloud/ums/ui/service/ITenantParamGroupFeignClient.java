/*
 * Declares an OpenFeign client for tenant parameter groups. Its single call, loadTree, takes no
 * arguments and posts to cloud/management/tenant/paramGroup/loadTree.sa on the vortex-ums-webboot
 * service, returning the result in an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantParamGroupFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(contextId = "iTenantParamGroupFeignClient", path = "cloud/management/tenant/paramGroup", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantParamGroupFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantParamGroupFeignClient {

    /**
     * @Description 获取参数树
     */
    @RequestMapping(value = "/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree();
}
