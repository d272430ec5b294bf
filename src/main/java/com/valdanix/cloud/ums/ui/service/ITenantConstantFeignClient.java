/*
 * Declares a Feign client for tenant constants on the vortex-ums-webboot service. It adds a
 * constant from a JSON CloudConstantDto body, validates a named field, pages constants by tenant
 * and keyword, and loads one constant's detail by id. Each call is a POST and returns a
 * RestResultDto with an open payload type.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudConstantDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.TenantConstantFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mappings sit under cloud/management/tenant/constant, the same prefix the detail client uses for
 * its update call. validate puts the field name in the path, so validate("constantCode", "C01",
 * id, "t1") posts to .../validate/constantCode.sa with constantCode=C01 and tenantId=t1 among its
 * query values. The distinct contextId lets this bean live beside the detail client.
 * TenantConstantFeignFallCallback answers failed calls when fallback handling is enabled.
 */
@FeignClient(contextId = "iTenantConstantFeignClient", path = "cloud/management/tenant/constant", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = TenantConstantFeignFallCallback.class, configuration = {UmsFeignConfig.class})
public interface ITenantConstantFeignClient {

    /**
     * 新增
     *
     * @param constantDto
     * @return
     */
    @RequestMapping(value = "/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody CloudConstantDto constantDto);

    /**
     * 验证常量
     *
     * @param param        need to verify field name
     * @param constantCode
     * @param id
     * @param tenantId
     * @return
     */
    @RequestMapping(value = "/validate/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> validate(@PathVariable(value = "param") String param,
                              @RequestParam(value = "constantCode", required = false) String constantCode,
                              @RequestParam(value = "id", required = false) String id,
                              @RequestParam(value = "tenantId", required = false) String tenantId);

    /**
     * 查询List
     *
     * @param tenantId
     * @param keyword
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "tenantId", required = false) String tenantId,
                              @RequestParam(value = "keyword", required = false) String keyword,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);

    /**
     * 根据id查询明细
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/loadCloudConstantDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadCloudConstantDtl(@RequestParam(value = "id") String id);
}
