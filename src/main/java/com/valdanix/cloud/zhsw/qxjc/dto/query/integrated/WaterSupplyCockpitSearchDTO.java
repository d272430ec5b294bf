/*
 * Holds the filter parameters for a water-supply integrated cockpit query. Lombok @Data generates
 * accessors, equals, hashCode and toString, and @Schema documents the fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * <p>
 * 供水综合驾驶舱查询DTO
 * </p>
 */

@Data
@Schema(description = "供水综合驾驶舱查询DTO")
public class WaterSupplyCockpitSearchDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "查询时间类型 1 日 2月 3 年 4 周")
    private Integer timeType;

    /**
     * A Set drops duplicate codes. This field and monitorItemCodes may be null or empty when not
     * sent.
     */
    @Schema(description = "基础设施类型codes")
    private Set<String> facilityTypeCodes;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Schema(description = "是否查事件")
    private Boolean searchEvent;

    @Schema(description = "监测项目codes")
    private Set<String> monitorItemCodes;

}
