/*
 * Query for water quality along the flow direction. It links several pump station facilities to
 * one sewage plant facility, with a factor type code, a collection frequency and string time
 * bounds.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 流向水质监测查询
 */
@Data
public class DirectionWaterQualityMonitoringQueryDTO {
    /**
     * A List, so order and duplicates are kept.
     */
    @Schema(description = "泵站设施id")
    private List<String> pumpFacilityIds;

    @Schema(description = "污水厂设施id")
    private String sewageFacilityId;

    @Schema(description = "监测项目因子类型")
    private Integer type;

    @Schema(description = "采集频率")
    private String collectFrequency;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
