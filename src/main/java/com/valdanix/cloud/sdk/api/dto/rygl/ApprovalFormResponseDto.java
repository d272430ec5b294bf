/*
 * Holds one approval request for callers: applicant and department, time and content, attached
 * photo ids, status and type as code-name pairs, and the current handler.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, not the inherited
 * tenant fields.
 */
@Data
public class ApprovalFormResponseDto extends AbstractBaseTenantDTO<ApprovalFormResponseDto> {
    // 申请人ID
    private String staffId;

    // 申请人姓名
    private String staffName;

    // 申请人部门ID
    private String deptId;

    // 申请人部门名称
    private String deptName;

    // 申请时间
    private Date applyTime;

    // 申请内容
    private String content;

    // 申请的图片id
    private String photoIds;

    // 审批状态编码
    private String approvalStatusCode;

    // 审批状态名称
    private String approvalStatusName;

    // 申请类型编码
    private String approvalTypeCode;

    // 申请类型名称
    private String approvalTypeName;

    // 当前办理人ID
    private String currentReceiverId;

    // 当前办理人姓名
    private String currentReceiverName;
}
