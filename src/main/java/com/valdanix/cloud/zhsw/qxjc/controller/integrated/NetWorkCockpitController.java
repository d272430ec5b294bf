/*
 * Serves four dashboard endpoints for connected-device data, each handing its work to
 * INetWorkCockpitService and wrapping the result in a success RestResultDTO. Caller identity comes
 * from the optional tenantId and userId headers and is passed on as is, so a missing header
 * reaches the service as null. The three GET endpoints pass identity as separate arguments, while
 * the POST endpoint copies it into the search body before delegating.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.NetWorkCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkRunMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkWarningRank;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkWarningStatisticsDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.INetWorkCockpitService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物联网专题图
 *
 */
@RestController
@RequestMapping("/api/netWorkCockpit")
@CrossOrigin
@Tag(name = "物联网专题图")
public class NetWorkCockpitController {

    @Resource
    private INetWorkCockpitService netWorkCockpitService;

    @Operation(summary = "基础信息统计")
    @GetMapping(value = "/statistics")
    public RestResultDTO<NetWorkBaseInfoDTO> statistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId) {
        return RestResultDTO.newSuccess(netWorkCockpitService.statistics(tenantId, userId));
    }

    @Operation(summary = "设备运行监测")
    @GetMapping(value = "/runMonitor")
    public RestResultDTO<NetWorkRunMonitorDTO> runMonitor(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                          @Schema(description = "用户ID") @RequestHeader(required = false) String userId){
        return RestResultDTO.newSuccess(netWorkCockpitService.runMonitor(tenantId, userId));
    }

    /**
     * The type argument has no binding annotation, so Spring reads it as an optional query
     * parameter named type; if the request omits it, it reaches the service as null.
     */
    @Operation(summary = "报警排名")
    @GetMapping(value = "/warningRank")
    public RestResultDTO<List<NetWorkWarningRank>> warningRank(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @Parameter(description = "查询类型 1.离线 2.故障 3数据") Integer type){
        return RestResultDTO.newSuccess(netWorkCockpitService.warningRank(tenantId, userId, type));
    }

    /**
     * RequestBody is required by default, so a request without a JSON body is rejected before the
     * method runs, and search is non-null below.
     */
    @Operation(summary = "报警统计")
    @PostMapping(value = "/warningStatistics")
    public RestResultDTO<NetWorkWarningStatisticsDTO> warningStatistics(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                        @RequestBody NetWorkCockpitSearchDTO search){
        // The header values overwrite any tenantId or userId sent in the JSON, so identity comes
        // only from the headers; an absent header clears the body value to null.
        search.setTenantId(tenantId);
        search.setUserId(userId);
        return RestResultDTO.newSuccess(netWorkCockpitService.warningStatistics(search));
    }

}
