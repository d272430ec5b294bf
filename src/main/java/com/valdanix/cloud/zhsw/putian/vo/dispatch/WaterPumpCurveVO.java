/*
 * Describes one segment of a water pump's curve: a flow range, the efficiency range matching it,
 * and the efficiency band it belongs to. The band's display name is filled in from the code
 * whenever the code is set, so callers and deserializers only need to supply the code. Equality
 * ignores the inherited tenant fields.
 */
package com.valdanix.cloud.zhsw.putian.vo.dispatch;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.zhsw.putian.enums.WaterPumpCurveEfficiencyRangeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class WaterPumpCurveVO extends AbstractBaseTenantDTO {

    @Schema(description = "水泵id")
    private String waterPumpId;

    @Schema(description = "流量最小")
    private Double flowRateMin;

    @Schema(description = "流量最大")
    private Double flowRateMax;

    @Schema(description = "对应效率最小")
    private Double efficiencyMin;

    @Schema(description = "对应效率最大")
    private Double efficiencyMax;

    @Schema(description = "运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum")
    private String efficiencyRangeCode;

    @Schema(description = "运行能效区间 枚举:WaterPumpCurveEfficiencyRangeEnum")
    private String efficiencyRangeName;

    /**
     * Replaces the Lombok setter so the name follows the code through the enum lookup; a later
     * direct call to setEfficiencyRangeName can still make the two differ.
     */
    public void setEfficiencyRangeCode(String efficiencyRangeCode) {
        this.efficiencyRangeCode = efficiencyRangeCode;
        this.setEfficiencyRangeName(WaterPumpCurveEfficiencyRangeEnum.getValueByKey(efficiencyRangeCode));
    }

    /**
     * Has no schema description; it only carries ordering for the segments.
     */
    private Integer orderIndex;
}
