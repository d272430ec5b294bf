/*
 * Holds one monthly summary row: a count for a combination of month, summary type, division,
 * subject, violation type and drop point, with each code paired with its display name. Lombok
 * @Data generates the accessors, equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ViolationRecordMonthDTO {

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("数据来源")
    private String dataSource;

    @ApiModelProperty("数据来源名称")
    private String dataSourceName;

    @ApiModelProperty("统计月份")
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

    @ApiModelProperty("违规类型")
    private String violationType;

    @ApiModelProperty("违规类型名称")
    private String violationTypeName;

    /**
     * The boxed Integer stays null when unset instead of defaulting to zero, so code that sums it
     * must handle null.
     */
    @ApiModelProperty("数量")
    private Integer count;

    @ApiModelProperty("投放点Id")
    private String throwPointId;

    @ApiModelProperty("投放点名称")
    private String throwPointName;

}
