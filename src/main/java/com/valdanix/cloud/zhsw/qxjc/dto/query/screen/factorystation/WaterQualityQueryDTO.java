/*
 * Query for plant water quality: one sewage plant facility, a factor type code, a collection
 * frequency, a division and string time bounds.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen.factorystation;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 厂站网水质查询
 */
@Data
public class WaterQualityQueryDTO {
    @Schema(description = "污水厂id")
    private String facilityId;

    @Schema(description = "监测项目因子类型")
    private Integer type;

    /**
     * A boxed Boolean, so it can be true, false, or null when it is not sent.
     */
    @Schema(description = "是否全部设备")
    private Boolean allDevice;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "采集频率")
    private String collectFrequency;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
