/*
 * Serves two GET endpoints under /api/personDispatch: one returns the dispatch broadcast event
 * list and the other returns a page of dispatch resources. Each endpoint delegates to one injected
 * service and wraps the result with RestResultDTO.newSuccess. The tenant arrives in an optional
 * tenantId header and is written onto the bound query before either service call.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.showsystem;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDispatchResource;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.showsystem.ShowSystemDispatchEventDTO;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemDispatchEventService;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemDispatchResourceService;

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
 * @Description 人员调度
 */
@RestController
@RequestMapping(value = "/api/personDispatch")
@CrossOrigin
@Tag(name = "人员调度")
public class PersonDispatchController  {

    /**
     * Injected by name, then by type; supplies the event list for dispatchEventList.
     */
    @Resource
    ShowSystemDispatchEventService showSystemDispatchEventService;
    /**
     * Injected by name, then by type; supplies the paged resources for dispatchResourcePage.
     */
    @Resource
    ShowSystemDispatchResourceService showSystemDispatchResourceService;

    /**
     * Returns ShowSystemDispatchEventDTO response objects rather than domain entities.
     */
    @Operation(summary = "调度播报")
    @GetMapping("/dispatchEventList")
    public RestResultDTO<List<ShowSystemDispatchEventDTO>> dispatchEventList(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                             @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        query.setTenantId(tenantId);
        // The service receives the header tenant string itself; a missing header passes null.
        return RestResultDTO.newSuccess(showSystemDispatchEventService.getList(tenantId));
    }

    /**
     * Returns one DataStoreDTO page built from the monitor-history query DTO, whose fields Spring
     * binds from the request parameters.
     */
    @Operation(summary = "调度资源")
    @GetMapping("/dispatchResourcePage")
    public RestResultDTO<DataStoreDTO<ShowSystemDispatchResource>> dispatchResourcePage(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            @Parameter(description = "查询") ShowSystemMonitorValueHistoryQueryDTO query) {
        // Must run before page so the page query carries the header tenant.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(showSystemDispatchResourceService.page(query));
    }
}
