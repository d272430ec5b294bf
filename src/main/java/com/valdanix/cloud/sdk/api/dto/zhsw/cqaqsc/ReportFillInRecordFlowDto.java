/*
 * Serializable Lombok @Data record for one flow step of a report fill-in record, holding which
 * record it belongs to, the operation and sub-operation, the acting user and department, the time
 * of the action, and a remark.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 报表填报记录-流转详情
 */
@ApiModel("报表填报记录-流转详情")
@Data
public class ReportFillInRecordFlowDto implements Serializable{

	@ApiModelProperty("记录ID")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("修改时间")
    private Date updateTime;

    @ApiModelProperty("报表填报记录id")
    private String reportFillInRecordId;

    /**
     * Holds only the enum key; the display text goes in flowOperateTypeValue, and the two are set
     * independently of each other.
     */
    @ApiModelProperty("流程操作类型,ReportFlowOperateTypeEnum")
    private String flowOperateTypeKey;

    @ApiModelProperty("流程操作类型")
    private String flowOperateTypeValue;

    @ApiModelProperty("流程操作子类型,ReportFlowOperateSubTypeEnum")
    private String flowOperateSubTypeKey;

    @ApiModelProperty("流程操作子类型")
    private String flowOperateSubTypeValue;

    @ApiModelProperty("操作人员id")
    private String operatorUserId;

    @ApiModelProperty("操作人员名称")
    private String operatorUserName;

    @ApiModelProperty("操作部门id")
    private String operatorDepartmentId;

    @ApiModelProperty("操作部门名称")
    private String operatorDepartmentName;

    /**
     * Form binding and Jackson share this pattern, and Jackson formats it in GMT+8, unlike
     * createTime and updateTime, which carry no format annotations.
     */
    @ApiModelProperty("操作时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date operateTime;

    @ApiModelProperty("备注信息")
    private String remark;
}
