/*
 * One model result for a pipe node or pipe line: its code, attribute type, numeric value and time
 * as text, plus its location as SDK geometry.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.api;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 模型结果对象(管点/管线)
 */
@Data
public class ApiObjectDTO {
    @Schema(description = "编号")
    private String code;

    @Schema(description = "属性类型")
    private String type;

    @Schema(description = "值")
    private Double value;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "位置")
    private GeometryInfoDTO geometryInfo;
}
