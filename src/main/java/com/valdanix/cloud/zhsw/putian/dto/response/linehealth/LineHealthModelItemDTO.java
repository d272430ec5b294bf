/*
 * Data object describing one scoring item of a line-health model: its identity, score, weight,
 * scoring method and sort order, the rules it applies (flat and grouped), and the outcome fields
 * (total, matched values, match text). Lombok generates the accessors, equality, builder and both
 * constructors, so instances can be built field by field or all at once.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 健康度参数项表 配置表 数据对象
 * </p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LineHealthModelItemDTO extends BaseDTO {

    @Schema(description = "模型id")
    private String modelId;

    @Schema(description = "模型编码")
    private String modelCode;

    @Schema(description = "评分项编码")
    private String code;

    @Schema(description = "评分项名称")
    private String name;

    @Schema(description = "分值")
    private Integer score;

    @Schema(description = "权重  初始化为 1")
    private Double weight;

    @Schema(description = "计分方式 1-单选 2-多选/累计")
    private Integer scoreMethod;

    @Schema(description = "排序字段")
    private Integer orderIndex;

    /**
     * Rules for this item as one flat list, while the next field holds the same element type
     * nested one level deeper as a list of groups.
     */
    private List<LineHealthModelItemRuleDTO> healthModelItemRuleList;

    private List<List<LineHealthModelItemRuleDTO>> healthModelItemRuleGroupList;
    @Schema(description = "获得总分")
    private Double itemTotalScore;

    @Schema(description = "符合数据项的值")
    private List<Object> value;

    /**
     * Boxed Boolean, so it can be null as well as true or false, while beforeDay below holds the
     * day count.
     */
    @Schema(description = "是否开启时间配置")
    private Boolean isTimeConfig;
    @Schema(description = "近几天")
    private Integer beforeDay;
    @Schema(description = "符合项名称")
    private String matchStr;
}
