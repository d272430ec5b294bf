/*
 * Manages monitor-type display configurations under /api/monitorTypeDisplay with save, list and
 * delete endpoints, each delegating to MonitorTypeDisplayService. The tenantId and userId headers
 * are declared on every endpoint, but only list forwards tenantId. Save and delete pass just their
 * request body, and userId is never used.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.display;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.MonitorTypeDisplayDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.display.MonitorTypeDisplayService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 监测类型展示配置控制器
 */
@RestController
@RequestMapping("/api/monitorTypeDisplay")
@CrossOrigin
@Tag(name = "监测类型展示配置")
public class MonitorTypeDisplayController {

    @Resource
    private MonitorTypeDisplayService service;

    /**
     * The DTO goes to the service exactly as received. Neither header is copied into it, so any
     * tenant data must already be in the body.
     */
    @Operation(summary = "保存或修改")
    @PostMapping("/saveOrUpdate")
    public RestResultDTO<Boolean> saveOrUpdate(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                               @RequestBody MonitorTypeDisplayDTO dto) {
        return RestResultDTO.newSuccess(service.saveOrUpdate(dto));
    }

    /**
     * type, manageUnitId and facilityTypeCodes have no annotation, so Spring binds them as
     * optional query parameters of the same names, and each is null when absent.
     */
    @Operation(summary = "列表信息")
    @GetMapping("/list")
    public RestResultDTO<List<MonitorTypeDisplayDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                           @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                           Integer type,
                                                           String manageUnitId,
                                                           String facilityTypeCodes) {
        // facilityTypeCodes is passed as the raw string and is not split into a set here, unlike
        // the comma handling in BasicDeviceController.list.
        return RestResultDTO.newSuccess(service.queryList(tenantId, type, manageUnitId, facilityTypeCodes));
    }

    /**
     * The body is a JSON array of IDs bound into a Set, so duplicates collapse: ["a","a","b"]
     * becomes {"a","b"}.
     */
    @Operation(summary = "删除")
    @PostMapping("/deleteByIds")
    public RestResultDTO<Boolean> deleteByIds(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                              @RequestBody Set<String> ids) {
        // Only the ID set reaches the service. The tenant header plays no part in choosing what
        // gets deleted here.
        return RestResultDTO.newSuccess(service.deleteByIds(ids));
    }


}
