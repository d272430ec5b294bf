/*
 * Carries one approver's entry on an approval form: who approved, when, the opinion, and the
 * status code and name. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 审批记录 返回结果DTO
 */
@Data
public class ApprovalReceiverResponseDto {

    private ApprovalFormResponseDto approvalForm;

    private String approvalFormId;

    private String id;

    private String tenantId;

    @ApiModelProperty("审批人员序号")
    private Integer staffOrder = 0;

    @ApiModelProperty("人员ID")
    private String staffId;

    @ApiModelProperty("人员姓名（需要从Redis缓存中获取）")
    private String staffName;

    @ApiModelProperty("部门ID（需要从Redis缓存中获取）")
    private String deptId;

    @ApiModelProperty("部门名称（需要从Redis缓存中获取）")
    private String deptName;

    @ApiModelProperty("审批时间")
    private Date approvalTime;

    @ApiModelProperty("审批意见")
    private String memo;

    @ApiModelProperty("审批状态编码 ApprovalStatusEnum")
    private String approvalStatusCode;

    @ApiModelProperty("审批状态编码名称 ApprovalStatusEnum")
    private String approvalStatusName;

}
