/*
 * Declares a Feign client for system roles on the vortex-ums-webboot service. It offers the same
 * operations as the role client under the cloud/management/systemrole prefix, and adds a lookup of
 * the menu function tree for a role within a system. Feign builds query parameters, path segments,
 * headers and JSON bodies from each argument's annotation. Each method returns a RestResultDto
 * whose payload type is left open for the caller to interpret.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudRoleDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.SystemRoleFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Because path is set here, mappings are relative: loadById("7") posts to
 * cloud/management/systemrole/loadById.sa with id=7 as a query value. loadMenuFunctionTree is the
 * only GET in this interface, and its mapping has no .sa suffix. It reaches
 * cloud/management/systemrole/loadMenuFunctionTree with roleId and systemId, both without
 * required=false. loadSystemRoleTree forwards the caller's Authorization header together with
 * access_token and tenantId query values. The distinct contextId lets this bean coexist with the
 * other vortex-ums-webboot clients. SystemRoleFeignFallCallback is used when fallback handling is
 * enabled and a request fails.
 */
@FeignClient(contextId = "iSystemRoleFeignClient", path = "cloud/management/systemrole", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = SystemRoleFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface ISystemRoleFeignClient {

    /**
     * 角色校验
     *
     * @param param
     * @param code
     * @param id
     * @param systemId
     * @return
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable(value = "param") String param,
                               @RequestParam(value = "code", required = false) String code,
                               @RequestParam(value = "id", required = false) String id,
                               @RequestParam(value = "systemId", required = false)  String systemId);

    /**
     * 根据ID查询角色信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam(value = "id") String id);

    /**
     * 根据IDS删除角色
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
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
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(
            @RequestParam(value = "roleGroupId", required = false) String roleGroupId,
            @RequestParam(value = "systemId", required = false)  String systemId,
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
    @RequestMapping(value = "/loadSystemRoleTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadSystemRoleTree(
            @RequestHeader(name = "Authorization",required = false) String authorization,
            @RequestParam(value = "access_token",required = false)  String access_token,
            @RequestParam(value = "tenantId",required = false)  String tenantId);

    /**
     * 根据角色ID查询对应的功能
     *
     * @param roleId
     * @param systemId
     * @return
     */
    @RequestMapping(value = "/loadMenuFunctionTree", method = RequestMethod.GET)
    RestResultDto<?> loadMenuFunctionTree(@RequestParam(value = "roleId") String roleId,
                                          @RequestParam(value = "systemId") String systemId);

    /**
     * 修改角色信息
     *
     * @param cloudRoleDto
     * @return
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateroleInfoBak(@RequestBody CloudRoleDto cloudRoleDto);

    /**
     * 新建角色信息
     *
     * @param cloudRoleDto
     * @return
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveroleInfoBak(@RequestBody CloudRoleDto cloudRoleDto);

    /**
     * 查询所有角色组
     *
     * @param systemId
     * @return
     */
    @RequestMapping(value = "/loadRoleTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadRoleTree(@RequestParam(value = "systemId", required = false) String systemId);
}
