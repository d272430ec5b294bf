/*
 * Describes an approval process rule: the approval type's code, name and sort number, the process
 * name and its list of rule nodes. Validation requires the code, name and process name to be
 * non-blank and the node list to be non-empty.
 */
package com.valdanix.cloud.zhsw.jcss.dto.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Data;

@Data
public class ProcessRuleDTO extends AbstractBaseTenantDTO {

    @NotBlank(message = "审批类型code ApprovalTypeEnum不能为空")
    @Schema(description = "审批类型code ApprovalTypeEnum")
    private String approvalTypeCode;

    @NotBlank(message = "审批类型name ApprovalTypeEnum不能为空")
    @Schema(description = "审批类型name ApprovalTypeEnum")
    private String approvalTypeName;

    /**
     * This is the only field without a constraint, so it may be null.
     */
    @Schema(description = "审批类型排序号")
    private Integer approvalTypeSort;

    @NotBlank(message = "流程名称不能为空")
    @Schema(description = "流程名称")
    private String processName;

    @ApiModelProperty("流程规则节点表")
    @NotEmpty(message = "流程规则节点表不能为空")
    private List<ProcessRuleNodeDTO> processRuleNodeDTOList;

}
