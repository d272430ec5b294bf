package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 用于查询入参
 */
@Data
public class ProcessRuleNodeRoleSearchDTO extends BaseQueryDTO {
	/** 流程规则表id */
	private String processRuleId;
	/** 流程规则表节点id */
	@Schema(description = "流程规则表节点id")
	private String processRuleNodeId;

}
