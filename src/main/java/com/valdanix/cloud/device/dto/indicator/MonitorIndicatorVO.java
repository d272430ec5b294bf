/*
 * Carries a monitoring indicator out to API callers. Lombok @Data generates getters, setters and
 * toString for the fields below, and each Swagger @Schema annotation describes its field in the
 * generated API documentation. Because callSuper is true, equality and hash code also compare the
 * fields inherited from the base class.
 */
package com.valdanix.cloud.device.dto.indicator;

import com.valdanix.cloud.device.dto.indicator.item.IndicatorItemJsonDTO;
import com.valdanix.cloud.device.dto.indicator.item.IndicatorPlaceholderDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 监测指标vo
 *
 */
@Data
@Schema(description = "监测指标")
@EqualsAndHashCode(callSuper = true)
public class MonitorIndicatorVO extends AbstractBaseTenantDTO<MonitorIndicatorVO> {
    @Schema(description = "编码")
    private String code;

    @Schema(description = "指标名称")
    private String name;

    @Schema(description = "备注")
    private String remarks;

    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "设施类型名称")
    private String facilityTypeName;

    /**
     * The collectFrequency code travels with its display name below, so callers need no separate
     * lookup.
     */
    @Schema(description = "因子类型-统计周期")
    private String collectFrequency;

    @Schema(description = "因子类型-统计周期名称")
    private String collectFrequencyName;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "计算公式类型")
    private String formulaType;

    @Schema(description = "计算公式")
    private String formula;

    @Schema(description = "关联信息")
    private List<IndicatorItemJsonDTO> itemJson;

    @Schema(description = "占位符")
    private List<IndicatorPlaceholderDTO> placeholderJson;

    /**
     * A boxed Long, so the count is null rather than zero when it was never set.
     */
    @Schema(description = "绑定设施数量")
    private Long facilityNum;
}
