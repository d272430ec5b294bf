/*
 * A query time span as two strings, each expected in yyyy-MM-dd HH:mm:ss form according to its
 * schema; no parsing is done here.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 查询时间段
 */
@Data
public class SearchTimeDTO {

    @Schema(description = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @Schema(description = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;
}
