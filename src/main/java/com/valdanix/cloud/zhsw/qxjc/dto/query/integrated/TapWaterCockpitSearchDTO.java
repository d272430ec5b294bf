/*
 * Carries the filter parameters for a tap-water management cockpit query. Lombok @Data supplies
 * accessors, equals, hashCode and toString, and @Schema documents each field for OpenAPI.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * <p>
 * 自来水管理驾驶舱查询
 * </p>
 */

@Data
@Schema(description = "自来水管理驾驶舱查询")
public class TapWaterCockpitSearchDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Boxed Integer, so it is null when absent; nothing here checks it against the four listed
     * codes.
     */
    @Schema(description = "查询时间类型 1 日 2月 3 年 4 周")
    private Integer timeType;

    /**
     * Start and end are plain strings, and this class enforces no format or order between them.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "监测项目code")
    private String monitorItemCode;

    @Schema(description = "监测类型code")
    private String monitorTypeCode;

    @Schema(description = "监测类型codes")
    private Set<String> monitorTypeCodes;

    @Schema(description = "采集周期")
    private String collectFrequency;

    @Schema(description = "检测结果 1.合格 2不合格")
    private Integer result;

    @Schema(description = "过滤数据数量")
    private Integer limitCount;

}
