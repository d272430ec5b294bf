/*
 * Holds alarm counts: a grand total and one row per code. The subclass in the factor package
 * reuses this shape unchanged.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

import java.util.List;

/**
 * 告警统计结果
 */
@Data
public class AlarmInfoStatisticsSdkDTO {

    /**
     * 告警总数
     */
    private Long total;

    /**
     * 按编码分组的告警数
     */
    private List<AlarmInfoStatistics> statistics;

    /**
     * 单个编码（告警类型/因子编码）的告警数
     */
    @Data
    public static class AlarmInfoStatistics {

        private String code;

        private String name;

        /**
         * Long, like total above, so a row count and the grand total share one type.
         */
        private Long num;

        /**
         * 因子id（按因子统计时）
         */
        private String factorId;
    }
}
