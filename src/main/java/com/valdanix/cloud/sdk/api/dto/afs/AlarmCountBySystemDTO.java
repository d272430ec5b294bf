package com.valdanix.cloud.sdk.api.dto.afs;

import lombok.Data;

import java.util.List;

/**
 * 告警统计-根据系统统计返回实体
 */
@Data
public class AlarmCountBySystemDTO {
    // 系统code
    private String systemCode;
    // 系统名称
    private String systemName;
    // 已处置条数
    private Integer hasDisposeCount;
    // 待处置条数
    private Integer pendingDisposeCount;
    // 总条数
    private Integer totalCount;
    // 告警类型统计
    private List<AlarmCountByTypeDTO> typeCounts;
}
