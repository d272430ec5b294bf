/*
 * Proxies the remote department management endpoints: loading a tenant's department tree, paging
 * departments, checking a department code for uniqueness before an add or an update, deleting,
 * updating, adding and fetching one department. Arguments become query parameters, path segments
 * or a request body as their annotations say, and each reply is a RestResultDto whose payload the
 * caller must cast. The uniqueness checks put the field name into the path and its value into
 * depCode, and checkForUpdate also sends the record's id. Some Java names differ from the wire
 * names: deleteDept's id travels as departmentId, and the checks' code travels as depCode.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudDepartmentDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudDepartmentFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * All the UMS clients use the service name vortex-ums-webboot, so the distinct contextId keeps
 * their beans and per-client settings apart. When vortex.feign.url.ums is unset, the empty default
 * makes Feign locate the service by name; otherwise the relative paths below are joined to that
 * URL. CloudDepartmentFeignFallCallback answers failed calls when circuit breaking is enabled, and
 * UmsFeignConfig applies to this client only.
 */
@FeignClient(contextId = "iCloudDepartmentFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = CloudDepartmentFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudDepartmentFeignClient {

    /**
     * 查询部门树
     *
     * @param authorization     头
     * @param accessToken       头
     * @param tenantId          参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/dept/loadDepartTree.read", method = RequestMethod.GET)
    RestResultDto<?> loadDepartTree(@RequestHeader(name = "Authorization", required = false) String authorization,
                                 @RequestParam(value = "access_token", required = false) String accessToken,
                                 @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * 部门分页列表
     *
     * @param authorization      头
     * @param accessToken        头
     * @param tenantId           参数
     * @param depName     参数
     * @param page               参数
     * @param rows               参数
     * @param sort               参数
     * @param order              参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/dept/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(name = "Authorization", required = false) String authorization,
                              @RequestParam(value = "access_token", required = false) String accessToken,
                              @RequestParam(value = "tenantId", required = false) String tenantId,
                              @RequestParam(value = "depName", required = false) String depName,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 部门增加时的唯一验证
     *
     * @param authorization      头
     * @param accessToken        头
     * @param tenantId           参数
     * @param paramName   参数
     * @param code    参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/dept/checkForAdd/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForAdd(@RequestHeader(name = "Authorization", required = false) String authorization,
                                 @RequestParam(value = "access_token", required = false) String accessToken,
                                 @RequestParam(value = "tenantId", required = false) String tenantId,
                                 @PathVariable("paramName") String paramName,
                                 @RequestParam(value = "depCode", required = false) String code);

    /**
     * 部门修改时的唯一验证
     *
     * @param authorization 头
     * @param accessToken   头
     * @param tenantId      参数
     * @param paramName     参数
     * @param code          参数
     * @param id            参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/dept/checkForUpdate/{paramName}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForUpdate(@RequestHeader(name = "Authorization", required = false) String authorization,
                                    @RequestParam(value = "access_token", required = false) String accessToken,
                                    @RequestParam(value = "tenantId", required = false) String tenantId,
                                    @PathVariable("paramName") String paramName,
                                    @RequestParam(value = "depCode", required = false) String code,
                                    @RequestParam("id") String id);

    /**
     * 删除部门
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/dept/deleteDept.smvc", method = RequestMethod.POST)
    RestResultDto<?> deleteDept(@RequestParam("departmentId") String id);
    
    /**
     * 修改部门信息
     * @param cloudDepartmentDto
     * @return
     */
    @RequestMapping(value = "cloud/management/dept/updateDtl.bak", method = RequestMethod.POST)
    RestResultDto<?> updateDtlBak(@RequestBody CloudDepartmentDto cloudDepartmentDto);
    
    /**
     * 新增部门信息
     * @param cloudDepartmentDto
     * @return
     */
    @RequestMapping(value = "cloud/management/dept/addDtl.bak", method = RequestMethod.POST)
    RestResultDto<?> addDtlBak(@RequestHeader(name = "Authorization", required = false) String authorization,
    		@RequestParam(value = "access_token", required = false) String accessToken,@RequestBody CloudDepartmentDto cloudDepartmentDto);
    
    /**
     * This is one of two GET calls in this client, the other being loadDepartTree. It fetches a
     * single department with id as a query parameter, so id 7 is requested as requestData.sa?id=7,
     * and it declares no credentials.
     */
    @RequestMapping(value = "cloud/management/dept/requestData.sa", method = RequestMethod.GET)
    RestResultDto<?> requestData(@RequestParam("id")String id);

}
