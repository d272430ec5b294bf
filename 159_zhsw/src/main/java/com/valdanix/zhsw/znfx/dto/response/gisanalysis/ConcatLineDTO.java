package com.valdanix.zhsw.znfx.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 智能分析服务：连通性分析结果项
 */
@Data
public class ConcatLineDTO {
    private Integer no;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管道类型")
    private Integer lineType;

    @Schema(description = "类别")
    private String category;

    @Schema(description = "流向")
    private String flowDirection;
}
