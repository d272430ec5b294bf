/*
 * Sums up the alarms of one source: disposed, pending and total counts, a numeric duration, and a
 * per-code summary list.
 */
package com.valdanix.cloud.sdk.api.dto.env.ans;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString for all six fields.
 */
@Data
public class AlarmSourceSumDTO implements Serializable {
    /**
     * 已处置告警数
     */
    private Integer hasDisposeCount;

    /**
     * 待处置告警数
     */
    private Integer pendingDisposeCount;

    /**
     * 告警总数
     */
    private Integer totalCount;

    /**
     * 持续时间
     */
    private Long alarmDuration;

    /**
     * 告警来源
     */
    private String alarmSource;

    /**
     * 告警编码相关信息
     */
    private List<SumAlarmDTO> summary;
}
