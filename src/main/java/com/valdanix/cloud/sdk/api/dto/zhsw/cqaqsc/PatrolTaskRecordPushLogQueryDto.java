/*
 * Holds the filters for looking up push records: a status, ranges of creation and push dates,
 * schedule, shift and plant ids, and list forms of the status and config ids. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ToString
@EqualsAndHashCode
public class PatrolTaskRecordPushLogQueryDto {
    @ApiModelProperty("推送状态 PushStatusEnum")
    private String pushStatus;

    @ApiModelProperty("创建时间")
    @DateTimeFormat (pattern="yyyy-MM-dd" )
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date createTimeStartDate;

    @ApiModelProperty("创建时间")
    @DateTimeFormat (pattern="yyyy-MM-dd" )
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date createTimeEndDate;

    @ApiModelProperty("推送时间")
    @DateTimeFormat (pattern="yyyy-MM-dd" )
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date pushTimeStartDate;

    @ApiModelProperty("推送时间")
    @DateTimeFormat (pattern="yyyy-MM-dd" )
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date pushTimeEndDate;

    /**
     * Sits beside the single pushStatus so that one query can name several statuses at once.
     */
    @ApiModelProperty("推送状态 PushStatusEnum")
    private List<String> pushStatusList;
    @ApiModelProperty("交接班及巡查配置id")
    private String schedulePatrolId;
    @ApiModelProperty("巡查配置id")
    private String schedulePatrolConfigId ;
    @ApiModelProperty("班次id")
    private String pbglId ;
    @ApiModelProperty("班次名称")
    private String pbglName ;
    @ApiModelProperty("水厂id")
    private String jcssId ;

    @ApiModelProperty("交接班及巡查配置idList")
    private List<String> schedulePatrolIdList;
    @ApiModelProperty("巡查配置idList")
    private List<String> schedulePatrolConfigIdList ;
}
