/*
 * key carries the display name and value its value, both as strings. code and opcCode are separate
 * identifiers, and any field may be null.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 地图基础数据
 */
@Data
@Schema(description = "地图基础数据")
public class MapBasicDTO {

    @Schema(description = "名称")
    private String key;

    @Schema(description = "值")
    private String value;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "opc编码")
    private String opcCode;
}
