package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.RoleFunctionFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 角色权限
 *
 */
@FeignClient(contextId = "iRoleFunctionFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = RoleFunctionFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface IRoleFunctionFeignClient {

    /**
     * 查询用户角色的权限集合
     *
     * @param roleId
     * @param systemId
     * @return
     */
    @RequestMapping(value = "cloud/management/functionrole/dataList.sa", method = RequestMethod.POST)
    RestResultDto<?> dataList(@RequestParam(value = "roleId") String roleId,
                              @RequestParam(value = "systemId") String systemId);

    /**
     * 查询用户角色的权限集合
     *
     * @param roleId
     * @param systemId
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "cloud/management/functionrole/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "roleId") String roleId,
                              @RequestParam(value = "systemId") String systemId,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 保存角色权限
     *
     * @param functionIds 功能ID，多个以逗号隔开
     * @param systemId    系统ID
     * @param roleId      角色ID
     * @return
     */
    @RequestMapping(value = "cloud/management/functionrole/save/{roleId}.sa", method = RequestMethod.POST)
    RestResultDto<?> saveFunctionGroupInfo(@RequestParam(value = "functionIds") String functionIds,
                                           @RequestParam(value = "systemId") String systemId,
                                           @PathVariable(value = "roleId") String roleId);

    /**
     * 删除角色权限
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/functionrole/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> deleteFunctionGroupInfo(@PathVariable(value = "id") String id);
}
