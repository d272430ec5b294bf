/*
 * Declares an OpenFeign client for tenant role groups. It deletes one by id, checks name or code
 * for a form, loads one by id, loads the group tree, pages groups under a parent, and saves or
 * updates a group. Every call except delete and loadById forwards the caller's Authorization
 * header and the access_token and tenantId query parameters, all optional, onto the outgoing
 * request. saveRoleGroupInfoBak and updateRoleGroupInfoBak send a TenantRoleGroupDto as the
 * request body and take the same credential arguments.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.TenantRoleGroupDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantRoleGroupFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * All paths sit under cloud/management/tenant/rolegroup. delete puts its id in the path, so id g1
 * posts to cloud/management/tenant/rolegroup/delete/g1.sa, whereas loadById sends id as a query
 * parameter. checkForm substitutes its first argument into {param} and, unlike the role client's
 * checkForm, takes both name and code plus the credential arguments. With param name and name
 * Sales the request goes to cloud/management/tenant/rolegroup/checkForm/name.sa?name=Sales, and
 * null optional values are left out of the query string. pageList filters only by parentId before
 * the paging values.
 */
@FeignClient(contextId = "iTenantRoleGroupFeignClient", path = "cloud/management/tenant/rolegroup", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantRoleGroupFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantRoleGroupFeignClient {

    /**
     * @Description 根据ID，删除角色组信息。sa
     */
    @RequestMapping(value = "/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable("id") String id);

    /**
     * @Description 角色组编号控制，是否存在；sa
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param,
    @RequestParam(value = "name" ,required=false) String name,
    @RequestParam(value = "code" ,required=false) String code,
    @RequestParam(value = "id", required=false) String id,
    @RequestHeader(name = "Authorization", required = false) String authenticationValue,
    @RequestParam(value = "access_token", required = false) String tokenValue,
    @RequestParam(value = "tenantId", required=false) String tenantId);

    /**
     * @Description 根据ID，查询角色组信息。sa
     */
    @RequestMapping(value = "/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam(value = "id") String id);

    /**
     * @Description: 根据当前用户的租户ID加载角色组树
     */
    @RequestMapping(value = "/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(@RequestHeader(name = "Authorization", required = false) String authenticationValue,
                              @RequestParam(value = "access_token", required = false) String tokenValue,
                              @RequestParam(value = "tenantId", required = false) String tenantId);
    /**
     * @Description 分页获取列表。sa
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(
    						@RequestParam(value = "parentId"   , required=false) String parentId, 
                            @RequestHeader(name = "Authorization", required = false) String authenticationValue,
                            @RequestParam(value = "access_token", required = false) String tokenValue,
                            @RequestParam(value = "tenantId" , required = false) String tenantId,
                            @RequestParam(value = "page"     , required = false) Integer page,
		                    @RequestParam(value = "rows"     , required = false) Integer rows,
		                    @RequestParam(value = "sort"     , required = false) String sort,
		                    @RequestParam(value = "order"    , required = false) String order);

    /**
     * @Description 保存角色组信息
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveRoleGroupInfoBak(@RequestBody TenantRoleGroupDto tenantRoleGroup, @RequestHeader(name = "Authorization", required = false) String authenticationValue, @RequestParam(value = "access_token", required = false) String tokenValue, @RequestParam(value = "tenantId" , required = false) String tenantId);

    /**
     * @Description 修改。sa
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateRoleGroupInfoBak(@RequestBody TenantRoleGroupDto tenantRoleGroup, @RequestHeader(name = "Authorization", required = false) String authenticationValue, @RequestParam(value = "access_token", required = false) String tokenValue, @RequestParam(value = "tenantId" , required = false) String tenantId);

}
