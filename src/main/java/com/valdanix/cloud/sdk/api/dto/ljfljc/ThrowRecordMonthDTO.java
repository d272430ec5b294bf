/*
 * Holds one monthly summary row of garbage-drop records, keyed by source, month, division,
 * subject, garbage type and drop point; Lombok @Data generates the accessors, equals, hashCode and
 * toString, and the Swagger labels document each field.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>Title:ThrowRecordMonthDTO</p>
 * <p>Description:
 * 月度汇总实体
 * </p>
 */

@Data
public class ThrowRecordMonthDTO {

    @ApiModelProperty("id")
    private String id;

    /**
     * Each code field here is paired with a separate name field, and nothing in this class keeps
     * the two consistent.
     */
    @ApiModelProperty("数据来源")
    private String dataSource;

    @ApiModelProperty("数据来源名称")
    private String dataSourceName;

    @ApiModelProperty("投放月份")
    private String month;

    @ApiModelProperty("汇总类型")
    private String sumType;

    @ApiModelProperty("汇总类型名称")
    private String sumTypeName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("主体ID")
    private String subjectId;

    @ApiModelProperty("主体名称")
    private String subjectName;

    @ApiModelProperty("垃圾类型")
    private String garbageType;

    @ApiModelProperty("垃圾类型名称")
    private String garbageTypeName;

    @ApiModelProperty("垃圾种类Id")
    private String garbageId;

    @ApiModelProperty("垃圾种类")
    private String garbageName;

    /**
     * Boxed numeric types, so any figure can be null when absent rather than zero.
     */
    @ApiModelProperty("袋数或件数")
    private Integer bagNum;

    @ApiModelProperty("垃圾重量")
    private Double weight;

    @ApiModelProperty("积分")
    private Double integral;

    @ApiModelProperty("投放点Id")
    private String throwPointId;

    @ApiModelProperty("投放点名称")
    private String throwPointName;


}
