/*
 * One facility reading at one time. Both time and value are strings, so neither is parsed or
 * range-checked here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 通用数据值
 */
@Data
@Schema(description = "通用数据值")
public class CommonDataValueDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "值")
    private String value;
}
