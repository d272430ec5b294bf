/*
 * Holds one report monitoring configuration: the report category and type, the facility or device
 * type and monitor item it covers, its unit and display order, and the value settings nested under
 * it. Lombok's @Data generates the accessors, equals, hashCode and toString for these fields.
 */
package com.valdanix.cloud.zhsw.putian.vo.config;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class ReportMonitorConfigVO extends BaseDTO {

    @Schema(description = "报表分类 1 智慧运营报表")
    private Integer category;

    @Schema(description = "类型编码 设施类型编码或者设备类型编码")
    private String typeCode;

    @Schema(description = "类型名称 设施类型名称或者设备类型名称")
    private String typeName;

    @Schema(description = "报表类型 1 水质报表 2 水量报表 3 液位报表")
    private Integer reportType;

    @Schema(description = "报表类型名称")
    private String reportTypeName;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "排序")
    private Integer orderIndex;

    /**
     * Each nested entry points back to its owning configuration through its reportMonitorConfigId
     * field.
     */
    @Schema(description = "配置显示值")
    private List<ReportMonitorValueConfigVO> values;

}
