/*
 * Holds one record of pushing a patrol task: which schedule, shift and plant it belongs to, the
 * push request and response as text, when it was pushed, its status and any error. Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class PatrolTaskRecordPushLogDto {
    @ApiModelProperty("推送巡查返回的id")
    private String patrolTaskConfigId;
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
    @ApiModelProperty("水厂name")
    private String jcssName ;
    @ApiModelProperty("巡查任务名称 ")
    private String name ;

    /**
     * Request and response are kept as plain strings, so a caller must serialize them before
     * storing and parse them again to read their fields.
     */
    @ApiModelProperty("推送巡检任务请求")
    private String taskRecordReqDto;
    @ApiModelProperty("推送巡检任务响应")
    private String taskRecordRespDto;
    @ApiModelProperty("推送时间")
    private Date pushTime;
    @ApiModelProperty("推送状态 PushStatusEnum")
    private String pushStatus;
    @ApiModelProperty("推送状态 PushStatusEnum")
    private String pushStatusValue;
    @ApiModelProperty("报错信息")
    private String errorMsg;
}
