/*
 * Declares a Spring Cloud OpenFeign client through which the UI side calls the remote tenant
 * management endpoints. It covers switching tenants on and off, adding and updating them, loading
 * one tenant or a list, checking form fields, resolving a tenant URL for a caller, and paging
 * tenants. Spring builds the implementation at startup, so callers inject the interface and each
 * method call becomes an HTTP request under the client's path prefix. Every method returns
 * RestResultDto<?>, so callers must inspect and cast the payload themselves.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.TenantDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Requests go to the service registered as vortex-ums-webboot unless the property
 * vortex.feign.url.ums is set. Its default is empty, and with an empty url OpenFeign resolves the
 * service by name. The contextId is needed because several clients here share that same name, and
 * it keeps their beans and settings apart. Each mapping value is appended to the path. So disable
 * hits cloud/management/tenant/disable.sa, and checkForm with param set to code hits
 * cloud/management/tenant/checkForm/code.sa. Failed calls are answered by TenantFeignFallCallback
 * where circuit breaking is enabled.
 */
@FeignClient(contextId = "iTenantFeignClient", path = "cloud/management/tenant", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantFeignClient {

    /**
     * @Description: 停用租户信息
     */
    @RequestMapping(value = "/disable.sa", method = RequestMethod.POST)
    RestResultDto<?> disable(@RequestParam("ids") String ids);

    /**
     * @Description: 启用租户信息
     */
    @RequestMapping(value = "/enable.sa", method = RequestMethod.POST)
    RestResultDto<?> enable(@RequestParam("ids") String ids);

    /**
     * @Description: 添加租户信息
     */
    @RequestMapping(value = "/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody TenantDto tenant);

    /**
     * @Description: 修改租户信息
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody TenantDto tenant);

    /**
     * @Description: 加载详情信息
     */
    @RequestMapping(value = "/loadTenantDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTenantDtl(@RequestParam(value = "id") String id);

    /**
     * @Description: 获取列表
     */
    @RequestMapping(value = "/getTenantList.bak", method = RequestMethod.GET)
    RestResultDto<?> getTenantListBak(@RequestBody Model model);

    /**
     * @Description 校验表单
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable(value = "param") String param,
                               @RequestParam(value = "tenantCode", required = false) String tenantCode,
                               @RequestParam(value = "domain", required = false) String domain,
                               @RequestParam(value = "id", required = false) String id);

    /**
     * 根据当前用户信息取得租户信息
     */
    @RequestMapping(value = "/getTenantUrl.sa", method = RequestMethod.POST)
    RestResultDto<?> getTenantUrl(@RequestHeader(name = "Authorization", required = false) String authenticationValue, @RequestParam(value = "access_token", required = false) String tokenValue, @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * @Description 分页取得租户列表
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "tenantName", required = false) String tenantName,
                              @RequestParam(value = "enabled", required = false) String enabled,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

}
