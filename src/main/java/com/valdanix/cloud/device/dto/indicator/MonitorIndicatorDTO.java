/*
 * Describes a monitoring indicator for validation and OpenAPI documentation, extending a generic
 * base DTO typed with itself. When validation runs, it rejects a blank code, name, facility type,
 * frequency, formula type or formula, and an empty item list. Placeholders are checked one by one
 * when present.
 */
package com.valdanix.cloud.device.dto.indicator;

import com.valdanix.cloud.device.dto.indicator.item.IndicatorItemJsonDTO;
import com.valdanix.cloud.device.dto.indicator.item.IndicatorPlaceholderDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测指标
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测指标")
public class MonitorIndicatorDTO extends AbstractBaseTenantDTO<MonitorIndicatorDTO> {


    /**
     * The braced message is a key looked up in the validation message bundle, while the other
     * fields use literal text.
     */
    @NotBlank(message = "{monitorIndicatorDTO.code.notBlank}")
    @Schema(description = "编码")
    private String code;

    /**
     * NotBlank rejects null, empty and whitespace-only text such as "  ".
     */
    @NotBlank(message = "指标名称不能为空")
    @Schema(description = "指标名称")
    private String name;

    /**
     * Remarks and unit carry no constraint, so null passes validation.
     */
    @Schema(description = "备注")
    private String remarks;

    @NotBlank(message = "设施类型不能为空")
    @Schema(description = "设施类型编码")
    private String facilityTypeCode;

    @NotBlank(message = "统计周期不能为空")
    @Schema(description = "统计周期")
    private String collectFrequency;

    @Schema(description = "计量单位")
    private String unit;

    @NotBlank(message = "计算公式类型不能为空")
    @Schema(description = "计算公式类型")
    private String formulaType;

    @NotBlank(message = "计算公式不能为空")
    @Schema(description = "计算公式")
    private String formula;

    @NotEmpty(message = "关联信息不能为空")
    @Schema(description = "关联信息")
    private List<IndicatorItemJsonDTO> itemJson;

    /**
     * Cascades validation into each placeholder; a null or empty list is still accepted.
     */
    @Valid
    @Schema(description = "占位符")
    private List<IndicatorPlaceholderDTO> placeholderJson;

}
