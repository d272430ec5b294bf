/*
 * Time span given as two Long timestamps. They are boxed, so either bound may be null, and their
 * unit is not fixed here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 时间段
 */
@Data
@Schema(description = "时间段")
public class DataTimeDTO {

    @Schema(description = "开始时间戳")
    private Long startTime;

    @Schema(description = "结束时间戳")
    private Long endTime;
}
