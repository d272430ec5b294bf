/*
 * Exposes patrol task record operations under /api/taskRecord, and each handler resolves a tenant
 * or user context before delegating to PatrolTaskRecordService. Export is the one path that also
 * calls ExportService. Most handlers take the tenant from the request through the inherited
 * BaseController helpers and write it into the incoming DTO before the service call, which
 * overwrites any tenantId the client sent. Handlers that need the full staff profile go through
 * getLoginUserStaffDetail, which throws USER_EMPTY or TENANT_EMPTY before any service work. The
 * sdk detail and list paths and genTaskRecord take tenant and user ids from caller-supplied
 * parameters or the body instead.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.NowPatrolQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.DispatchOrderDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolTransmitDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.CarTraceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.FloodPatrolStatisticDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.GenTaskRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskRecordStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.StaffTraceDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPageDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.UnifiedExceptionEnum;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.service.ExportService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springdoc.api.annotations.ParameterObject;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/taskRecord")
@Tag(name = "任务记录表")
public class PatrolTaskRecordController extends BaseController {

    /**
     * Used only to log the enum message just before each USER_EMPTY or TENANT_EMPTY exception
     * thrown by the two profile lookup helpers.
     */
    private final Logger logger = LoggerFactory.getLogger(PatrolTaskRecordController.class);
    @Resource
    private PatrolTaskRecordService taskRecordService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private ExportService exportService;

    @Operation(summary = "任务分页")
    @GetMapping("page")
    public RestResultDTO<Page<TaskPageDTO>> page(HttpServletRequest request, TaskRecordPageSearch search) {
        // Resolving the profile first means missing ids or an unknown user end the request with a
        // UnifiedException before any query runs. The profile's tenant then replaces any tenantId
        // bound from the query parameters.
        UserStaffDetailDTO userInfo = getLoginUserStaffDetail(request);
        search.setTenantId(userInfo.getTenantId());
        // The service receives the whole profile along with the search, not just the tenant.
        return RestResultDTO.newSuccess(taskRecordService.getPage(search, userInfo));
    }

    @Operation(summary = "任务列表")
    @GetMapping("list")
    public RestResultDTO<List<TaskPageDTO>> list(HttpServletRequest request, TaskRecordPageSearch search) {
        UserStaffDetailDTO userInfo = getLoginUserStaffDetail(request);
        search.setTenantId(userInfo.getTenantId());
        return RestResultDTO.newSuccess(taskRecordService.getList(search, userInfo));
    }

    @Operation(summary = "任务列表")
    @PostMapping("sdk/list")
    public RestResultDTO<List<TaskPageDTO>> list(@RequestBody TaskRecordPageSearch search) {
        // Throws USER_EMPTY when no staff record matches the body's user and tenant.
        UserStaffDetailDTO userInfo = getUserStaffDetail(search.getLoginUserId(), search.getTenantId());
        return RestResultDTO.newSuccess(taskRecordService.getList(search, userInfo));
    }

    @Operation(summary = "任务数量")
    @GetMapping("count")
    public RestResultDTO<Integer> count(HttpServletRequest request, TaskRecordPageSearch search) {
        UserStaffDetailDTO userInfo = getLoginUserStaffDetail(request);
        search.setTenantId(userInfo.getTenantId());
        return RestResultDTO.newSuccess(taskRecordService.count(search, userInfo));
    }


    @Operation(summary = "任务详情")
    @GetMapping("detail")
    public RestResultDTO<TaskDetailDTO> detail(HttpServletRequest request, @Parameter(description = "任务id") String id) {
        // The tenant comes from the request, and id is passed to the service without any check
        // here.
        return RestResultDTO.newSuccess(taskRecordService.getDetail(super.getTenantId(request), id));
    }

    @Operation(summary = "任务详情")
    @GetMapping("/sdk/detail")
    public RestResultDTO<TaskDetailDTO> detailSdk(@Parameter(description = "租户id") String tenantId, @Parameter(description = "任务id") String id) {
        // Same service call as detail, but the tenant is a plain query parameter instead of being
        // read from the request.
        return RestResultDTO.newSuccess(taskRecordService.getDetail(tenantId, id));
    }


    /**
     * 获取用户信息
     *
     * @param request 请求
     * @return 用户信息
     */
    private UserStaffDetailDTO getLoginUserStaffDetail(HttpServletRequest request) {
        // StringUtils.isEmpty fails only on null or "", so a value of " " passes. The user check
        // runs first, so a request missing both values reports USER_EMPTY rather than
        // TENANT_EMPTY.
        if (StringUtils.isEmpty(super.getUserId(request))) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        if (StringUtils.isEmpty(super.getTenantId(request))) {
            logger.error(UnifiedExceptionEnum.TENANT_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.TENANT_EMPTY);
        }
        // The lookup reads the raw tenantId and userId headers directly rather than reusing the
        // values checked above through BaseController.
        UserStaffDetailDTO userStaffDetailDTO = umsManagerService.getUserById(
                request.getHeader("tenantId"), request.getHeader("userId"));
        // A null profile gets the same USER_EMPTY error as a missing user id, so callers cannot
        // tell the two cases apart.
        if (userStaffDetailDTO == null) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        return userStaffDetailDTO;
    }

    /**
     * Unlike getLoginUserStaffDetail, this does not test the ids for emptiness and relies only on
     * a null lookup result.
     */
    private UserStaffDetailDTO getUserStaffDetail(String userId, String tenantId) {
        UserStaffDetailDTO userStaffDetailDTO = umsManagerService.getUserById(tenantId, userId);
        if (userStaffDetailDTO == null) {
            logger.error(UnifiedExceptionEnum.USER_EMPTY.getMessage());
            throw new UnifiedException(UnifiedExceptionEnum.USER_EMPTY);
        }
        return userStaffDetailDTO;
    }

    @Operation(summary = "任务提交")
    @GetMapping("putData")
    public RestResultDTO<Void> putData(HttpServletRequest request, @Parameter(description = "任务id") String recordId,
                                       @Parameter(description = "地址") String address) {
        // Assert.isTrue throws IllegalArgumentException with this message only when recordId is
        // null. An empty recordId and any address value, null included, still reach the service.
        Assert.isTrue(recordId != null, "任务id不能为空");
        taskRecordService.putData(super.getTenantId(request), recordId, address);
        // The data slot is null, so the client gets only the confirmation message.
        return RestResultDTO.newSuccess(null, "提交成功");
    }

    /**
     * 不同时间维度下巡查任务统计
     */
    @Operation(summary = "不同时间维度下巡查任务统计")
    @RequestMapping(value = "/nowPatrol",method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<PatrolCountDTO>> nowPatrol(HttpServletRequest request, @ParameterObject NowPatrolQueryDTO queryDTO) {
        UserStaffDetailDTO userInfo = getLoginUserStaffDetail(request);
        // These statistics handlers set the caller's staffId as the query's userId, not the
        // tenant, so the query's tenantId stays whatever the client bound.
        queryDTO.setUserId(userInfo.getStaffId());
        return RestResultDTO.newSuccess(taskRecordService.nowPatrol(queryDTO));
    }

    /**
     * 不同时间维度下巡查任务趋势
     */
    @Operation(summary = "不同时间维度下巡查任务趋势")
    @RequestMapping(value = "/patrolTrend",method = {RequestMethod.GET,RequestMethod.POST})
    public RestResultDTO<List<PatrolCountDTO>> patrolTrend(HttpServletRequest request, @ParameterObject NowPatrolQueryDTO queryDTO) {
        UserStaffDetailDTO userInfo = getLoginUserStaffDetail(request);
        queryDTO.setUserId(userInfo.getStaffId());
        // Same identity handling as nowPatrol; only the service method differs.
        return RestResultDTO.newSuccess(taskRecordService.patrolTrend(queryDTO));
    }

    @Operation(summary = "任务记录导出")
    @PostMapping("export")
    public ResponseEntity<byte[]> export(HttpServletRequest request,
                                         @Parameter(description = "查询") @RequestBody TaskRecordPageSearch query,
                                         @Parameter(description = "文件扩展名") @RequestParam(required = false, defaultValue = "xls") String extension) {
        query.setTenantId(super.getTenantId(request));
        // The user lookup happens after the tenant is set, and if it throws, nothing is exported.
        List<TaskPageDTO> list = taskRecordService.getList(query, getLoginUserStaffDetail(request));
        // The column definition JSON is selected by query.getType(). exportExcel then renders the
        // list with it under the title 任务记录 in the requested extension, which defaults to xls when
        // the parameter is absent.
        String columnJson = taskRecordService.getColumnJson(query.getType());
        return exportService.exportExcel("任务记录", extension, columnJson, list, null);
    }

    @GetMapping("getRecordByDeviceId")
    @Operation(summary = "维养记录")
    public RestResultDTO<List<TaskDetailDTO>> getRecordByDeviceId(HttpServletRequest request, @Parameter(description = "设备id") String deviceId) {
        return RestResultDTO.newSuccess(taskRecordService.getRecordByDeviceId(super.getTenantId(request), deviceId));
    }

    @RequestMapping(value = "genTaskRecord", method = {RequestMethod.POST, RequestMethod.GET})
    @Operation(summary = "新增任务记录")
    public RestResultDTO<Void> genTaskRecordByDto(String tenantId, @RequestBody GenTaskRecordDTO taskRecord) {
        // tenantId is a request parameter that overwrites any value in the body. No login context
        // is read, and an absent parameter sets the record's tenant to null.
        taskRecord.setTenantId(tenantId);
        taskRecordService.genTaskRecordByDto(taskRecord);
        return RestResultDTO.newSuccess(null, "新增成功");
    }

    @PostMapping("floodPatrol")
    @Operation(summary = "防汛运维巡查")
    public RestResultDTO<FloodPatrolStatisticDTO> floodPatrol(HttpServletRequest request,
                                                              @RequestBody NowPatrolQueryDTO query) {
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(taskRecordService.floodPatrol(query));
    }

    @GetMapping("staffTrace")
    @Operation(summary = "人员轨迹")
    public RestResultDTO<List<StaffTraceDTO>> staffTrace(HttpServletRequest request) {
        return RestResultDTO.newSuccess(taskRecordService.staffTrace(super.getTenantId(request)));
    }

    @GetMapping("carTrace")
    @Operation(summary = "车辆轨迹")
    public RestResultDTO<List<CarTraceDTO>> carTrace(HttpServletRequest request) {
        // Car traces receive the login info and token from the request, whereas staffTrace
        // receives only the tenant.
        return RestResultDTO.newSuccess(taskRecordService.carTrace(super.getLoginInfo(request), super.getToken(request)));
    }

    @PostMapping("transmit")
    @Operation(summary = "转交任务")
    public RestResultDTO<TaskDetailDTO> transmit(HttpServletRequest request,
                                                 @RequestBody PatrolTransmitDTO transmitInfo) {
        transmitInfo.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(taskRecordService.transmit(transmitInfo));
    }

    @GetMapping("statistics")
    @Operation(summary = "巡查任务统计")
    public RestResultDTO<PatrolTaskRecordStatisticsDTO> statistics(HttpServletRequest request) {
        return RestResultDTO.newSuccess(taskRecordService.statistics(super.getTenantId(request)));
    }

    @Operation(summary = "派发工单")
    @PostMapping("dispatchOrder")
    public RestResultDTO<TaskDetailDTO> dispatchOrder(HttpServletRequest request,
                                                      @RequestBody DispatchOrderDTO dto) {
        dto.setTenantId(super.getTenantId(request));
        // The creator is always the logged-in staff member, which overwrites any createByStaffId
        // sent in the body.
        dto.setCreateByStaffId(super.getLoginInfo(request).getStaffId());
        return RestResultDTO.newSuccess(taskRecordService.dispatchOrder(dto));
    }


    @Operation(summary = "查询基础设施的待完成任务")
    @PostMapping("/sdk/getTaskRecordByFacilityIds")
    public RestResultDTO<List<TaskPageDTO>> getTaskRecordByFacilityIds(HttpServletRequest request, @RequestBody NowPatrolQueryDTO query) {
        // Although the path is under sdk, the tenant is read from the request rather than the
        // body.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(taskRecordService.getTaskRecordByFacilityIds(query));
    }

}
