package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudSystemRoleFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统信息管理- 系统角色
 */
@FeignClient(contextId = "iCloudSystemRoleFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", 
    fallback = CloudSystemRoleFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudSystemRoleFeignClient {

    /**
     * 系统信息管理- 系统角色列表
     * @param systemId
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "cloud/management/role/cloud/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "systemId", required = false) String systemId,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

}
