/*
 * Alarm counts for one category, with a per-type breakdown held in typeCounts.
 */
package com.valdanix.cloud.sdk.api.dto.afs;

import lombok.Data;

import java.util.List;

/**
 * 告警统计-根据大类统计返回实体
 */
@Data
public class AlarmCountByCategoryDTO {

    /**
     * The code and name identify the category that the counts below belong to.
     */
    private String categoryCode;

    private String categoryName;
    // 已处置条数
    private Integer hasDisposeCount;
    // 待处置条数
    private Integer pendingDisposeCount;
    // 总条数
    private Integer totalCount;
    // 告警类型统计
    private List<AlarmCountByTypeDTO> typeCounts;
}
