/*
 * Declares a Spring Cloud OpenFeign client that turns role management calls into HTTP requests
 * against the vortex-ums-webboot service, such as form checks, lookup by id, bulk delete, paged
 * listing, tree loads, save and update. Feign builds each request from the annotations:
 * @RequestParam values go into the query string, @PathVariable values are placed into the URL,
 * @RequestHeader values become headers, and @RequestBody arguments are encoded as the request
 * body. Each method returns the service's RestResultDto with a wildcard payload, so callers must
 * inspect or cast its contents themselves.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudRoleDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.RoleFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * With no path attribute, each mapping spells out the full cloud/management/role prefix. For
 * example, checkForm("code", ...) posts to cloud/management/role/checkForm/code.sa, with code, id
 * and systemId as query parameters. The contextId keeps this bean apart from the other clients
 * that share the vortex-ums-webboot name. An empty vortex.feign.url.ums leaves resolution to the
 * service name. RoleFeignFallCallback supplies results when fallback handling is active and a call
 * fails. loadSystemRoleTree forwards the caller's Authorization header along with access_token and
 * tenantId query values. page and rows are boxed, so callers can pass null.
 */
@FeignClient(contextId = "iRoleFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = RoleFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface IRoleFeignClient {

    /**
     * 角色校验
     *
     * @param param
     * @param code
     * @param id
     * @param systemId
     * @return
     */
    @RequestMapping(value = "cloud/management/role/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable(value = "param") String param,
                               @RequestParam(value = "code", required = false) String code,
                               @RequestParam(value = "id", required = false) String id,
                               @RequestParam(value = "systemId", required = false) String systemId);

    /**
     * 根据ID查询角色信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/role/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam(value = "id") String id);

    /**
     * 根据IDS删除角色
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "cloud/management/role/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);

    /**
     * 查询用户组下的所有角色
     *
     * @param roleGroupId
     * @param systemId
     * @param name
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "cloud/management/role/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(
            @RequestParam(value = "roleGroupId", required = false) String roleGroupId,
            @RequestParam(value = "systemId", required = false) String systemId,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

    /**
     * 查询用户角色列表树
     *
     * @param authorization
     * @param access_token
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "cloud/management/role/loadSystemRoleTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadSystemRoleTree(
            @RequestHeader(name = "Authorization",required = false) String authorization,
            @RequestParam(value = "access_token",required = false) String access_token,
            @RequestParam(value = "tenantId",required = false) String tenantId);

    /**
     * 修改角色信息
     *
     * @param cloudRoleDto
     * @return
     */
    @RequestMapping(value = "cloud/management/role/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateroleInfoBak(@RequestBody CloudRoleDto cloudRoleDto);

    /**
     * 新建角色信息
     *
     * @param cloudRoleDto
     * @return
     */
    @RequestMapping(value = "cloud/management/role/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveroleInfoBak(@RequestBody CloudRoleDto cloudRoleDto);

    /**
     * 查询所有角色组
     *
     * @param systemId
     * @return
     */
    @RequestMapping(value = "cloud/management/role/loadRoleTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadRoleTree(@RequestParam(value = "systemId", required = false) String systemId);
}
