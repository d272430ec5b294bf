/*
 * Query payload for line health evaluation that narrows lines by tenant, line, road, division,
 * district, model codes, score interval, scene and level. Only lineType carries a validation
 * constraint, so every other field may arrive null and acts as an optional filter. Plain @Data
 * generates getters, setters, equals and hashCode over all fields, with no builder.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.linehealth;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

/**
 * 类功能描述：管线健康度评估
 *
 */
@Data
public class LineHealthReqDTO {
    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 管线id
     */
    @Schema(description = "管线id")
    private String lineId;

    /**
     * Holds a single line code, while lineCodeList below carries several codes at once.
     */
    @Schema(description = "管线编码")
    private String lineCode;

    /**
     * 健康度数据 id
     */
    @Schema(description = "健康度数据 id")
    private String healthId;

    /**
     * 管线所在道路 id
     */
    @Schema(description = "管线所在道路 id")
    private String roadId;

    /**
     * 管线所在行政区划 id
     */
    @Schema(description = "管线所在行政区划 id")
    private String divisionId;

    /**
     * 管线类型 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管线类型 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * 管网类型 1-排水管网 2-供水管网
     */
    @Schema(description = "管网类型 1-排水管网 2-供水管网")
    @NotNull(message = "请选择管网类型 1-排水管网 2-供水管网")
    private Integer lineType;

    /**
     * 评分模块编码
     */
    @Schema(description = "评分模块编码")
    private List<String> modelCodeList;

    /**
     * 管线编码集合
     */
    @Schema(description = "管线编码集合")
    private List<String> lineCodeList;

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * Category code; unlike the neighbouring fields it has no Schema description, so generated API
     * docs list it without text. Note that categoryId further down is described as the model id.
     */
    private String categoryCode;

    /**
     * 得分区间开始
     */
    @Schema(description = "得分区间开始")
    private Integer scoreStart;

    /**
     * 得分区间结束
     */
    @Schema(description = "得分区间结束")
    private Integer scoreEnd;

    /**
     * 模型id
     */
    @Schema(description = "模型id")
    private String categoryId;

    /**
     * 场景id
     */
    @Schema(description = "场景id")
    private String sceneId;

    /**
     * 场景code
     */
    @Schema(description = "场景code")
    private String sceneCode;

    /**
     * 等级id
     */
    @Schema(description = "等级id")
    private String levelId;

    /**
     * 管线ids
     */
    @Schema(description = "管线ids")
    private List<String> lineIds;
}
