/*
 * Exposes four POST endpoints for the Nanhua comprehensive control screen, each a thin
 * pass-through to ComprehensiveControlService. Every handler follows the same path: Spring binds
 * the JSON body into a ComprehensiveControlQueryDTO, the handler copies the tenantId and userId
 * request headers onto it, passes it to one service method, and wraps the result with
 * RestResultDTO.newSuccess. The controller keeps no state beyond the injected service, and the
 * endpoints need no call order between them.
 */
package com.valdanix.cloud.zhsw.qxjc.controller.screen.nanhua;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ComprehensiveControlQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.ComprehensiveControlBasicInfoStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua.EquipmentOperationStatisticDTO;
import com.valdanix.cloud.zhsw.qxjc.service.screen.nanhua.ComprehensiveControlService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * Title ComprehensiveControlController
 * </p>
 * <p>
 * Description 综合管控大屏
 * </p>
 */
@RestController
@RequestMapping("/api/nanhua/comprehensiveControl")
@CrossOrigin
@Tag(name = "南华综合管控大屏")
public class ComprehensiveControlController {


    @Resource
    ComprehensiveControlService comprehensiveControlService;

    /**
     * 基础信息资源总览
     *
     * @param tenantId 租户ID
     * @param userId   用户ID
     * @param query    查询
     * @return RestResultDTO<ComprehensiveControlBasicInfoStatisticDTO>
     */
    @Operation(summary = "基础信息资源总览")
    @PostMapping("/basicInfoStatistic")
    public RestResultDTO<ComprehensiveControlBasicInfoStatisticDTO> basicInfoStatistic(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                                       @Schema(description = "用户ID") @RequestHeader String userId,
                                                                                       @Parameter(description = "查询") @RequestBody ComprehensiveControlQueryDTO query) {
        // Both headers and the body are required by default, so Spring rejects a request missing
        // any of them before this runs. Copying the headers here replaces any tenantId or userId
        // the client put in the body, so the service sees the header values.
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveControlService.basicInfoStatistic(query));
    }

    /**
     * Same flow as basicInfoStatistic, but the service returns an EquipmentOperationStatisticDTO
     * for the overall equipment operation panel.
     */
    @Operation(summary = "设备整体运行情况")
    @PostMapping("/equipmentOperationStatistic")
    public RestResultDTO<EquipmentOperationStatisticDTO> equipmentOperationStatistic(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                                     @Schema(description = "用户ID") @RequestHeader String userId,
                                                                                     @Parameter(description = "查询") @RequestBody ComprehensiveControlQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveControlService.equipmentOperationStatistic(query));
    }

    /**
     * Returns one EquipmentDataDTO for the monitoring-device line chart, with the same rule that
     * header values override the body's tenant and user.
     */
    @Operation(summary = "监测设备数据折线图")
    @PostMapping("/equipmentDataList")
    public RestResultDTO<EquipmentDataDTO> equipmentDataList(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                             @Schema(description = "用户ID") @RequestHeader String userId,
                                                             @Parameter(description = "查询") @RequestBody ComprehensiveControlQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveControlService.equipmentDataList(query));
    }

    /**
     * Supplies the line chart's dropdown as a list of NameValueDTO pairs, built by the service
     * from the same query type the chart endpoint takes.
     */
    @Operation(summary = "监测设备数据折线图下拉选")
    @PostMapping("/getFacilityListByDeviceType")
    public RestResultDTO<List<NameValueDTO>> getFacilityListByDeviceType(@Schema(description = "租户ID") @RequestHeader String tenantId,
                                                                         @Schema(description = "用户ID") @RequestHeader String userId,
                                                                         @Parameter(description = "查询") @RequestBody ComprehensiveControlQueryDTO query) {
        query.setTenantId(tenantId);
        query.setUserId(userId);
        return RestResultDTO.newSuccess(comprehensiveControlService.getFacilityListByDeviceType(query));
    }
}
