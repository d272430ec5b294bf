package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import java.io.Serializable;

/**
 * 居民积分汇总统计查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class ResidentIntegralSumStatisticsSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
