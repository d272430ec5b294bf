/*
 * Exposes a manual HTTP trigger under /api/function so a scheduled job's work can be run on
 * demand. The single GET endpoint calls the rain data job directly and wraps the outcome in a
 * RestResultDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.scheduler.controller;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.scheduler.job.MonitorFacilityAverageJob;
import com.valdanix.cloud.zhsw.qxjc.scheduler.job.RainDataJob;
import com.valdanix.cloud.zhsw.qxjc.scheduler.job.StormwaterModelGetPythonDataJob;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/function")
@CrossOrigin
@Tag(name = "执行接口")
public class FunctionController {

    private static final Logger log = LoggerFactory.getLogger(FunctionController.class);

    @Resource
    MonitorFacilityAverageJob job;

    @Resource
    StormwaterModelGetPythonDataJob stormwaterModelGetPythonDataJob;

    @Resource
    private RainDataJob rainDataJob;

    @Operation(summary = "测试数据")
    @GetMapping(value = "/testDate")
    public RestResultDTO<Void> testDate() {
        // Runs the rain real-time data fetch once with a null argument and reports success
        // whenever the call returns; an exception from the job propagates out of the handler
        // instead of producing a result.
        rainDataJob.getRainRealData(null);
        return RestResultDTO.newSuccess();
    }
}
