/*
 * Rain pattern configuration with four Double parameters named A, B, C and n, plus a list of
 * detail relations. Generated equals checks BaseDTO fields as well and compares relationList
 * element by element in order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 雨型配置
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RainPatternConfigDTO extends BaseDTO {
    @Schema(description = "参数A")
    private Double parameterA;

    @Schema(description = "参数B")
    private Double parameterB;

    @Schema(description = "参数C")
    private Double parameterC;

    @Schema(description = "参数n")
    private Double parameterN;

    @Schema(description = "雨型配置详情")
    private List<RainPatternConfigRelationDTO> relationList;
}
