/*
 * Exposes one endpoint that returns the water company data the service builds for the caller. The
 * tenant and user ids are read from optional headers and forwarded unchanged to
 * WaterCompanyService.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterCompanyDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterCompanyService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 水务公司(WaterCompany)表控制层
 *
 */
@RestController
@RequestMapping("/api/waterCompany")
@CrossOrigin
@Tag(name = "供水管线")
public class WaterCompanyController {

    /**
     * Sole dependency, and it supplies all of the response content.
     */
    @Resource
    private WaterCompanyService service;

    @Operation(summary = "水务集团-水务公司列表查询")
    @RequestMapping(value = "list", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<WaterCompanyDTO> list(@Schema(description="租户ID") @RequestHeader(required = false) String tenantId,
                                           @Schema(description="用户ID") @RequestHeader(required = false) String userId) {
        // Both headers are optional, so either id may reach the service as null. The response
        // wraps a single WaterCompanyDTO rather than a list.
        return RestResultDTO.newSuccess(service.list(tenantId, userId));
    }

}
