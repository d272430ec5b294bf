/*
 * Exposes endpoints for starting, ending, pausing and resuming a patrol record, adding GPS points
 * and reading a track. Each handler delegates to the injected service and wraps the returned DTO
 * in a success result. Only start adds request context, the tenant id; the other calls carry only
 * what the client sends, in the body or in query parameters.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation.ActionTicketVerify;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolEndDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStartDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.xcgl.GpsDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolRecordService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 巡查信息
 * </p>
 *
 */
@RestController
@RequestMapping("/api/patrolRecord")
@Tag(name = "巡查信息")
public class PatrolRecordController extends BaseController {

    /**
     * Sole collaborator; every endpoint here delegates to it.
     */
    @Resource
    private PatrolRecordService patrolRecordService;

    @ActionTicketVerify
    @Operation(summary = "开始巡查")
    @PostMapping("start")
    public RestResultDTO<TaskPatrolRecordDetailDTO> start(HttpServletRequest request, @RequestBody PatrolStartDTO startDTO) {
        // Set after binding, this overwrites any tenant id in the body; unlike addLocation, this
        // body is not run through @Valid.
        startDTO.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(patrolRecordService.start(startDTO));
    }

    @ActionTicketVerify
    @Operation(summary = "结束巡查")
    @RequestMapping(value = "end", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<TaskPatrolRecordDetailDTO> end(@RequestBody PatrolEndDTO endDTO) {
        // The mapping accepts both GET and POST. In either case the body must hold a PatrolEndDTO,
        // because @RequestBody is required by default and a missing body is rejected before this
        // call.
        return RestResultDTO.newSuccess(patrolRecordService.end(endDTO));
    }

    @PostMapping("addLocation")
    @Operation(summary = "新增实时信息")
    public RestResultDTO<GpsDataDTO> addLocation(
            @Parameter(description = "gps信息") @RequestBody @Valid GpsDataDTO gpsDataDTO) {
        // @Valid checks the GPS DTO's constraints first, so a failing point is rejected with a
        // binding error and never reaches the service.
        return RestResultDTO.newSuccess(patrolRecordService.addLocation(gpsDataDTO));
    }

    @GetMapping("getGps")
    @Operation(summary = "轨迹详情")
    public RestResultDTO<List<GpsDataDTO>> getGps(@Parameter(description = "巡查记录id") String taskPatrolId) {
        // taskPatrolId is bound from the query string and is null when omitted.
        return RestResultDTO.newSuccess(patrolRecordService.getGps(taskPatrolId));
    }

    @GetMapping("pausePatrol")
    @Operation(summary = "暂停巡查")
    public RestResultDTO<TaskPatrolRecordDetailDTO> pausePatrol(
            @Parameter(description = "巡查记录id") String taskPatrolId,
            @Parameter(description = "巡查里程") Double distance) {
        // distance is a boxed Double bound from the query string, so an omitted value reaches the
        // service as null rather than 0.0. A non-numeric value fails conversion before this line.
        return RestResultDTO.newSuccess(patrolRecordService.patrolPause(taskPatrolId, distance));
    }

    @GetMapping("patrolContinue")
    @Operation(summary = "继续巡查")
    public RestResultDTO<TaskPatrolRecordDetailDTO> patrolContinue(@Parameter(description = "巡查记录id") String taskPatrolId) {
        // Resuming sends only the record id; no distance is passed, unlike pausePatrol.
        return RestResultDTO.newSuccess(patrolRecordService.patrolContinue(taskPatrolId));
    }

}
