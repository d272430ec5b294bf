package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.DepartmentRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service, url property and config as the other UMS clients; only the fallback class
 * differs.
 */
@FeignClient(contextId = "iDepartmentRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = DepartmentRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IDepartmentRestFeignClient {

    /**
     * Each call sends its whole input as a single "parameters" query string on a GET. The wire
     * name comes from the annotation, so the Java name can be renamed freely but the
     * annotation value cannot.
     */
    @RequestMapping(value = "cloud/management/rest/department/getdepartmentbyids.read", method = RequestMethod.GET)
    public RestResultDto<?> getDepartmentByIds(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/department/getdepartmentbyid.read", method = RequestMethod.GET)
    public RestResultDto<?> getDepartmentById(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/department/finddepartmentbytenantid.read", method = RequestMethod.GET)
    public RestResultDto<?> findDepartmentByTenantId(@RequestParam("parameters") String parameters);

    @RequestMapping(value = "cloud/management/rest/department/loadTree.read", method = RequestMethod.GET)
    public RestResultDto<?> loadTree(@RequestParam("parameters") String parameters);
}
