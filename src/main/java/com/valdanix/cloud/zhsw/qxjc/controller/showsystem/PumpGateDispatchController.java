/*
 * Exposes read-only GET endpoints under /api/pumpGateDispatch for pump and gate station data. The
 * station dispatch records come back as a page or as a full list, and extended dispatch data and a
 * station's appendage equipment can also be fetched. Every endpoint binds the same
 * ShowSystemMonitorValueHistoryQueryDTO from the request parameters, writes the optional tenantId
 * header onto it, passes it to one injected service and wraps the result with
 * RestResultDTO.newSuccess. No state is kept between requests, so the endpoints can be called in
 * any order.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.showsystem;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateAppendage;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatch;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatchExtend;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPumpGateAppendageService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPumpGateDispatchExtendService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPumpGateDispatchService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 泵闸站调度
 */
@RestController
@RequestMapping(value = "/api/pumpGateDispatch")
@CrossOrigin
@Tag(name = "泵闸站调度")
public class PumpGateDispatchController  {

    /**
     * Backs both pumpGateDispatchPage and pumpGateDispatchList, so the paged and unpaged views
     * share one service and one query type.
     */
    @Resource
    ShowSystemPumpGateDispatchService showSystemPumpGateDispatchService;
    /**
     * Used only by pumpGateDispatchExtendPage.
     */
    @Resource
    ShowSystemPumpGateDispatchExtendService showSystemPumpGateDispatchExtendService;
    /**
     * Used only by pumpGateAppendageList.
     */
    @Resource
    ShowSystemPumpGateAppendageService showSystemPumpGateAppendageService;

    /**
     * Returns one page wrapped in DataStoreDTO; the paging and filter inputs are whatever the
     * query DTO binds from the request.
     */
    @Operation(summary = "泵闸站调度分页")
    @GetMapping("/pumpGateDispatchPage")
    public RestResultDTO<DataStoreDTO<ShowSystemPumpGateDispatch>> pumpGateDispatchPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                        @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before paging; without the header this sets null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemPumpGateDispatchService.page(query));
    }

    /**
     * Same query and service as the paged endpoint, but getList returns every matching record
     * instead of one page.
     */
    @Operation(summary = "泵闸站调度列表")
    @GetMapping("/pumpGateDispatchList")
    public RestResultDTO<List<ShowSystemPumpGateDispatch>> pumpGateDispatchList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                        @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before the full list lookup.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemPumpGateDispatchService.getList(query));
    }

    /**
     * Returns a page of extended dispatch records from a separate service, using the same query
     * DTO as the base dispatch endpoints.
     */
    @Operation(summary = "泵闸站调度扩展分页")
    @GetMapping("/pumpGateDispatchExtendPage")
    public RestResultDTO<DataStoreDTO<ShowSystemPumpGateDispatchExtend>> pumpGateDispatchExtendPage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                        @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                        @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query before the extended page is built.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemPumpGateDispatchExtendService.page(query));
    }

    /**
     * Per its summary, this is called when a station is clicked on the screen and returns the
     * equipment attached to that station; which station is selected depends on what the query DTO
     * carries.
     */
    @Operation(summary = "点击泵闸站获取附属设备状态")
    @GetMapping("/pumpGateAppendageList")
    public RestResultDTO<List<ShowSystemPumpGateAppendage>> pumpGateAppendageList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                                                @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                                                @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Sets the header tenant on the query so the service reads it along with the bound
        // filters.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemPumpGateAppendageService.getList(query));
    }

}
