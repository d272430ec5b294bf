/*
 * Declares a Spring Cloud OpenFeign client for user-role links on the service named
 * vortex-ums-webboot, with paths under cloud/management/userrole and the url taken from
 * vortex.feign.url.ums. Every method is a POST whose arguments are all optional query parameters,
 * except one header. Role links and tenant role links are handled through separate paths: add,
 * delete, list and page for roles, and deleteTenant, dataTenantList and pageTenantList for
 * tenants. Failed calls are routed to UserRoleFeignFallCallback when Feign fallbacks are enabled.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UserRoleFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户角色。UserRoleFeignFallCallback must implement every method declared here.
 */
@FeignClient(contextId = "iUserRoleFeignClient", path = "cloud/management/userrole", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = UserRoleFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUserRoleFeignClient {

    /**
     * roleIds and tenantRoleIds are each sent as a single string parameter. Any splitting of
     * several ids happens on the receiving side.
     */
    @RequestMapping(value = "/add.sa", method = RequestMethod.POST)
    RestResultDto<?> add(@RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "roleIds", required = false) String roleIds,
            @RequestParam(value = "tenantRoleIds", required = false) String tenantRoleIds);

    /**
     * Takes the same userId and id parameters as deleteTenant but posts to delete.sa, so the path
     * alone decides which kind of link is removed.
     */
    @RequestMapping(value = "/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "id", required = false) String id);

    /**
     * Paging values pass through unchanged as query parameters, e.g. page 2 and rows 20 become
     * page=2&rows=20 alongside sort and order.
     */
    @RequestMapping(value = "/pageTenantList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageTenantList(@RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

    /**
     * Authorization is sent as an HTTP header, while access_token and tenantId go as query
     * parameters, so both forms of credential can travel on one call.
     */
    @RequestMapping(value = "/getUserRoleStyle.sa", method = RequestMethod.POST)
    RestResultDto<?> getUserRoleStyle(@RequestParam(value = "userId", required = false) String userId,
            @RequestHeader(name = "Authorization", required = false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value = "tenantId", required = false) String tenantId);

    @RequestMapping(value = "/deleteTenant.sa", method = RequestMethod.POST)
    RestResultDto<?> deleteTenant(@RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "id", required = false) String id);

    /**
     * Lists the tenant role links of userId without paging. dataList below does the same for role
     * links.
     */
    @RequestMapping(value = "/dataTenantList.sa", method = RequestMethod.POST)
    RestResultDto<?> dataTenantList(@RequestParam(value = "userId", required = false) String userId);

    @RequestMapping(value = "/dataList.sa", method = RequestMethod.POST)
    RestResultDto<?> dataList(@RequestParam(value = "userId", required = false) String userId);

    /**
     * Same paging parameters as pageTenantList, but posts to pageList.sa for role links rather
     * than tenant role links.
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "userId", required = false) String userId,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

}
