/*
 * Mutable report bean that pairs a list of action codes with a hit count; both fields start
 * non-null, so a new instance reads without null checks.
 */
package com.valdanix.cloud.analysis.dto;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @ClassName ActionReportDto
 * @Description 行为报表实体
 */
public class ActionReportDto {

    @ApiModelProperty(value = "行为编码集合")
    private List<String> actionCodes = Lists.newArrayList();

    @ApiModelProperty(value = "命中次数")
    private Integer hitCount = 0;

    public List<String> getActionCodes() {
        return actionCodes;
    }

    /**
     * Stores the given reference as is, and accepts null, which replaces the empty default.
     */
    public void setActionCodes(List<String> actionCodes) {
        this.actionCodes = actionCodes;
    }

    public Integer getHitCount() {
        return hitCount;
    }

    public void setHitCount(Integer hitCount) {
        this.hitCount = hitCount;
    }
}
