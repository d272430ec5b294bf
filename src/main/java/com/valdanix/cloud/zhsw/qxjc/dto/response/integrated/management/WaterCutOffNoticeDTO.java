/*
 * Water cut-off notice for display, with start and end times as text rather than date types. It
 * also carries the type, pipe diameter, two coordinate forms, address, division and a group count.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 停水通知（字段同 WaterCutOffNotice，时间为文本）
 */
@Data
@Schema(description = "停水通知")
public class WaterCutOffNoticeDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "管径")
    private String diameter;

    /**
     * The schemas describe point and transPoint as the same location in two coordinate systems,
     * with transPoint in GPS form.
     */
    @Schema(description = "坐标(百度)")
    private String point;

    @Schema(description = "坐标(gps)")
    private String transPoint;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "分组数量")
    private Integer groupCount;
}
