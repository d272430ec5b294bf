/*
 * A tenant-scoped record of one action in an approval flow's history: it ties the action to a flow
 * and a node by id, and records who acted, when, what was done and why. Lombok's @Data generates
 * the accessors, and Bean Validation rejects the object if any String field is blank or
 * operateTime is null.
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
public class ProcessHistoryDTO extends AbstractBaseTenantDTO {
    @NotBlank(message = "审批流主表id不能为空")
    @Schema(description = "审批流主表id")
    private String processId;

    @NotBlank(message = "状态编码不能为空")
    @Schema(description = "状态编码")
    private String statusCode;

    @NotBlank(message = "状态不能为空")
    @Schema(description = "状态")
    private String status;

    @NotBlank(message = "审批人id不能为空")
    @Schema(description = "审批人id")
    private String approverId;

    @NotBlank(message = "审批人名称不能为空")
    @Schema(description = "审批人名称")
    private String approver;

    @NotNull(message = "操作时间不能为空")
    @Schema(description = "操作时间")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date operateTime;

    @NotBlank(message = "操作明细（xx创建审批）不能为空")
    @Schema(description = "操作明细（xx创建审批）")
    private String operateDetail;

    @NotBlank(message = "原因不能为空")
    @Schema(description = "原因")
    private String reason;

    @NotBlank(message = "审批流节点表id不能为空")
    @Schema(description = "审批流节点表id")
    private String processNodeId;

    @NotBlank(message = "节点名称不能为空")
    @Schema(description = "节点名称")
    private String processNodeName;
}
