/*
 * Holds the optional attributes of a pipe point's infrastructure record as a plain bean. Lombok's
 * @Data generates its accessors, equals, hashCode and toString, and each @Schema annotation
 * documents one field for the API.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 管点基础设施保存dto
 */
@Data
@Schema(description = "管点基础设施保存dto")
public class JcssRawWaterPointDataJsonDTO implements Serializable {

    /**
     * Elevations are boxed Doubles in metres, so an omitted value stays null rather than becoming
     * 0.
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

    @Schema(description = "口径")
    private Double ds;

    @Schema(description = "埋深")
    private Double wellDeep;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    @Schema(description = "数据获取时间")
    private String infoTime;

    @Schema(description = "备注")
    private String remark;

    /**
     * This flag is kept as a String rather than a boolean, so this type does not fix its accepted
     * values.
     */
    @Schema(description = "是否设施同步")
    private String facilitySyncFlag;

}
