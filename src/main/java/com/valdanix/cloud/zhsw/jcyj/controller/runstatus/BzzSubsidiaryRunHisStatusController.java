/*
 * Serves history run-status records of ancillary equipment as a list, filtered by run flag,
 * facility, time range and device. The controller only forwards request parameters to the history
 * service and wraps its list in a success envelope.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.runstatus;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunHisStatusService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实现功能：泵闸站附属设备历史状态 前端控制器
 *
 */
@RestController
@RequestMapping("/api/bzzSubsidiaryRunHisStatus")
@Tag(name = "泵闸站附属设备运行历史状态")
public class BzzSubsidiaryRunHisStatusController{

    /**
     * Sole dependency; all filtering and time handling happens in this service.
     */
    @Resource
    private BzzSubsidiaryRunHisStatusService bzzSubsidiaryRunHisStatusService;

    /**
     * Both paths map to the same handler, so the plain and sdk routes return identical results.
     */
    @Operation(summary = "列表查询")
    @GetMapping({ "/list", "/sdk/list" })
    public RestResultDTO<List<BzzSubsidiaryRunHisStatusDTO>> list(Integer isRun, String facilityId, String startTime,
            String endTime, String deviceId) {
        // All five filters are optional query parameters; absent ones reach the service as null,
        // and the time bounds stay raw strings.
        return RestResultDTO.newSuccess(
                bzzSubsidiaryRunHisStatusService.list(isRun, facilityId, startTime, endTime, deviceId));
    }
}
