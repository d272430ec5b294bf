/*
 * Carries optional filters for querying process nodes (rule, process, node order, status), on top
 * of the fields inherited from BaseQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 用于查询入参
 */
@Data
public class ProcessNodeSearchDTO extends BaseQueryDTO {
	/** 流程规则id */
	private String processRuleId;
	/** 流程id */
	private String processId;
	/** 节点顺序 */
	private Integer nodeSort;

	/**
	 * Only field here with a Swagger schema description.
	 */
	@Schema(description = "状态编码")
	private String statusCode;

}
