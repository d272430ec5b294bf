/*
 * Serializable result row pairing a larger pipe with the smaller pipe it runs into, each given by
 * code and type, plus a length.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 描述 : 由大管到小管情况
 */
@Data
public class LargeToSmallDTO implements Serializable {

    @Schema(description = "大管编号")
    private String largeCode;

    @Schema(description = "小管编号")
    private String smallCode;

    @Schema(description = "大管道类型")
    private String largeType;

    @Schema(description = "小管道类型")
    private String smallType;

    @Schema(description = "管线长度")
    private Double length;
}
