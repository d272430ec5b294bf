/*
 * Reads and saves a tenant's drainage licence configuration entries. The list route returns the
 * entries for the header tenant. The save route takes a whole list, stamps every entry with that
 * tenant and passes it to saveOrUpdate in one call, returning the boolean outcome.
 */
package com.valdanix.cloud.zhsw.jcss.controller.drainage;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseConfigService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/drainageEntityLicenseConfig")
@Tag(name = "排水户配置")
public class DrainageEntityLicenseConfigController {

    @Resource
    DrainageEntityLicenseConfigService drainageEntityLicenseConfigService;

    @Operation(summary = "列表")
    @RequestMapping(value = "list", method = {RequestMethod.POST,RequestMethod.GET})
    public RestResultDTO<List<DrainageEntityLicenseConfig>> list(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId){
        // The tenant header is optional, so a request without it passes null to getList.
        return RestResultDTO.newSuccess(drainageEntityLicenseConfigService.getList(tenantId));
    }

    @Operation(summary = "新增")
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public RestResultDTO<Boolean> save(
            @Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
            @Parameter(description = "入参") @RequestBody List<DrainageEntityLicenseConfig> dto){
        // Each entry gets the header tenant, which replaces any tenantId in the body. An empty
        // list skips the loop and is still passed to saveOrUpdate, and because the body is
        // required, a request with no body is rejected by Spring.
        dto.forEach(l -> {
            l.setTenantId(tenantId);
        });
        return RestResultDTO.newSuccess(drainageEntityLicenseConfigService.saveOrUpdate(dto));
    }

}
