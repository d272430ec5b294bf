/*
 * Query filters for patrol statistics: tenant, staff, facility and job object ids as strings, a
 * time granularity code and a timestamp range, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.pump;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "泵站巡查统计查询DTO")
public class PatrolStatisticQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "作业对象id")
    private String jobObjectId;

    @Schema(description = "时间类型 1.日 2.月 3.年")
    private Integer timeType;

    /**
     * Both bounds are boxed Long, so an omitted bound arrives as null, not zero.
     */
    @Schema(description = "开始时间戳")
    private Long startTimeLong;

    @Schema(description = "结束时间戳")
    private Long endTimeLong;

}
