/*
 * Serves real-time monitoring queries under /api/realTimeData/monitoring through six POST
 * endpoints that share one RealTimeDataMonitoringQueryDTO body. Each endpoint overwrites the DTO's
 * tenantId and userId with the header values and then calls a different
 * RealTimeDataMonitoringService method. The variants differ only in how the service shapes the
 * result: grouped by monitor type and facility type, by monitor type, by facility type, ungrouped,
 * with GIS data, or as a count. Results are wrapped with RestResultDTO.newSuccess.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.display;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.display.RealTimeDataMonitoringQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeDataMonitoringDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeFacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.RealTimeFacilityTypeDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.display.RealTimeDataMonitoringService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实时数据监控控制器
 */
@RestController
@RequestMapping("/api/realTimeData/monitoring")
@CrossOrigin
@Tag(name = "实时数据监控")
public class RealTimeDataMonitoringController {

    /**
     * This is the single collaborator for every endpoint. The controller itself keeps no request
     * state between calls.
     */
    @Resource
    private RealTimeDataMonitoringService service;

    /**
     * Groups results by monitor type and then by facility type. It returns the same
     * RealTimeDataMonitoringDTO list type as listGroupByMonitorType, so only the service call
     * tells the two apart.
     */
    @Operation(description = "列表查询-根据监测类型-设施类型分组")
    @PostMapping("/list")
    public RestResultDTO<List<RealTimeDataMonitoringDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestBody RealTimeDataMonitoringQueryDTO queryDTO){
        // The header values replace whatever the body holds. A missing header sets the field to
        // null, so the body can never supply the tenant or user.
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(service.list(queryDTO));
    }

    /**
     * Groups only by monitor type, and fills identity from the headers the same way as list.
     */
    @Operation(description = "列表查询-根据监测类型分组")
    @PostMapping("/listGroupByMonitorType")
    public RestResultDTO<List<RealTimeDataMonitoringDTO>> listGroupByMonitorType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @RequestBody RealTimeDataMonitoringQueryDTO queryDTO){
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(service.listGroupByMonitorType(queryDTO));
    }

    /**
     * Groups by facility type and returns RealTimeFacilityTypeDTO elements instead of monitoring
     * DTOs.
     */
    @Operation(description = "列表查询-根据设施类型分组")
    @PostMapping("/listGroupByFacilityType")
    public RestResultDTO<List<RealTimeFacilityTypeDTO>> listGroupByFacilityType(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                         @RequestBody RealTimeDataMonitoringQueryDTO queryDTO){
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        // The DTO reaches the service with the header identity already applied, as in every other
        // endpoint of this controller.
        return RestResultDTO.newSuccess(service.listGroupByFacilityType(queryDTO));
    }

    /**
     * Returns a flat list of RealTimeFacilityDTO with no grouping level.
     */
    @Operation(description = "列表查询-不分组")
    @PostMapping("/listNoGroup")
    public RestResultDTO<List<RealTimeFacilityDTO>> listNoGroup(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                @RequestBody RealTimeDataMonitoringQueryDTO queryDTO){
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(service.listNoGroup(queryDTO));
    }

    /**
     * Returns the same RealTimeFacilityDTO element type as listNoGroup. Whether GIS data is
     * included depends on which service method is called, not on the request.
     */
    @Operation(description = "列表查询-包含gis数据")
    @PostMapping("/listGis")
    public RestResultDTO<List<RealTimeFacilityDTO>> listGis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                            @RequestBody RealTimeDataMonitoringQueryDTO queryDTO){
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        return RestResultDTO.newSuccess(service.listGis(queryDTO));
    }

    /**
     * Returns a single Integer count instead of records, computed by the service from the same
     * query filters.
     */
    @Operation(description = "获取报警点数量")
    @PostMapping("/countByWarning")
    public RestResultDTO<Integer> countByWarning(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                 @RequestBody RealTimeDataMonitoringQueryDTO queryDTO){
        queryDTO.setTenantId(tenantId);
        queryDTO.setUserId(userId);
        // The count is wrapped as is. If the service returns null, the success result carries
        // null.
        return RestResultDTO.newSuccess(service.countByWarning(queryDTO));
    }

}
