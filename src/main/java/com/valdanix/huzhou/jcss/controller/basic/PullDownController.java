/*
 * Provides read-only drop-down option lists under /api/pullDown for monitoring station types,
 * sewage treatment levels and districts. Each GET handler delegates directly to PullDownService
 * and wraps the returned list of enum value items with RestResultDTO.newSuccess.
 */
package com.valdanix.huzhou.jcss.controller.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.controller.BaseController;
import com.valdanix.huzhou.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.huzhou.jcss.service.basic.PullDownService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 下拉
 */
@RestController
@RequestMapping("/api/pullDown")
@CrossOrigin
@Tag(name = "下拉接口")
public class PullDownController extends BaseController {

    /**
     * Single source for all three option lists; no tenant or user is passed to it.
     */
    @Resource
    private PullDownService pullDownService;

    @GetMapping("getMonitorStationTypeList")
    @Operation(summary = "获取监测站点类型下拉")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getMonitorStationTypeList(HttpServletRequest request) {
        // None of these handlers takes query parameters, so the list contents depend only on the
        // service.
        return RestResultDTO.newSuccess(pullDownService.getMonitorStationTypeList());
    }

    @GetMapping("getSewageLevelList")
    @Operation(summary = "污水处理级别下拉")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getSewageLevelList(HttpServletRequest request) {
        // Returns the sewage treatment level options in whatever order the service produces them.
        return RestResultDTO.newSuccess(pullDownService.getSewageLevelList());
    }

    @GetMapping("getDistrictList")
    @Operation(summary = "片区下拉")
    public RestResultDTO<List<CommonEnumValueItemDTO>> getDistrictList(HttpServletRequest request) {
        // District options come back the same way, wrapped without any filtering.
        return RestResultDTO.newSuccess(pullDownService.getDistrictList());
    }
}
