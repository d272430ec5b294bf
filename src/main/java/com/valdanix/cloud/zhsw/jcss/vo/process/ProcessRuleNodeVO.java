package com.valdanix.cloud.zhsw.jcss.vo.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 流程规则节点
 */
@Data
public class ProcessRuleNodeVO extends AbstractBaseTenantDTO {

    /**
     * 创建人id
     */
    @Schema(description = "创建人id")
    private String createManId;

    /**
     * 创建人
     */
    @Schema(description = "创建人")
    private String createManName;

    /**
     * 规则id
     */
    @Schema(description = "流程规则表id")
    private String processRuleId;

    /**
     * 节点名称
     */
    @Schema(description = "节点名称")
    private String nodeName;

    /**
     * 排序号
     */
    @Schema(description = "节点排序号")
    private Integer nodeSort;

    /**
     * 角色
     */
    @Schema(description = "角色")
    private List<ProcessRuleNodeRoleVO> roleList;

}
