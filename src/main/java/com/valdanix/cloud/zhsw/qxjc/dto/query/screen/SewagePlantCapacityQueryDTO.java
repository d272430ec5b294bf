/*
 * Holds the filter values for a sewage plant capacity query, with times kept as plain strings.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class SewagePlantCapacityQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "基础设施类型编号")
    private String facilityCode;
    @Schema(description = "开始时间")
    private String startTime;
    @Schema(description = "结束时间")
    private String endTime;
    @Schema(description = "因子编码")
    private String factorCode;
    /**
     * Nothing here checks the range, so null or unlisted codes pass through unchanged.
     */
    @Parameter(description =  "查询时间类型 0小时 1 日 2月 3 年 4 周 6昨日")
    private Integer timeType;
}
