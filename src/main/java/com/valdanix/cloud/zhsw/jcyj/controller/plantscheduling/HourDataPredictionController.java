/*
 * Serves hourly prediction data for reading: a paged query, an unpaged list, a list that includes
 * history, and a lookup of water-quality devices by name. Each query endpoint binds
 * DataPredictionQueryDTO from request parameters and sets the tenant from the header. It then
 * hands the query to HourDataPredictionService. The userId header is accepted by every handler but
 * is not passed on.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.plantscheduling;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.WaterQualityDeviceDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling.HourDataPredictionService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 小时数据预测 Controller
 */
@RestController
@RequestMapping("/api/hourDataPrediction")
@Tag(name = "小时数据预测")
public class HourDataPredictionController {

    /**
     * All prediction queries are answered by this service, and the handlers add nothing beyond the
     * tenant value.
     */
    @Resource
    private HourDataPredictionService hourDataPredictionService;

    @Operation(summary = "分页查询")
    @GetMapping(value = "/page")
    public RestResultDTO<DataStoreDTO<DataPredictionDTO>> page(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                               @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                               @Parameter(description = "查询") DataPredictionQueryDTO query){
        // The tenant is set after binding, so the header replaces any tenantId that came in as a
        // query parameter.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(hourDataPredictionService.page(query));
    }

    @Operation(summary = "列表查询")
    @GetMapping(value = {"/list", "/sdk/list"})
    public RestResultDTO<List<DataPredictionDTO>> list(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                       @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                       @Parameter(description = "查询") DataPredictionQueryDTO query){
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(hourDataPredictionService.list(query));
    }

    @Operation(summary = "列表查询")
    @GetMapping(value = "/listWithHis")
    public RestResultDTO<List<DataPredictionDTO>> listWithHis(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                              @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                              @Parameter(description = "查询") DataPredictionQueryDTO query){
        // This takes the same query and tenant handling as list but calls listWithHis. Whatever
        // the history adds to the result is decided inside the service.
        query.setTenantId(tenantId);
        return RestResultDTO.newSuccess(hourDataPredictionService.listWithHis(query));
    }

    @Operation(summary = "列表查询")
    @GetMapping(value = "/getWaterQualityDevice")
    public RestResultDTO<List<WaterQualityDeviceDTO>> getWaterQualityDevice(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
                                                                            @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
                                                                            String name){
        // name has no annotation, so Spring binds it as an optional request parameter and passes
        // null when it is missing. The tenant is passed separately rather than through a query
        // object.
        return RestResultDTO.newSuccess(hourDataPredictionService.getWaterQualityDevice(tenantId, name));
    }
}
