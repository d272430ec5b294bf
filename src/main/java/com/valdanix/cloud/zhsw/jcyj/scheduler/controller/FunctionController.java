/*
 * Exposes a GET endpoint that runs the device run-status job once, on the request thread, and then
 * answers success.
 */
package com.valdanix.cloud.zhsw.jcyj.scheduler.controller;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.scheduler.runstatus.RunStatusTask;
import com.valdanix.cloud.zhsw.jcyj.scheduler.task.DeviceDataPredictionJob;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 执行接口
 */
@RestController
@RequestMapping("/api/function")
@CrossOrigin
@Tag(name="执行接口")
public class FunctionController {

    private static final Logger log = LoggerFactory.getLogger(FunctionController.class);

    @Resource
    DeviceDataPredictionJob deviceDataPredictionJob;

    @Resource
    RunStatusTask runStatusTask;


    /**
     * 测试数据
     */
    @Operation(summary = "测试数据")
    @GetMapping("/testDate")
    public RestResultDTO<Void> testDate(){
        // The job never reads its parameter, so null is accepted. The call returns only after
        // every tenant has been processed, and an exception from it propagates in place of the
        // success result.
        runStatusTask.deviceRealData(null);
        return RestResultDTO.newSuccess();
    }

}
