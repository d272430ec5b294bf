/*
 * Scoring module of the line health model, with id, category link, code, name, total score,
 * weight, sort order and memo. Each module nests its own scoring items, so one object carries a
 * module with all its items.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 评分模块
 */
@Data
public class LineHealthModelDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "类型id")
    private String categoryId;

    @Schema(description = "评分模块编码")
    private String code;

    @Schema(description = "评分模块名称")
    private String name;

    @Schema(description = "总分")
    private Double score;

    @Schema(description = "权重")
    private Double weight;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "描述")
    private String memo;

    /**
     * Element type LineHealthModelItemDTO needs no import, so it resolves from this same package.
     */
    @Schema(description = "评分项")
    private List<LineHealthModelItemDTO> healthModelItemList;
}
