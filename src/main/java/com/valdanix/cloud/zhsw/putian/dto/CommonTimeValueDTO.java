/*
 * Lombok @Data carrier of one named value at a given time for a facility, factor code and OPC
 * code, holding the value both as String value and as Double doubleValue, plus unit, year-on-year
 * and period-on-period figures. Lombok generates accessors, equals, hashCode and toString, and the
 * Schema descriptions feed the OpenAPI docs. time is a plain String, so its format is set by
 * whoever fills it.
 */
package com.valdanix.cloud.zhsw.putian.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class CommonTimeValueDTO {

    /**
     * 设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     *  时间
     */
    @Schema(description = "时间")
    private String time;

    /**
     *  因子编码
     */
    @Schema(description = "因子编码")
    private String factorCode;
    /**
     *  opc编码
     */
    @Schema(description = "opc编码")
    private String opcCode;

    /**
     * 名称
     */
    @Schema(description = "名称")
    private String name;

    /**
     * 值
     */
    @Schema(description = "值")
    private String value;

    /**
     * 同比值
     */
    @Schema(description = "同比值")
    private Double compareValue;

    /**
     * 环比值
     */
    @Schema(description = "环比值")
    private Double chainValue;

    /**
     * 单位
     */
    @Schema(description = "单位")
    private String unit;

    /**
     * 因子值
     */
    @Schema(description = "因子值")
    private Double doubleValue;
}
