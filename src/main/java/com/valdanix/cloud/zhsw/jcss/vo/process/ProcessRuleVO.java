/*
 * Holds one approval process for transfer: its creator, approval type code, name and sort number,
 * process name and node list, plus the tenant fields inherited from the base DTO; Lombok generates
 * the accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.vo.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * @Description 审批流程-流程
 */
@NoArgsConstructor
@Data
public class ProcessRuleVO extends AbstractBaseTenantDTO {
    @Schema(description = "创建人id")
    private String        createManId;
    @Schema(description = "创建人")
    private String        createManName;
    /**
     * Code and name are separate fields, and nothing here keeps them matched, so set both
     * together.
     */
    @Schema(description = "审批类型code ApprovalTypeEnum")
    private String        approvalTypeCode;
    @Schema(description = "审批类型name ApprovalTypeEnum")
    private String        approvalTypeName;
    @Schema(description = "审批类型排序号")
    private Integer       approvalTypeSort;
    @Schema(description = "流程名称")
    private String        processName;
    /**
     * Holds ProcessRuleNodeVO items despite the DTO name; renaming the field renames the generated
     * getter and setter.
     */
    @Schema(description = "节点")
    private List<ProcessRuleNodeVO> processRuleNodeDTOList;
}
