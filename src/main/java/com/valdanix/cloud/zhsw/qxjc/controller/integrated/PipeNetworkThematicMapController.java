/*
 * Serves the pipe-network thematic map panels by forwarding each request to
 * PipeNetworkThematicMapService and returning the result as a success RestResultDTO. The optional
 * tenantId header is the only identity input. Basic info passes it as a plain argument, and the
 * other three endpoints copy it into a ThematicMapQueryDTO before the service call. That query
 * comes from a JSON body for monitoring and diagnostics, and from request parameters for alarm
 * ranking, so clients must send filters in the matching form.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.integrated;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.ThematicMapQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.AlarmRankingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeBasicInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeNetworkDiagnosticAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeNetworkMonitoringDTO;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.PipeNetworkThematicMapService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 水务管网专题图
 */
@RestController
@RequestMapping("/api/pipeNetworkThematicMap")
@CrossOrigin
@Tag(name = "水务管网专题图")
public class PipeNetworkThematicMapController {

    @Resource
    private PipeNetworkThematicMapService thematicMapService;

    /**
     * Mapped to both GET and POST with no body, so either verb reaches the same service call.
     */
    @Operation(summary = "基本信息")
    @RequestMapping(value = "/pipeBasicInfo", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<PipeBasicInfoDTO> basicInformation(@RequestHeader(required = false) String tenantId) {
        return RestResultDTO.newSuccess(thematicMapService.pipeBasicInfo(tenantId));
    }

    /**
     * POST only with a required JSON body; a request without one is rejected before the setter
     * runs.
     */
    @Operation(summary = "管网监测")
    @RequestMapping(value = "/pipeNetworkMonitoring", method = RequestMethod.POST)
    public RestResultDTO<PipeNetworkMonitoringDTO> pipeNetworkMonitoring(@RequestHeader(required = false) String tenantId,
                                                                         @RequestBody ThematicMapQueryDTO query) {
        // Replaces any tenantId sent inside the body, so the header is the only source, even when
        // it is null.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.pipeNetworkMonitoring(query));
    }

    @Operation(summary = "管网诊断分析（污水）")
    @RequestMapping(value = "/pipeNetworkDiagnosticAnalysis", method = RequestMethod.POST)
    public RestResultDTO<PipeNetworkDiagnosticAnalysisDTO> pipeNetworkDiagnosticAnalysis(@RequestHeader(required = false) String tenantId,
                                                                                         @RequestBody ThematicMapQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.pipeNetworkDiagnosticAnalysis(query));
    }

    /**
     * The query has no Spring binding annotation, so it is bound as a model attribute from request
     * parameters; ParameterObject only shapes the API docs. This binding is what lets GET work
     * here, and Spring builds the object even when no parameters are sent, so the setter never
     * sees a null query.
     */
    @Operation(summary = "报警排名")
    @RequestMapping(value = "/alarmRanking", method = {RequestMethod.GET, RequestMethod.POST})
    public RestResultDTO<List<AlarmRankingDTO>> alarmRanking(@RequestHeader(required = false) String tenantId,
                                                             @ParameterObject ThematicMapQueryDTO query) {
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(thematicMapService.alarmRanking(query));
    }
}
