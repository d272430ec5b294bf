/*
 * Holds throw-volume statistics search conditions: the dimensions, a time range given as strings,
 * and optional division, community and garbage-type filters.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @描述 投放量统计通用查询条件DTO
 */
@Data
public class ThrowRecordStatisticsCommonSearchDTO{

    @NotBlank
    private String dateDimension;

    @NotBlank
    private String areaDimension;

    private String garbageTypeDimensions;

    @NotBlank
    private String beginTime;

    /**
     * 结束时间
     */
    @NotBlank
    private String endTime;

    private String divisionId;

    private String communityId;

    private String communityName;

    private String garbageTypeIds;
}
