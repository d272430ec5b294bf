/*
 * Declares a Feign client for a tenant's divisions on the vortex-ums-webboot service. It adds,
 * updates, deletes and cascade-deletes entries, checks a code, batch-updates and loads the tree,
 * lists the children of a parent, and loads one entry's detail. Several calls pair a JSON body or
 * path segment with the caller's Authorization header and access_token and tenantId query values.
 * Every call returns an untyped RestResultDto.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.TenantDivisionDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantDivisionFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * All mappings sit under cloud/management/tenant/xzqh. delete and cascadeDeleteChildren both send
 * a String array as a JSON body but reach different endpoints, delete.sa and
 * cascadeDeleteChildren.sa. checkForm mixes every source: checkForm("code", "3201", auth, token,
 * "t1", "9") posts to .../checkForm/code.sa with the Authorization header set to auth, and
 * commonCode, access_token, tenantId and id as query values. batchUpdate takes the nested
 * TenantDivisionDto.BatchUpdateList as its body. addBak forwards the auth values, while updateBak
 * sends only the DTO. TenantDivisionFeignFallCallback supplies results for failed calls when
 * fallback handling is on.
 */
@FeignClient(contextId = "iTenantDivisionFeignClient", path = "cloud/management/tenant/xzqh", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = TenantDivisionFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface ITenantDivisionFeignClient {

    /**
     * 新增
     *
     * @param tenantDivision
     * @return
     */
    @RequestMapping(value = "/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody TenantDivisionDto tenantDivision,
                            @RequestHeader(name = "Authorization",required = false) String authorization,
                            @RequestParam(value = "access_token",required = false)  String access_token,
                            @RequestParam(value = "tenantId",required = false)  String tenantId);

    /**
     * 修改
     *
     * @param tenantDivision
     * @return
     */
    @RequestMapping(value = "/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody TenantDivisionDto tenantDivision);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestBody String[] ids);

    /**
     * 验证XZQH_CODE唯一性
     *
     * @param param      XZQH_CODE
     * @param commonCode 区划CODE
     * @param id         区划ID
     * @param tenantId   租户ID
     * @return
     */
    @RequestMapping(value = "/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable(value = "param") String param,
                               @RequestParam(value = "commonCode", required = false) String commonCode,
                               @RequestHeader(name = "Authorization",required = false) String authorization,
                               @RequestParam(value = "access_token",required = false)  String access_token,
                               @RequestParam(value = "tenantId",required = false)  String tenantId,
                               @RequestParam(value = "id", required = false) String id);

    /**
     * 更新区划树
     *
     * @return
     */
    @RequestMapping(value = "/batchUpdate.sa", method = RequestMethod.POST)
    RestResultDto<?> batchUpdate(@RequestBody TenantDivisionDto.BatchUpdateList batchUpdateList);

    /**
     * 区划树
     *
     *
     * @return
     */
    @RequestMapping(value = "/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(
            @RequestHeader(name = "Authorization",required = false) String authorization,
            @RequestParam(value = "access_token",required = false)  String access_token,
            @RequestParam(value = "tenantId",required = false)  String tenantId);

    /**
     * 行政区划
     *
     * @param parentId
     * @return
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "parentId", required = false) String parentId);

    /**
     * 级联删除下级区划
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "/cascadeDeleteChildren.sa", method = RequestMethod.POST)
    RestResultDto<?> cascadeDeleteChildren(@RequestBody String[] ids);

    /**
     * 行政区划明细
     *
     * @param id
     * @param mapType
     * @return
     */
    @RequestMapping(value = "/loadTenantDivisionDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTenantDivisionDtl(@RequestParam(value = "id") String id,
                                           @RequestParam(value = "mapType", required = false) String mapType);
}
