package com.valdanix.cloud.zhsw.jcss.dto.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

/**
 * 流程规则节点表
 */
@Data
public class ProcessRuleNodeDTO extends AbstractBaseTenantDTO {

    /**
     * 流程规则id
     */
    @NotBlank(message = "流程规则表id不能为空")
    @Schema(description = "流程规则表id")
    private String processRuleId;

    /**
     * 节点名称
     */
    @NotBlank(message = "节点名称不能为空")
    @Schema(description = "节点名称")
    private String nodeName;

    /**
     * 节点排序号
     */
    @NotNull(message = "节点排序号不能为空")
    @Schema(description = "节点排序号")
    private Integer nodeSort;

    /**
     * 角色列表
     */
    @NotEmpty(message = "角色不能为空")
    @Schema(description = "角色")
    private List<ProcessRuleNodeRoleDTO> roleList;
}
