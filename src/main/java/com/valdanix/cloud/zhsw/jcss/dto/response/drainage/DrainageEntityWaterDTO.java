/*
 * Carries one drainage household's water use for a month, split into tap water and self-provided
 * water, with its type and industry category each given as id, code and name; Lombok @Data
 * generates the accessors and the Schema annotations describe the fields in the API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排水户用水量 数据传输对象
 */
@Data
public class DrainageEntityWaterDTO {

    /**
     * 主键id
     */
    @Schema(description ="ID")
    private String id;
    /**
     * Identifies the drainage household this usage belongs to, separate from id, which is this
     * record's own key.
     */
    private String drainageEntityId;

    /**
     * 排水户名称
     */
    @Schema(description ="排水户名称")
    private String name;

    /**
     * 租户id
     */
    @Schema(description ="租户ID")
    private String tenantId;

    /**
     * 类型
     */
    @Schema(description ="类型")
    private String drainageEntityTypeId;
    /**
     * 大类型编码
     */
    @Schema(description ="大类型编码")
    private String drainageEntityTypeCode;
    /**
     * Type name paired with the type id and code above; without a Schema annotation it gets no API
     * doc description.
     */
    private String drainageEntityTypeName;

    /**
     * 类别
     */
    @Schema(description ="类别")
    private String categoryId;

    /**
     * 行业类别编码
     */
    @Schema(description ="行业类别编码")
    private String categoryCode;
    /**
     * Category name paired with the category id and code above, likewise undocumented in the API.
     */
    private String categoryName;

    /**
     * 户号
     */
    @Schema(description ="户号")
    private String householdNumber;

    /**
     * 月份
     */
    @Schema(description ="月份")
    private String month;

    /**
     * 自来水
     */
    @Schema(description ="自来水")
    private Double tapWater;

    /**
     * 自备水
     */
    @Schema(description ="自备水")
    private Double selfProvidedWater;

    /**
     * 是否来自导入
     */
    @Schema(description ="是否来自导入")
    private Boolean importType;

}
