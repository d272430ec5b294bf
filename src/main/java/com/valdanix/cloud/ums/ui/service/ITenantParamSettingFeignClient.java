/*
 * Declares an OpenFeign client for tenant parameter settings on the vortex-ums-webboot service. It
 * loads and deletes by id, deletes in batches, saves, and reads settings by one type code, by
 * several type codes, as a map or as a page. Calls that depend on the caller's tenant take three
 * extra arguments, all optional: the Authorization header, an access_token query parameter and a
 * tenantId query parameter. These are copied onto the outgoing request. Payloads travel as request
 * bodies: saveBak sends a TenantPramSettingDto and loadMultiParamList sends the list of type
 * codes.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.TenantPramSettingDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantParamSettingFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "iTenantParamSettingFeignClient", path = "cloud/management/tenant/paramSetting", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantParamSettingFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantParamSettingFeignClient {

    /**
     * @Description 加载
     */
    @RequestMapping(value = "/load.sa", method = RequestMethod.POST)
    RestResultDto<?> load(@RequestParam(value = "id") String id);

    /**
     * @Description 删除
     */
    @RequestMapping(value = "/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestParam(value = "id") String id);

    /**
     * @Description 保存
     */
    @RequestMapping(value = "/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveBak(@RequestBody TenantPramSettingDto tenantPramSetting,
                             @RequestHeader(name = "Authorization", required = false) String authenticationValue,
                             @RequestParam(value = "access_token", required = false) String tokenValue,
                             @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * 通过typeCodes取得TenantParamSetting
     */
    @RequestMapping(value = "/loadMultiParamList.sa", method = RequestMethod.POST)
    RestResultDto<?> loadMultiParamList(@RequestBody List<String> typeCodes,
                                        @RequestHeader(name = "Authorization", required = false) String authenticationValue,
                                        @RequestParam(value = "access_token", required = false) String tokenValue,
                                        @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * @Description 加载参数Map
     */
    @RequestMapping(value = "/loadParamMap.sa", method = RequestMethod.POST)
    RestResultDto<?> loadParamMap(@RequestHeader(name = "Authorization", required = false) String authenticationValue,
                                  @RequestParam(value = "access_token", required = false) String tokenValue,
                                  @RequestParam(value = "tenantId", required = false) String tenantId,
                                  @RequestParam(value = "typeCode", required = false) String typeCode);

    /**
     * @Description 批量删除
     */
    @RequestMapping(value = "/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestParam(value = "ids", required = false) String ids);

    /**
     * @Description 获取参数列表
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestHeader(name = "Authorization", required = false) String authenticationValue,
                              @RequestParam(value = "access_token", required = false) String tokenValue,
                              @RequestParam(value = "tenantId", required = false) String tenantId,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order,
                              @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * 取得TenantParamSetting
     */
    @RequestMapping(value = "/loadSingleParam.sa", method = RequestMethod.POST)
    RestResultDto<?> loadSingleParam(@RequestHeader(name = "Authorization", required = false) String authenticationValue,
                                     @RequestParam(value = "access_token", required = false) String tokenValue,
                                     @RequestParam(value = "tenantId", required = false) String tenantId,
                                     @RequestParam(value = "typeCode", required = false) String typeCode);

}
