/*
 * Records one flow operation on a report fill-in record: the flow id, record id, operation
 * sub-type key, operator id and time of the operation.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Spring binds operateTime from request parameters, and Jackson reads and writes it as JSON. Both
 * use the yyyy-MM-dd HH:mm:ss pattern, and Jackson applies GMT+8, so both sides must send that
 * format.
 */
@Data
public class FillInCustomizedReportDto {

    /**
     * 系统流程id
     */
    @ApiModelProperty("系统流程id")
    private String id;

    /**
     * 填报记录id
     */
    @ApiModelProperty("填报记录id")
    private String reportFillInRecordId;

    /**
     * 流程操作类型
     *
     * @see ReportFlowOperateSubTypeEnum
     */
    @ApiModelProperty("流程操作类型,ReportFlowOperateSubTypeEnum")
    private String flowOperateSubTypeKey;

    /**
     * 操作人员id
     */
    @ApiModelProperty("操作人员id")
    private String operatorUserId;

    /**
     * 操作时间
     */
    @ApiModelProperty("操作时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date operateTime;
}
