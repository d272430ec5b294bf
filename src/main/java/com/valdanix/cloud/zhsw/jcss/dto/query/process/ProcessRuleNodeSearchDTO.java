package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import lombok.Data;

/**
 * @Description: 用于查询入参
 */
@Data
public class ProcessRuleNodeSearchDTO extends BaseQueryDTO {
	/** 流程规则表id */
	private String processRuleId;

}
