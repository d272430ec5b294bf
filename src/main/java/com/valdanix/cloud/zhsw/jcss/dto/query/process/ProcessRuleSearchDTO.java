/*
 * Holds optional filters for querying process rules, on top of the fields inherited from
 * BaseQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.process;

import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 用于查询入参
 */
@Data
public class ProcessRuleSearchDTO extends BaseQueryDTO {

    /**
     * Takes an ApprovalTypeEnum code as a string, not the enum itself.
     */
    @Schema(description = "审批类型code ApprovalTypeEnum")
    private String approvalTypeCode;

    @Schema(description = "流程名称")
    private String processName;

    /**
     * The schema marks this as the fuzzy-match form of the process name filter.
     */
    @Schema(description = "流程名称模糊")
    private String processNameLike;
}
