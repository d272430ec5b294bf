/*
 * Carries one band of a time-band chart: a facility and a factor, the value they held, and the
 * time span it lasted. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * Swagger reads the @Schema texts.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 时间带图统计明细dto
 */
@Data
@Schema(description = "时间带图统计明细dto")
public class TimeBandChartDetailDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "数据值")
    private String value;

    /**
     * Both bounds are plain strings in the stated pattern, so they are not parsed or checked when
     * set.
     */
    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String beginTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    /**
     * Seconds are stored on their own and are not derived from the two bounds here, so whoever
     * fills the object must keep them consistent.
     */
    @Schema(description = "持续时间(秒)")
    private Long sustainSecond;
}
