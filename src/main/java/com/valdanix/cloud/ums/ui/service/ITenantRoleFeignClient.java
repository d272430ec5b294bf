/*
 * Declares an OpenFeign client for tenant roles. It checks whether a role code is already in use,
 * loads a role by id, deletes in batches, pages roles filtered by role group id and name, saves
 * and updates a role, and loads the role tree for the current tenant. The paging, save, update and
 * tree calls forward the Authorization header together with access_token and tenantId query
 * parameters, all optional. saveroleInfoBak and updateroleInfoBak both send a TenantRoleDto as the
 * request body.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.TenantRoleDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantRoleFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every path here starts with cloud/management/tenant/role. checkForm fills {param} from its first
 * argument, so param code with code ABC posts to
 * cloud/management/tenant/role/checkForm/code.sa?code=ABC. deletes differs from the tenant and
 * parameter clients: its ids go as a String array in the request body rather than a query
 * parameter, so a caller with one id still wraps it in an array. In pageList the credential
 * arguments sit between the filters and the paging values, so arguments must be passed in that
 * order.
 */
@FeignClient(contextId = "iTenantRoleFeignClient", path = "cloud/management/tenant/role", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantRoleFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantRoleFeignClient {

    /**
     * @Description 角色编号控制，是否存在；
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param,
    @RequestParam(value = "code", required=false) String code,
    @RequestParam(value = "id", required=false) String id);
    /**
     * @Description 根据ID，查询角色信息。sa
     */
    @RequestMapping(value = "/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam(value = "id") String id);
    
    /**
     * @Description 批量删除角色信息。sa
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);
    
    /**
     * @Description 分页获取列表。sa
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(
		    						@RequestParam(value = "roleGroupId", required=false) String roleGroupId,
		    						@RequestParam(value = "name" , required=false) String name,
                                  @RequestHeader(name = "Authorization", required = false) String authenticationValue,
                                  @RequestParam(value = "access_token", required = false) String tokenValue,
                                  @RequestParam(value = "tenantId" , required = false) String tenantId,
                                  @RequestParam(value = "page"     , required = false) Integer page,
		                          @RequestParam(value = "rows"     , required = false) Integer rows,
		                          @RequestParam(value = "sort"     , required = false) String sort,
		                          @RequestParam(value = "order"    , required = false) String order);
    
    /**
     * @Description 修改级联角色信息,并入库。sa
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateroleInfoBak(@RequestBody TenantRoleDto tenantRoleDto, @RequestHeader(name = "Authorization", required = false) String authenticationValue, @RequestParam(value = "access_token", required = false) String tokenValue, @RequestParam(value = "tenantId" , required = false) String tenantId);
    /**
     * @Description 保存级联角色信息,并入库。sa
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveroleInfoBak(@RequestBody TenantRoleDto tenantRoleDto, @RequestHeader(name = "Authorization", required = false) String authenticationValue, @RequestParam(value = "access_token", required = false) String tokenValue, @RequestParam(value = "tenantId" , required = false) String tenantId);

    /**
     * @Description: 根据当前用户的租户ID加载角色树
     */
    @RequestMapping(value = "/loadRoleTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadRoleTree
    (@RequestHeader(name = "Authorization", required = false) String authenticationValue,
     @RequestParam(value = "access_token", required = false) String tokenValue, 
     @RequestParam(value = "tenantId" , required = false) String tenantId);
}
