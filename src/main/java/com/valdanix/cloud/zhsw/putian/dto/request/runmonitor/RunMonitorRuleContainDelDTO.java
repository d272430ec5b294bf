/*
 * Pairs the ids of rules to delete with the rules to create or edit, all in one request.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.runmonitor;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 可删除规则的修改添加
 */
@Data
public class RunMonitorRuleContainDelDTO {
    /**
     * A Set, so a repeated id is kept only once.
     */
    @Schema(description = "删除的规则ids")
    private Set<String> removeRuleIds;
    @Schema(description = "新增或编辑的规则")
    private List<RunMonitorRuleSaveOrUpdateDTO> saveOrUpdateList;
}
