/*
 * Exposes a cross-origin REST endpoint under /api/function that runs the drainage license
 * configuration task on demand with an empty parameter and reports success.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.controller;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.scheduler.consistencyJob.ConsistencyJob;
import com.valdanix.cloud.zhsw.jcss.scheduler.districtbinding.DistrictSyncConfigJob;
import com.valdanix.cloud.zhsw.jcss.scheduler.drainage.DrainageLicenseConfigTask;
import com.valdanix.cloud.zhsw.jcss.scheduler.operation.OperationConfigJob;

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
 * @Description 执行接口
 */
@RestController
@RequestMapping("/api/function")
@CrossOrigin
@Tag(name = "执行接口")
public class FunctionController {


    private static final Logger log = LoggerFactory.getLogger(FunctionController.class);


    @Resource
    ConsistencyJob consistencyJob;

    @Resource
    OperationConfigJob operationConfigJob;

    @Resource
    DistrictSyncConfigJob districtSyncConfigJob;


    @Resource
    DrainageLicenseConfigTask drainageLicenseConfigTask;

    @Operation(summary = "测试数据")
    @GetMapping("/testDate")
    public RestResultDTO<Void> testDate(){
        // The task runs synchronously in the request thread with an empty string as its parameter.
        // Success is returned only after it finishes, and any exception propagates to Spring
        // instead of reaching the return.
        drainageLicenseConfigTask.drainageLicenseConfig("");
        return RestResultDTO.newSuccess();
    }
}
