/*
 * Provides patrol statistics endpoints that all take one query type, PatrolStatisticsDTO,
 * validated with @Valid. Four handlers write the tenant id from the request onto the query and
 * call the matching service method for base info, task counts, completion state or type
 * distribution. @CrossOrigin on the class applies to every endpoint; with no attributes, Spring's
 * defaults admit any origin.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolBaseInfoStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskCountStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskStateStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolStatisticsService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 巡查统计
 * </p>
 *
 */
@RestController
@RequestMapping("/api/patrolStatistics")
@CrossOrigin
@Tag(name = "巡查统计")
public class PatrolStatisticsController extends BaseController {

    /**
     * Sole collaborator for the statistics queries.
     */
    @Resource
    private PatrolStatisticsService patrolStatisticsService;

    @PostMapping("baseInfo")
    @Operation(summary = "巡查统计(基础信息)")
    public RestResultDTO<PatrolBaseInfoStatisticsDTO> baseInfo(HttpServletRequest request, @Parameter(description = "查询条件") @RequestBody @Valid PatrolStatisticsDTO query) {
        // Written after validation, this overrides any tenant id in the body, so the query always
        // carries the tenant resolved from the request.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(patrolStatisticsService.baseInfo(query));
    }

    @PostMapping("taskCount")
    @Operation(summary = "巡查任务数量统计")
    public RestResultDTO<List<PatrolTaskCountStatisticsDTO>> taskCount(HttpServletRequest request, @Parameter(description = "查询条件") @RequestBody @Valid PatrolStatisticsDTO query) {
        // Same tenant stamping as baseInfo before delegating.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(patrolStatisticsService.taskCount(query));
    }

    @PostMapping("taskState")
    @Operation(summary = "巡查任务完成情况")
    public RestResultDTO<PatrolTaskStateStatisticsDTO> taskState(HttpServletRequest request, @Parameter(description = "查询条件") @RequestBody @Valid PatrolStatisticsDTO query) {
        // Same tenant stamping; the service returns a single completion summary rather than a
        // list.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(patrolStatisticsService.taskState(query));
    }

    @PostMapping("taskTypeDistribution")
    @Operation(summary = "巡查类型分布")
    public RestResultDTO<List<NameCountDTO>> taskTypeDistribution(HttpServletRequest request, @Parameter(description = "查询条件") @RequestBody @Valid PatrolStatisticsDTO query) {
        // Same tenant stamping; the service returns name and count pairs for each patrol type.
        query.setTenantId(super.getTenantId(request));
        return RestResultDTO.newSuccess(patrolStatisticsService.taskTypeDistribution(query));
    }

    @PostMapping("taskEvent")
    @Operation(summary = "上报事件数量")
    public RestResultDTO<List<NameCountDTO>> taskEvent(@Parameter(description = "查询条件") @RequestBody @Valid PatrolStatisticsDTO query) {
        return RestResultDTO.newSuccess();
    }
}
