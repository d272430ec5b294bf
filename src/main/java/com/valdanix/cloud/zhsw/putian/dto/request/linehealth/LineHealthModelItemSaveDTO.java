/*
 * Save request for one scoring item of a line-health model, holding its code, name, weight, full
 * score, scoring method, order, time window and grouped score rules. Bean Validation requires
 * modelId, score and scoreMethod, and a non-empty rule list that @Valid marks for cascaded checks.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

@Data
public class LineHealthModelItemSaveDTO {

    /**
     * 评分项id
     */
    @Schema(description = "评分项id")
    private String id;
    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 评分模块id
     */
    @Schema(description = "评分模块id")
    @NotNull(message = "评分模块id不为空")
    private String modelId;

    /**
     * Carries no constraint, unlike modelId above.
     */
    @Schema(description = "模型编码")
    private String modelCode;
    /**
     * 评分项编码
     */
    @Schema(description = "评分项编码")
    private String code;

    /**
     * 评分项名称
     */
    @Schema(description = "评分项名称")
    private String name;

    /**
     * 权重值
     */
    @Schema(description = "权重")
    private Double weight;

    /**
     * Rejects null and negatives, so 0 is the lowest accepted full score.
     */
    @Schema(description = "评分项满分")
    @NotNull(message = "评分项满分值不为空")
    @Min(value = 0)
    private Integer score;

    /**
     * 计分方式 1-单选 2-多选/累计
     */
    @Schema(description = "计分方式 1-单选 2-多选/累计")
    @NotNull(message = "计分方式不为空")
    private Integer scoreMethod;

    /**
     * Optional, with no constraint.
     */
    @Schema(description = "排序")
    private Integer orderIndex;

    /**
     * Switch for the time window whose length beforeDay gives.
     */
    @Schema(description = "是否开启时间配置")
    private Boolean isTimeConfig;

    /**
     * Unconstrained here, so null or negative day counts pass validation.
     */
    @Schema(description = "近几天")
    private Integer beforeDay;

    /**
     * 得分集合
     */
    @Schema(description = "得分集合")
    @Valid
    @NotEmpty(message = "得分集合不为空")
    private List<List<LineHealthModelItemRuleSaveDTO>> healthModelItemRuleList;
}
