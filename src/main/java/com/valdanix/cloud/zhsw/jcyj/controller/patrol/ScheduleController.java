/*
 * Exposes schedule operations under /api/schedule, and each handler delegates to ScheduleService.
 * Handlers with request context take the tenant through the inherited BaseController helper. They
 * either write it into the JSON body DTO before the call or pass it as a separate argument.
 * detailRpc instead takes the tenant as a plain query parameter for callers without that context.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ScheduleQueryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleDeleteDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleTeamInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.ScheduleService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/schedule")
@Tag(name = "排班")
public class ScheduleController extends BaseController {

    @Resource
    private ScheduleService scheduleService;

    @Operation(summary = "获取排班列表")
    @PostMapping("getList")
    public RestResultDTO<List<ScheduleInfoDTO>> getList(HttpServletRequest request,
                                                        @RequestBody ScheduleQueryInfoDTO req) {
        // Overwrites any tenantId in the body, so the body's value is ignored and the request's
        // tenant is used.
        req.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(scheduleService.getList(req));
    }

    @Operation(summary = "获取当日排班信息")
    @PostMapping("getListToday")
    public RestResultDTO<List<ScheduleInfoDTO>> getListToday(HttpServletRequest request, @RequestBody ScheduleQueryInfoDTO req) {
        req.setTenantId(super.getTenantId(request));
        // Same tenant handling as getList; the day selection happens in the service.
        return RestResultDTO.newSuccess(scheduleService.getListToday(req));
    }

    @Operation(summary = "获取排班详情")
    @GetMapping("detail")
    public RestResultDTO<List<ScheduleTeamInfoDTO>> detail(HttpServletRequest request,
                                                           @Parameter(description = "时间") String time, @Parameter(description = "业务类型id") String businessTypeId) {
        // time and businessTypeId are passed through as raw strings, with no format or null check
        // here.
        return RestResultDTO.newSuccess(scheduleService.detail(super.getTenantId(request), time, businessTypeId));
    }

    @Operation(summary = "获取排班详情(RPC)")
    @GetMapping("detailRpc")
    public RestResultDTO<List<ScheduleTeamInfoDTO>> detailRpc(@Parameter(description = "租户id") String tenantId,
                                                              @Parameter(description = "时间") String time, @Parameter(description = "业务类型id") String businessTypeId) {
        // The tenant is a caller-supplied query parameter and a separate service method,
        // detailRpc, is called, so results need not match detail for the same inputs.
        return RestResultDTO.newSuccess(scheduleService.detailRpc(tenantId, time, businessTypeId));
    }

    @ActionTicketVerify
    @Operation(summary = "新增排班信息")
    @PostMapping("saveOrUpdateBatch")
    public RestResultDTO<?> saveOrUpdateBatch(@Parameter(description = "排班信息") HttpServletRequest request,
                                              @RequestBody ScheduleSaveUpdateDTO req) {
        // Saving and updating go through one service call, with the tenant fixed from the request
        // before the batch is handed over.
        req.setTenantId(super.getTenantId(request));
        scheduleService.saveOrUpdateBatchData(req);
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "批量删除排班信息")
    @PostMapping("deletedByTime")
    public RestResultDTO<?> deletedByTime(HttpServletRequest request, @RequestBody ScheduleDeleteDTO deleteDTO) {
        // The service's boolean picks the reply: true returns newSuccess carrying 删除成功, false
        // returns newFail carrying 删除失败 rather than throwing.
        if (scheduleService.deletedByTime(super.getTenantId(request), deleteDTO)) {
            return RestResultDTO.newSuccess("删除成功");
        }
        return RestResultDTO.newFail("删除失败");
    }

    @Operation(summary = "获取人员在值班日期列表")
    @PostMapping("getDutyUserDutyTimeList")
    public RestResultDTO<?> getMap(HttpServletRequest request, String userId) {
        // userId binds from a query or form parameter rather than a JSON body even though the
        // mapping is POST, and it is passed unchecked with the request's tenant.
        return RestResultDTO.newSuccess(scheduleService.getDutyUserDutyTimeList(super.getTenantId(request), userId));
    }
}
