/*
 * Save input for one scoring rule of a line-health item: the item it belongs to, its expression
 * and comparison operator, the score and weight it carries, its order and its group.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 评分项得分规则保存参数
 */
@Data
public class LineHealthModelItemRuleSaveDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "评分项id")
    private String itemId;

    @Schema(description = "评分项编码")
    private String itemCode;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "评分规则名称")
    private String name;

    /**
     * The expression is plain text, and this class neither parses it nor checks it against
     * compareOp.
     */
    @Schema(description = "表达式内容")
    private String expression;

    @Schema(description = "比较操作")
    private String compareOp;

    @Schema(description = "得分")
    private Integer score;

    @Schema(description = "权重")
    private Double weight;

    @Schema(description = "排序")
    private Integer orderIndex;

    @Schema(description = "组id")
    private String groupId;
}
