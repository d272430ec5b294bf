/*
 * Exposes a GET endpoint that returns device-duration figures for one facility as a
 * string-to-string map, delegating all computation to the injected run-status service and wrapping
 * the result in a success envelope.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.runstatus;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzRunStatusService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实现功能：运行状态前端控制器
 *
 */
@RestController
@RequestMapping("/api/bzzRunStatus")
@Tag(name = "泵闸站运行状态")
public class BzzRunStatusController{

    /**
     * Injected by name/type through the Java resource annotation; the only collaborator, so any
     * change in its contract changes this endpoint's payload directly.
     */
    @Resource
    private BzzRunStatusService service;

    @Operation(summary = "设备时长")
    @RequestMapping(value = "/deviceTimes", method = RequestMethod.GET)
    public RestResultDTO<Map<String, String>> deviceTimes(@Schema(description = "租户ID")@RequestHeader(required = false) String tenantId,
            @Schema(description = "用户ID")@RequestHeader(required = false) String userId, String facilityId) {
        // facilityId has no annotation, so Spring binds it from an optional query parameter; it
        // may arrive null and is passed through as-is.
        return RestResultDTO.newSuccess(service.deviceTimes(facilityId));
    }
}
