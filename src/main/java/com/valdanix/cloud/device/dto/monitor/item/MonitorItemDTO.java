/*
 * Holds a monitor item's fields with bean-validation constraints. Lombok generates the accessors,
 * and equals/hashCode also compare the fields of the AbstractBaseTenantDTO superclass.
 */
package com.valdanix.cloud.device.dto.monitor.item;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 监测项目 dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MonitorItemDTO extends AbstractBaseTenantDTO {

    @NotBlank
    @Schema(description = "监测类型ID")
    private String monitorTypeId;

    @NotBlank
    @Schema(description = "编号")
    private String code;

    @NotBlank
    @Schema(description = "名称")
    private String name;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "数据有效位")
    private Integer validDigits;

    @Schema(description = "默认图表类型")
    private String defaultChartType;

    @Schema(description = "备注")
    private String remarks;

    @Schema(description = "标签ids")
    private Set<String> tagIds;

}
