/*
 * Carries a pipe point facility's attributes in a save request; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString, and each @Schema documents a field for the API.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Title: JcssPointDataJsonDTO
 * @Description: 接口请求 管点基础设施数据dto
 */
@Data
@Schema(description = "管点基础设施保存dto")
public class JcssPointDataJsonDTO implements Serializable {
    @Schema(description = "片区id")
    private String districtId;
    /**
     * The well category arrives as a text code such as "1" or "4", not as a number.
     */
    @Schema(description = "窨井类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryId;
    /**
     * Elevations and depth are boxed Double values, so a field left out of the request stays null
     * rather than 0.
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;
    @Schema(description = "管顶高程(m)")
    private Double pointTopElevation;
    @Schema(description = "所在道路")
    private String roadName;
    @Schema(description = "附属物")
    private String appendantId;
    @Schema(description = "特征点")
    private String featureId;
    @Schema(description = "所属道路")
    private String roadId;
    @Schema(description = "被关联的设施的基础设施id")
    private String relationFacilityId;
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;
    @Schema(description = "关联区域类型value")
    private String regionTypeValue;
    @Schema(description = "关联区域id")
    private String regionObjectId;
    @Schema(description = "关联区域name")
    private String regionObjectName;
    @Schema(description = "测绘编号")
    private String surveyDrawCode;
    /**
     * Kept as the string "0" or "1"; nothing here checks the value.
     */
    @Schema(description = "是否设施同步 0-否 1-是")
    private String facilitySyncFlag;
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

}
