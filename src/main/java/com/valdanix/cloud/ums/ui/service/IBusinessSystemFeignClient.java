/*
 * Calls the remote business-system endpoints through a Spring Cloud OpenFeign proxy: adding and
 * updating a system, checking a field for uniqueness, paging systems, listing all of a tenant's
 * systems and loading one system's details. Spring builds the implementation at startup. Each call
 * turns its arguments into an HTTP request and returns the remote reply wrapped in RestResultDto,
 * whose wildcard type leaves callers to cast the payload. Methods that take authorization and
 * accessToken forward the caller's credentials, the first as the Authorization header and the
 * second as the access_token query parameter. The other methods declare neither.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudSystemDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.BusinessSystemFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Several clients share the service name vortex-ums-webboot, so the contextId gives this one its
 * own bean and configuration context. The url placeholder defaults to empty, so when
 * vortex.feign.url.ums is unset, requests are resolved by that service name. When it is set, each
 * relative path below is joined to that base address. UmsFeignConfig applies to this client alone.
 * BusinessSystemFeignFallCallback supplies the reply when a call fails, provided Feign's
 * circuit-breaker support is enabled.
 */
@FeignClient(contextId = "iBusinessSystemFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = BusinessSystemFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IBusinessSystemFeignClient {

    /**
     * 新增
     *
     * @param authorization     头
     * @param accessToken       头
     * @param cloudBusinessSystemDto 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/tenant/business/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestHeader(name = "Authorization", required = false) String authorization,
                            @RequestParam(value = "access_token", required = false) String accessToken,
                            @RequestBody CloudSystemDto cloudBusinessSystemDto);

    /**
     * 修改
     *
     * @param cloudBusinessSystemDto 参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/tenant/business/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudSystemDto cloudBusinessSystemDto);

    /**
     * 唯一验证
     *
     * @param paramName      参数名
     * @param systemCode 业务系统编码
     * @param id             主键
     * @param tenantId       租户id
     * @return 验证结果
     */
    @RequestMapping(value = "cloud/management/tenant/business/validate/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> validate(@PathVariable("param") String paramName,
                              @RequestParam(value = "systemCode", required = false) String systemCode,
                              @RequestParam(value = "id", required = false) String id,
                              @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * 业务系统分页列表
     *
     * @param authorization      头
     * @param accessToken        头
     * @param tenantId           参数
     * @param systemName         参数
     * @param page               参数
     * @param rows               参数
     * @param sort               参数
     * @param order              参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/tenant/business/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(name = "Authorization", required = false) String authorization,
                              @RequestParam(value = "access_token", required = false) String accessToken,
                              @RequestParam(value = "tenantId", required = false) String tenantId,
                              @RequestParam(value = "systemName", required = false) String systemName,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 加载可用全部业务系统
     *
     * @param authorization      头
     * @param accessToken        头
     * @param tenantId           参数
     * @return R
     */
    @RequestMapping(value = "cloud/management/tenant/business/getSystemList.sa", method = RequestMethod.POST)
    RestResultDto<?> getSystemList(@RequestHeader(name = "Authorization", required = false) String authorization,
                                   @RequestParam(value = "access_token", required = false) String accessToken,
                                   @RequestParam(value = "tenantId", required = false) String tenantId);
    /**
     * Loads one business system's details on a POST, with the id sent as a query parameter, so an
     * id of 42 produces loadBusinessSystemDtl.sa?id=42. Unlike pageList and getSystemList, it
     * declares no Authorization header or access token.
     */
    @RequestMapping(value = "cloud/management/tenant/business/loadBusinessSystemDtl.sa", method = RequestMethod.POST)
    RestResultDto<?>   loadBusinessSystemDtl(@RequestParam("id")String id);

}
