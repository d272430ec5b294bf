/*
 * Declares a Feign client for the vortex-ums-webboot service whose five methods each POST to one
 * path under cloud/management/inital and return the server's RestResultDto. Spring builds the
 * implementation, and the interface keeps no state and enforces no call order. UmsFeignConfig
 * configures the client, and InitalFeignFallCallback answers failed calls.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.InitalFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 【初始化基础信息的业务处理】
 */
@FeignClient(contextId = "iInitalFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = InitalFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IInitalFeignClient {
    /**
     * These POSTs send no parameters or body of their own. Each one initialises a different kind
     * of tenant data.
     */
    @RequestMapping(value = "cloud/management/inital/addTenantSystem.sa", method = RequestMethod.POST)
    RestResultDto<?> addTenantSystem();
    
    /**
     * Posts to addTenant.sa. The wildcard result type leaves reading the payload to the caller.
     */
    @RequestMapping(value = "cloud/management/inital/addTenant.sa", method = RequestMethod.POST)
    RestResultDto<?> addTenant();
    
    /**
     * Same shape as addTenant, aimed at addTenantStaff.sa.
     */
    @RequestMapping(value = "cloud/management/inital/addTenantStaff.sa", method = RequestMethod.POST)
    RestResultDto<?> addTenantStaff();
    
    /**
     * Same shape again, aimed at addTenantMenu.sa.
     */
    @RequestMapping(value = "cloud/management/inital/addTenantMenu.sa", method = RequestMethod.POST)
    RestResultDto<?> addTenantMenu();
    
    /**
     * Same shape again, aimed at addTenantFunctionGroup.sa.
     */
    @RequestMapping(value = "cloud/management/inital/addTenantFunctionGroup.sa", method = RequestMethod.POST)
    RestResultDto<?> addTenantFunctionGroup();
    
}
