package com.valdanix.cloud.zhsw.jcss.vo.process;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 审批流程节点明细
 */
@Data
public class ProcessNodeVO extends AbstractBaseTenantDTO {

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
     * 审批流主表ID
     */
    @Schema(description = "审批流主表id")
    private String processId;

    /**
     * 流程规则节点配置ID
     */
    @Schema(description = "流程规则节点配置表id")
    private String ruleNodeId;

    /**
     * 状态编码
     */
    @Schema(description = "状态编码")
    private String statusCode;

    /**
     * 状态
     */
    @Schema(description = "状态")
    private String status;

    /**
     * 流程规则ID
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
     * 操作明细（xx创建审批）
     */
    @Schema(description = "操作明细（xx创建审批）")
    private String operateDetail;

    /**
     * 原因
     */
    @Schema(description = "原因")
    private String reason;

    /**
     * 节点id
     */
    @Schema(description = "审批流节点表id")
    private String processNodeId;

    /**
     * 节点名称
     */
    @Schema(description = "节点名称")
    private String processNodeName;


}
