/*
 * Carries one leave or overtime approval record back to callers, adding applicant, agent,
 * leave-type and edit details to the fields inherited from ApprovalFormResponseDto. Lombok
 * generates the accessors, toString, equals and hashCode; because callSuper is false, equals and
 * hashCode compare only the fields declared here, so two records differing only in inherited
 * fields count as equal.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * @description 返回表格数据
 *
 **/
@ApiModel(value = "返回结果集")
@Data
@EqualsAndHashCode(callSuper = false)
public class ApprovalLeaveFormResponseDto extends ApprovalFormResponseDto {

    /**
     * Without a JsonFormat, startTime and endTime are written in the mapper's default Date form,
     * not the pattern used for createTime.
     */
    @ApiModelProperty(value = "请假开始时间")
    private Date startTime;

    @ApiModelProperty(value = "请假结束时间")
    private Date endTime;

    @ApiModelProperty(value = "请假类型CODE")
    private String leaveTypeCode;

    @ApiModelProperty(value = "请假类型名称")
    private String leaveTypeName;

    @ApiModelProperty(value = "创建人ID")
    private String createUserId;

    @ApiModelProperty(value = "创建人名称")
    private String createUserName;

    @ApiModelProperty(value = "所属机构id")
    private String belongOrganizationId;

    @ApiModelProperty(value = "所属机构Name")
    private String belongOrganizationName;

    @ApiModelProperty(value = "申请人员Name")
    private String staffName;

    @ApiModelProperty(value = "代理人Name")
    private String agentStaffName;

    /**
     * Serialized as text in the given pattern, rendered in GMT+8 whatever the server's own time
     * zone.
     */
    @ApiModelProperty(value = "申请时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @ApiModelProperty(value = "申请类型编码---请假：Leave、加班:WORK_OVERTIME")
    private String applyType;

    @ApiModelProperty(value = "申请类型Name")
    private String applyTypeName;

    @ApiModelProperty(value = "审批说明")
    private String memo;

    /**
     * applyDuration and applyDurationStr are set independently; nothing here keeps the number and
     * its text in step.
     */
    @ApiModelProperty(value = "请假/加班时长")
    private Double applyDuration;

    @ApiModelProperty(value = "请假/加班时长")
    private String applyDurationStr;

    @ApiModelProperty(value = "代理人类型")
    private String agentStaffType;

    @ApiModelProperty(value = "代理人类型")
    private String agentStaffTypeName;

    @ApiModelProperty(value = "代理人")
    private String agentStaffId;

    @ApiModelProperty(value = "代理人身份证号")
    private String agentIdCard;

    /*修改相关*/
    @ApiModelProperty(value = "修改原因")
    private String changeReason;
    /**
     * Uses the same text pattern and GMT+8 zone as createTime.
     */
    @ApiModelProperty(value = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastChangeTime;
}
