package com.valdanix.cloud.sdk.api.dto.afs;

import lombok.Data;

/**
 * 告警统计-根据告警类型统计返回实体
 */
@Data
public class AlarmCountByTypeDTO {
    // 告警类型code
    private String alarmTypeCode;
    // 告警类型名
    private String alarmTypeName;
    // 已处置条数
    private Integer hasDisposeCount;
    // 待处置条数
    private Integer pendingDisposeCount;
    // 总条数
    private Integer totalCount;
}
