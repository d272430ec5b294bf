/*
 * Search conditions for water pump curves, adding to the inherited BaseQueryDTO fields a single
 * pump or device id, a set of pump ids, an efficiency range code and a curve view flag.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class WaterPumpCurveSearchDTO extends BaseQueryDTO {
    @Schema(description = "水泵id")
    private String waterPumpId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "水泵ids")
    private Set<String> waterPumpIds;

    @Schema(description = "运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum")
    private String efficiencyRangeCode;

    /**
     * As a Boolean wrapper it can be null when the request omits it.
     */
    private Boolean viewCurve;
}
