/*
 * Publishes one GET endpoint, /api/waterCutOffNotice/sdk/list, that returns the water cut-off
 * notices from WaterCutOffNoticeService wrapped as a success result.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WaterCutOffNoticeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 停水通知
 *
 */
@RestController
@RequestMapping("/api/waterCutOffNotice")
@CrossOrigin
@Tag(name = "停水通知")
public class WaterCutOffNoticeController {

    @Resource
    private WaterCutOffNoticeService waterCutOffNoticeService;

    @Operation(summary = "获取停水通知列表")
    @GetMapping("/sdk/list")
    public RestResultDTO<List<WaterCutOffNoticeDTO>> list() {
        // Reads no headers and no parameters, so nothing in the request affects which notices the
        // service selects.
        return RestResultDTO.newSuccess(waterCutOffNoticeService.listWaterCutOffNotice());
    }
}
