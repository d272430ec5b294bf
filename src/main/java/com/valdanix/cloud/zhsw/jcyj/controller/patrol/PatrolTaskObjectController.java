/*
 * Serves endpoints for working on one job object inside a patrol task record. Clients can read its
 * form, start the inspection with a start position, submit form data, fetch run records for the
 * current login, and resolve a QR code payload to a form. Every method reads the tenant from the
 * request through BaseController, or for verificationRecord the whole login info, and passes it
 * straight to PatrolTaskObjectService. Each result is wrapped in RestResultDTO. The controller
 * keeps no state apart from the injected service.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.patrol;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.controller.BaseController;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.RunRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskObjectDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskRecordFormDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.VerificationQcDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskObjectService;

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
import org.springframework.web.bind.annotation.RestController;

/**
 * 任务作业对象关联
 */
@RestController
@RequestMapping("/api/taskObject")
@Tag(name = "任务作业对象关联")
public class PatrolTaskObjectController extends BaseController {

    @Resource
    private PatrolTaskObjectService patrolTaskObjectService;


    /**
     * The task record, job object and district ids are optional query parameters with no
     * annotation, so any of them can reach the service as null.
     */
    @Operation(summary = "根据任务id和作业对象id获取表单信息")
    @GetMapping("getTaskObjectInfo")
    public RestResultDTO<TaskObjectDetailDTO> getTaskObjectInfo(HttpServletRequest request,
                                                                @Parameter(description = "任务id") String taskRecordId,
                                                                @Parameter(description = "作业对象id") String jobObjectId,
                                                                @Parameter(description = "片区id") String districtId) {
        return RestResultDTO.newSuccess(patrolTaskObjectService.getTaskObjectInfo(super.getTenantId(request), taskRecordId, jobObjectId, districtId));
    }

    /**
     * Start is a GET with all its values in the query string. The coordinates are boxed Double, so
     * a missing longitude or latitude arrives as null rather than failing to bind. All six values
     * go to the service in the order they are declared, after the tenant.
     */
    @Operation(summary = "开始巡检")
    @GetMapping("start")
    public RestResultDTO<TaskObjectDetailDTO> start(HttpServletRequest request,
                                                                @Parameter(description = "任务id") String taskRecordId,
                                                                @Parameter(description = "作业对象id") String jobObjectId,
                                                                @Parameter(description = "片区id") String districtId,
                                                                @Parameter(description = "开始经度") Double startLon,
                                                                @Parameter(description = "开始纬度") Double startLat,
                                                                @Parameter(description = "开始位置") String address) {

        return RestResultDTO.newSuccess(patrolTaskObjectService.start(super.getTenantId(request), taskRecordId, jobObjectId, districtId, startLon, startLat, address));
    }

    @Operation(summary = "表单提交")
    @PostMapping("putFormData")
    public RestResultDTO<Boolean> putFormData(HttpServletRequest request, @Valid @RequestBody TaskRecordFormDataDTO req) {
        return RestResultDTO.newSuccess(patrolTaskObjectService.putFormData(super.getTenantId(request), req));
    }

    /**
     * The whole login info is passed rather than just the tenant, so the service can scope the
     * returned run records to the current login.
     */
    @GetMapping("verificationRecord")
    @Operation(summary = "是否有结束的巡查")
    public RestResultDTO<List<RunRecordDTO>> verificationRecord(HttpServletRequest request) {
        return RestResultDTO.newSuccess(patrolTaskObjectService.verificationRecord(super.getLoginInfo(request)));
    }

    @Operation(summary = "验证二维码信息获取表单")
    @PostMapping("verificationQc")
    public RestResultDTO<TaskObjectDetailDTO> verificationQc(HttpServletRequest request, @RequestBody VerificationQcDTO req) {
        return RestResultDTO.newSuccess(patrolTaskObjectService.verificationQc(super.getTenantId(request), req));
    }
}
