/*
 * Query object for report monitoring configurations; it inherits the common query fields of
 * BaseQuery and adds optional filters, with Lombok generating the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.config;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
* 报表监控配置 查询对象
*/
@Data
public class ReportMonitorConfigQuery extends BaseQuery {



    @Schema(description = "报表分类 1 智慧运营报表")
    private Integer category;

    @Schema(description = "类型编码 设施类型编码或者设备类型编码")
    private String typeCode;

    @Schema(description = "类型名称 设施类型名称或者设备类型名称")
    private String typeName;


    /**
     * Integer code, not a name: per the description, 1 selects water quality, 2 water quantity and
     * 3 liquid level reports.
     */
    @Schema(description = "报表类型 1 水质报表 2 水量报表 3 液位报表")
    private Integer reportType;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

}
