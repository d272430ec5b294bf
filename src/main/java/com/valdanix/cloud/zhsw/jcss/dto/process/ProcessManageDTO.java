/*
 * A tenant-scoped header for one approval flow instance: which rule configuration it follows, its
 * status, its current node, its approval type and name, and who applied and who created it.
 * Lombok's @Data generates the accessors, and Bean Validation annotations mark which fields must
 * be present before the object is accepted.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class ProcessManageDTO extends AbstractBaseTenantDTO {
    /**
     * Only the two creator fields have no constraint, so a payload can leave them out or null and
     * still pass validation.
     */
    @Schema(description = "创建人id")
    private String createManId;

    @Schema(description = "创建人")
    private String createManName;

    @NotBlank(message = "审批流程配置id不能为空")
    @Schema(description = "审批流程配置id")
    private String ruleId;

    /**
     * The description points to ProcessStatusEnum, but the field is a plain String, so nothing
     * here checks the value or that it matches status.
     */
    @NotBlank(message = "状态编码 枚举：ProcessStatusEnum不能为空")
    @Schema(description = "状态编码 枚举：ProcessStatusEnum")
    private String statusCode;

    @NotBlank(message = "状态 枚举：ProcessStatusEnum不能为空")
    @Schema(description = "状态 枚举：ProcessStatusEnum")
    private String status;

    /**
     * Like the history time, JSON uses this pattern in GMT+8, while form and query binding uses
     * the pattern with no zone.
     */
    @NotNull(message = "审批开始时间不能为空")
    @Schema(description = "审批开始时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date processCreatedTime;

    /**
     * Together with currentProcessNodeName, this holds the node the flow is at now, the same id
     * kind that history entries keep as processNodeId.
     */
    @NotBlank(message = "当前节点id不能为空")
    @Schema(description = "当前节点id")
    private String currentProcessNodeId;

    @NotBlank(message = "当前节点名称不能为空")
    @Schema(description = "当前节点名称")
    private String currentProcessNodeName;

    @NotBlank(message = "原因不能为空")
    @Schema(description = "原因")
    private String reason;

    @NotBlank(message = "审批类型code不能为空")
    @Schema(description = "审批类型code")
    private String approvalTypeCode;

    @NotBlank(message = "审批类型name不能为空")
    @Schema(description = "审批类型name")
    private String approvalTypeName;

    @NotBlank(message = "流程名称不能为空")
    @Schema(description = "流程名称")
    private String processName;

    @NotBlank(message = "申请人Id（staffId）不能为空")
    @Schema(description = "申请人Id（staffId）")
    private String applicantId;

    @NotBlank(message = "申请人（staff）不能为空")
    @Schema(description = "申请人（staff）")
    private String applicant;
}
