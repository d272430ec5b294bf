/*
 * Holds one historical water-level reading of a facility with its normal, warning and alarm
 * levels, all as strings; Lombok generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.water;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Schema(description = "水位历史数据")
@EqualsAndHashCode(callSuper = true)
public class HisWaterDataDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "因子")
    private String factor;

    @Schema(description = "数据时间")
    private String dataTime;

    @Schema(description = "数据值")
    private String dataValue;

    @Schema(description = "常水位")
    private String normalValue;

    @Schema(description = "预警水位")
    private String warnValue;

    @Schema(description = "报警水位")
    private String alarmValue;

}
