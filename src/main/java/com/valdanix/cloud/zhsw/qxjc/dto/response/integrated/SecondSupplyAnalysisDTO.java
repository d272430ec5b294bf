/*
 * Secondary-supply analysis response for the tap-water cockpit: pie-chart slices as name-value
 * pairs, four counts and three pass rates, all as plain fields with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @description 自来水综合驾驶舱--二供分析
 */
@Data
@Schema(description = "自来水综合驾驶舱--二供分析")
public class SecondSupplyAnalysisDTO {

    @Schema(description = "饼图")
    private List<NameValueDTO> data;

    /**
     * The counts are boxed Integers, so they stay null when unset rather than defaulting to zero.
     */
    @Schema(description = "集团管理数量")
    private Integer groupManagementQuantityCount;

    @Schema(description = "物业管理数量")
    private Integer quantityPropertyManagementCount;

    @Schema(description = "加压区数量")
    private Integer pressureAreaCount;

    @Schema(description = "水箱数量")
    private Integer waterTank;

    /**
     * The three rates are boxed Doubles whose scale, fraction or percent, is set by the code that
     * fills them.
     */
    @Schema(description = "水质合格率")
    private Double waterQualityRate;

    @Schema(description = "压力合格率")
    private Double pressureRate;

    @Schema(description = "水位合格率")
    private Double waterLevelRate;
}
