/*
 * Exposes LED screen endpoints under /api/led for configuring a screen, reading its configuration,
 * listing templates and template counts, and viewing a record. Each endpoint delegates to
 * LedService. Most endpoints copy the tenant header onto the request DTO first, but the template
 * list by format id takes no tenant.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedConfigurationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedTemplateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.TempDTO;
import com.valdanix.cloud.zhsw.jcss.service.basic.LedService;
import com.valdanix.tool.led.api.dto.LedProgram;

import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * LED屏幕配置信息
 */
@RestController
@RequestMapping("/api/led")
@CrossOrigin
@Tag(name = "led")
public class LedController {

    @Resource
    private LedService ledService;

    /**
     * Applies an LED configuration and returns the LedProgram the service produces for it. The
     * tenant header is set on the DTO first and is null when missing.
     */
    @Operation(summary = "配置led")
    @RequestMapping(value = "configuration", method = RequestMethod.POST)
    public RestResultDTO<LedProgram> configuration(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                   @Parameter(description = "入参") @RequestBody LedDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(ledService.configuration(dto), "保存成功");
    }

    /**
     * Reads screen configurations for a JSON query that is bean-validated before the method runs,
     * scoped to the header tenant.
     */
    @PostMapping("/getConfiguration")
    @ApiOperation("获取屏幕信息")
    public RestResultDTO<List<LedConfigurationDTO>> getConfiguration(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
            , @RequestBody @Valid LedQueryDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(ledService.getConfiguration(dto));
    }

    /**
     * Returns template ids with their counts for the header tenant.
     */
    @GetMapping("/getTemp")
    @ApiOperation("获取led模板id以及个数列表")
    public RestResultDTO<List<TempDTO>> getTemp(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(ledService.getTemp(tenantId));
    }

    /**
     * Lists templates for a format. formatId is an optional query parameter, so it is null when
     * the request omits it.
     */
    @GetMapping("/getLedTemplate")
    @ApiOperation("获取led模板列表")
    public RestResultDTO<List<LedTemplateDTO>> getLedTemplate(Long formatId) {
        return RestResultDTO.newSuccess(ledService.getLedTemplateDTO(formatId));
    }

    /**
     * Returns the same result type as getConfiguration, but the query is bound from GET request
     * parameters without validation and goes to getRecordById.
     */
    @GetMapping("/getDetailById")
    @ApiOperation("led查看")
    public RestResultDTO<List<LedConfigurationDTO>> getDetailById(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId
                                                                  , LedQueryDTO dto) {
        dto.setTenantId(tenantId);
        return RestResultDTO.newSuccess(ledService.getRecordById(dto));
    }
}
