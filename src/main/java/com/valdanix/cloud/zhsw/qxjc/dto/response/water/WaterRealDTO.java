/*
 * Holds the latest water level a device reported, tagged with its administrative division and
 * facility; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.water;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "水位实时数据")
@Data
public class WaterRealDTO {

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "数据时间")
    private String dataTime;

    @Schema(description = "当前水位")
    private String nowValue;

    /**
     * The thresholds are boxed Double, so they are null when unset, while nowValue is a String and
     * must be parsed before it can be compared with them.
     */
    @Schema(description = "预警水位")
    private Double warnValue;

    @Schema(description = "报警水位")
    private Double alarmValue;
}
