/*
 * Proxies remote organization management: loading the organization tree filtered by user
 * permission, by department, or by department id alone; paging the children of a parent; checking
 * an org code for uniqueness on add and on update; deleting; loading details; updating and adding.
 * loadOrgTreeByPermission and loadTree are GET calls and the rest are POST, with arguments carried
 * as query parameters, path segments or a request body according to their annotations.
 * isControlPermission is passed as a string, not a boolean. The method named deleteDept targets
 * deleteOrg.smvc and sends its argument as orgId.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudOrganizationDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudOrganizationFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * parentId on pageList, and tenantId and id on checkForUpdate, are declared without
 * required=false, while each credential argument is optional. The uniqueness checks put the field
 * name in the path, so a paramName of orgCode calls checkForAdd/orgCode.sa with the value in
 * orgCode. The contextId keeps this bean apart from the others named vortex-ums-webboot, and an
 * empty vortex.feign.url.ums leaves lookup to the service name. CloudOrganizationFeignFallCallback
 * handles failures when circuit breaking is on, and UmsFeignConfig applies here only.
 */
@FeignClient(contextId = "iCloudOrganizationFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = CloudOrganizationFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudOrganizationFeignClient {

    /**
     * 加载机构树 根据权限过滤
     *
     * @param authorization      头
     * @param accessToken        头
     * @param tenantId           参数
     * @param userId             用户id
     * @param isControlPermission 是否控制权限
     * @return R
     */
    @RequestMapping(value = "cloud/management/org/loadOrgTreeByPermission.sa", method = RequestMethod.GET)
    RestResultDto<?> loadOrgTreeByPermission(@RequestHeader(name = "Authorization", required = false) String authorization,
                                             @RequestParam(value = "access_token", required = false) String accessToken,
                                             @RequestParam(value = "tenantId", required = false) String tenantId,
                                             @RequestParam(value = "userId", required = false) String userId,
                                             @RequestParam(value = "isControlPermission", required = false) String isControlPermission);

    /**
     * 加载机构树 根据部门过滤
     *
     * @param authorization 头
     * @param accessToken   头
     * @param tenantId      参数
     * @param departmentId  部门id
     * @return R
     */
    @RequestMapping(value = "cloud/management/org/loadDeptOrgTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadDeptOrgTree(@RequestHeader(name = "Authorization", required = false) String authorization,
                                     @RequestParam(value = "access_token", required = false) String accessToken,
                                     @RequestParam(value = "tenantId", required = false) String tenantId,
                                     @RequestParam(value = "departmentId", required = false) String departmentId);

    /**
     * 加载机构树
     *
     * @param departmentId 部门id
     * @return R
     */
    @RequestMapping(value = "cloud/management/org/loadTree.sa", method = RequestMethod.GET)
    RestResultDto<?> loadTree(@RequestParam(value = "departmentId", required = false) String departmentId);

    /**
     * 根据父id获取分页集合
     *
     * @param parentId 参数
     * @param orgName  参数
     * @param page     参数
     * @param rows     参数
     * @param sort     参数
     * @param order    参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/org/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam("parentId") String parentId,
                              @RequestParam(value = "orgName", required = false) String orgName,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 机构增加时的唯一验证
     *
     * @param authorization  头
     * @param accessToken    头
     * @param tenantId       参数
     * @param paramName      参数
     * @param orgCode        参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/org/checkForAdd/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForAdd(@RequestHeader(name = "Authorization", required = false) String authorization,
                                 @RequestParam(value = "access_token", required = false) String accessToken,
                                 @RequestParam(value = "tenantId", required = false) String tenantId,
                                 @PathVariable("paramName") String paramName,
                                 @RequestParam(value = "orgCode", required = false) String orgCode);

    /**
     * 机构修改时的唯一验证
     *
     * @param paramName 参数
     * @param orgCode   参数
     * @param tenantId  参数
     * @param id        参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/org/checkForUpdate/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForUpdate(@PathVariable("paramName") String paramName,
                                    @RequestParam(value = "orgCode", required = false) String orgCode,
                                    @RequestParam("tenantId") String tenantId,
                                    @RequestParam("id") String id);

    /**
     * 删除机构
     * @param orgId
     * @return
     */
    @RequestMapping(value = "cloud/management/org/deleteOrg.smvc", method = RequestMethod.POST)
    RestResultDto<?> deleteDept(@RequestParam("orgId") String orgId);
    
    /**
     * 加载机构详情信息
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/org/loadCloudOrgDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadCloudOrgDtl(@RequestParam("id") String id);
    
    
    /**
     * 修改机构
     * @param cloudOrganizationDto
     * @return
     */
    @RequestMapping(value = "cloud/management/org/updateDtl.bak", method = RequestMethod.POST)
    RestResultDto<?> updateDtlBak(@RequestBody CloudOrganizationDto cloudOrganizationDto);
    
    /**
     * 新增机构
     * @param cloudOrganizationDto
     * @return
     */
    @RequestMapping(value = "cloud/management/org/addDtl.bak", method = RequestMethod.POST)
    RestResultDto<?> addDtlBak(@RequestHeader(name = "Authorization", required = false) String authorization,
    		@RequestParam(value = "access_token", required = false) String accessToken,
    		@RequestParam(value = "tenantId", required = false) String tenantId,
    		@RequestBody CloudOrganizationDto cloudOrganizationDto);
	    
}
