/*
 * Declares a Feign client for system role groups on the vortex-ums-webboot service. It covers
 * deletion by id or by a JSON list of ids, form checks, loading a group, loading the group tree,
 * paging the roles under a parent, and posting save or update DTOs. All requests are POSTs built
 * from the argument annotations. Each response comes back as a RestResultDto with an unspecified
 * payload type.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudRoleGroupDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.SystemRoleGroupFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every mapping resolves under the cloud/management/systemrolegroup prefix. For example,
 * checkForm("code", ...) posts to cloud/management/systemrolegroup/checkForm/code.sa with name,
 * code, id and systemId as query values. Unlike the role group client, loadTree takes no systemId;
 * it passes the caller's Authorization header plus access_token and tenantId query values instead.
 * pageList leaves required=false off systemId, while parentId and the paging and sorting values
 * are optional. contextId keeps this bean separate from the other clients named
 * vortex-ums-webboot. SystemRoleGroupFeignFallCallback answers failed calls when fallback handling
 * is on.
 */
@FeignClient(contextId = "iSystemRoleGroupFeignClient", path = "cloud/management/systemrolegroup", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = SystemRoleGroupFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface ISystemRoleGroupFeignClient {

    /**
     * 根据ID删除角色组
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable(value = "id") String id);

    /**
     * 校验角色组CODE
     *
     * @param param     角色组CODE
     * @param name      角色组名称
     * @param code      角色组CODE
     * @param id        角色组ID
     * @param systemId
     * @return
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable(value = "param") String param,
                               @RequestParam(value = "name", required = false) String name,
                               @RequestParam(value = "code", required = false) String code,
                               @RequestParam(value = "id", required = false)  String id,
                               @RequestParam(value = "systemId", required = false)  String systemId);

    /**
     * 根据ID查询角色组信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam(value = "id") String id);

    /**
     * 查询角色组信息树
     *
     * @param authorization
     * @param access_token
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(@RequestHeader(name = "Authorization",required = false) String authorization,
            @RequestParam(value = "access_token",required = false)  String access_token,
            @RequestParam(value = "tenantId",required = false)  String tenantId);

    /**
     * 根据IDS删除角色组信息
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody List<String> ids);

    /**
     * 查询角色组中的角色
     *
     * @param parentId
     * @param systemId
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "parentId", required = false)  String parentId,
                              @RequestParam(value = "systemId")  String systemId,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 保存角色组信息
     *
     * @param roleGroupDto
     * @return
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveRoleGroupInfoBak(@RequestBody CloudRoleGroupDto roleGroupDto);

    /**
     * 修改角色组信息
     *
     * @param roleGroupDto
     * @return
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateRoleGroupInfoBak(@RequestBody CloudRoleGroupDto roleGroupDto);
}
