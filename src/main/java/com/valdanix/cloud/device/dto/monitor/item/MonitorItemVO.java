/*
 * Holds one monitoring item, with its monitoring type, unit, display settings and tags, alongside
 * the tenant base fields it inherits. Lombok generates the accessors. Equality includes the
 * superclass fields, but toString prints only the fields declared here.
 */
package com.valdanix.cloud.device.dto.monitor.item;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 监测项
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class MonitorItemVO extends AbstractBaseTenantDTO {

    @Schema(description = "监测类型ID")
    private String monitorTypeId;
    @Schema(description = "监测类型名称")
    private String monitorTypeName;
    /**
     * Full path name of the monitoring type, kept next to the type's own name.
     */
    @Schema(description = "监测路径全名")
    private String monitorTypeFullName;
    @Schema(description = "编号")
    private String code;
    @Schema(description = "名称")
    private String name;

    @Schema(description = "排序号")
    private Integer orderIndex;
    @Schema(description = "计量单位")
    private String unit;
    /**
     * Number of valid digits to show for this item's values.
     */
    @Schema(description = "数据有效位")
    private Integer validDigits;

    @Schema(description = "默认图表类型")
    private String defaultChartType;

    @Schema(description = "备注")
    private String remarks;

    /**
     * Tag IDs are held as one string rather than a collection, and tagNames holds their names.
     */
    @Schema(description = "标签ID字符串")
    private String tagIdStr;
    @Schema(description = "标签名称")
    private String tagNames;

}
