/*
 * Multi-vehicle track-history query: a set of device codes and a time window in epoch
 * milliseconds. Only the all-args constructor is generated, in the order deviceCodes, startTime,
 * endTime.
 */
package com.valdanix.cloud.sdk.api.dto.env.gps;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 多车历史轨迹查询.
 */
@Data
@AllArgsConstructor
public class MultiCarHistoryQueryDTO implements Serializable {
    /**
     * Serialization uses this id whichever constructor built the object.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备号
     */
    private Set<String> deviceCodes;

    /**
     * 开始时间 (毫秒)
     */
    private Long startTime;

    /**
     * 结束时间 (毫秒)
     */
    private Long endTime;
}
