/*
 * Declares a Feign client for role group maintenance on the vortex-ums-webboot service. It deletes
 * one group by an id in the path or many by a JSON list in the body, checks form values, loads a
 * group or the group tree, pages a group's children, and posts save or update DTOs. Every call is
 * a POST whose arguments become query values, path segments or a JSON body as annotated. Each
 * returns a RestResultDto with an untyped payload.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudRoleGroupDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.RoleGroupFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The path attribute prefixes every mapping, so delete("42") posts to
 * cloud/management/rolegroup/delete/42.sa and loadTree posts to
 * cloud/management/rolegroup/loadTree.sa. contextId separates this client from the others sharing
 * the vortex-ums-webboot name. An empty vortex.feign.url.ums leaves lookup to the service name,
 * and RoleGroupFeignFallCallback answers failed calls when fallback handling is on. In pageList
 * only systemId lacks required=false, while page, rows, sort and order are boxed or nullable so
 * callers can leave them empty.
 */
@FeignClient(contextId = "iRoleGroupFeignClient", path = "cloud/management/rolegroup", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = RoleGroupFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface IRoleGroupFeignClient {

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
     * @param systemId
     * @return
     */
    @RequestMapping(value = "/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(@RequestParam(value = "systemId", required = false) String systemId);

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
