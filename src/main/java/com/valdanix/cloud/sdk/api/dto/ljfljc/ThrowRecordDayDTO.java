/*
 * Holds one day's garbage-disposal record as a plain data carrier with no logic of its own.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the Swagger
 * annotations describe each field in the API docs. Most coded fields, such as data source, summary
 * type, division and garbage type, sit beside a matching name field for display.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 日-投放记录
 * </p>
 *
 */
@Data
public class ThrowRecordDayDTO {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "数据来源")
    private String dataSource;

    @ApiModelProperty(value = "数据来源名称")
    private String dataSourceName;

    /**
     * Kept as a String, so this class checks no date format.
     */
    @ApiModelProperty(value = "投放日期")
    private String day;

    @ApiModelProperty(value = "汇总类型")
    private String sumType;

    @ApiModelProperty(value = "汇总类型名称")
    private String sumTypeName;

    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    @ApiModelProperty(value = "主体ID")
    private String subjectId;

    @ApiModelProperty(value = "主体名称")
    private String subjectName;

    @ApiModelProperty(value = "垃圾类型")
    private String garbageType;

    @ApiModelProperty(value = "垃圾类型名称")
    private String garbageTypeName;

    @ApiModelProperty(value = "垃圾种类")
    private String garbageName;

    @ApiModelProperty(value = "垃圾种类Id")
    private String garbageId;

    /**
     * Boxed Integer, so an unset count is null, not zero.
     */
    @ApiModelProperty(value = "袋数或件数")
    private Integer bagNum;

    /**
     * Boxed Double, so an absent weight stays null.
     */
    @ApiModelProperty(value = "垃圾重量")
    private Double weight;

    @ApiModelProperty(value = "积分")
    private Double integral;

    @ApiModelProperty(value = "投放点Id")
    private String throwPointId;

    @ApiModelProperty(value = "投放点名称")
    private String throwPointName;
}
