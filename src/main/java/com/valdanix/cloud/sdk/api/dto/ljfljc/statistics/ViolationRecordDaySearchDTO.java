/*
 * Holds filter criteria for searching violation records by day; Lombok @Data generates accessors
 * and Swagger annotations describe each field.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ViolationRecordDaySearchDTO {
    @ApiModelProperty(" 数据来源")
    private String dataSource;
    @ApiModelProperty(" 违规时间-开始")
    private String startDay;
    /**
     * Both a single day and a start-to-end range can be set, and this class enforces no relation
     * between them.
     */
    @ApiModelProperty("违规时间")
    private String day;
    @ApiModelProperty(" 违规时间-结束")
    private String endDay;
    @ApiModelProperty("汇总类型")
    private String sumType;
    @ApiModelProperty(" 行政区划ID")
    private String divisionId;
    @ApiModelProperty("主体ID")
    private String subjectId;
    @ApiModelProperty("投放点id")
    private String throwPointId;
    @ApiModelProperty("违规类型")
    private String violationType;

}
