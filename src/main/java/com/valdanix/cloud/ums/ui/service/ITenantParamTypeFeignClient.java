/*
 * Declares an OpenFeign client for tenant parameter types. pageList posts optional page, rows,
 * sort and order values plus a params map, and loadParamTypeDtl fetches one type's details by its
 * id. Unlike the parameter setting client, neither call carries credential or tenant arguments.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantParamTypeFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Both mappings resolve under cloud/management/tenant/paramType, so loadParamTypeDtl with id 7
 * posts to cloud/management/tenant/paramType/loadParamTypeDtl.sa?id=7. Failures are answered by
 * TenantParamTypeFeignFallCallback where circuit breaking is enabled.
 */
@FeignClient(contextId = "iTenantParamTypeFeignClient", path = "cloud/management/tenant/paramType", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = TenantParamTypeFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ITenantParamTypeFeignClient {

    /**
     * @Description 分页获取参数类型列表
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order,
                              @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * 取得TenantParamTypeDtl
     */
    @RequestMapping(value = "/loadParamTypeDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadParamTypeDtl(@RequestParam("id") String id);

}
