/*
 * Exposes two GET endpoints that run the sewage-user license checks in RemindRecordService on
 * demand, each passing true and returning an empty success result.
 */
package com.valdanix.cloud.zhsw.jcss.controller.sewageuser;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;

import io.swagger.v3.oas.annotations.Operation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据处理
 */
@RestController
@RequestMapping("/api/dataDeal")
public class DataDealController {

    @Resource
    private RemindRecordService remindRecordService;

    @Operation(summary = "排水户许可证到期提醒")
    @GetMapping("/checkExpireLicense")
    public RestResultDTO<Void> checkExpireLicense() {
        // The check runs synchronously within the request, so an exception from the service
        // propagates instead of yielding the success result below.
        remindRecordService.checkExpireLicense(true);
        return RestResultDTO.newSuccess();
    }

    @Operation(summary = "排水户许可证到期消息提醒")
    @GetMapping("/checkLicenseRemind")
    public RestResultDTO<Void> checkLicenseRemind() {
        remindRecordService.checkLicenseRemind(true);
        return RestResultDTO.newSuccess();
    }

}
