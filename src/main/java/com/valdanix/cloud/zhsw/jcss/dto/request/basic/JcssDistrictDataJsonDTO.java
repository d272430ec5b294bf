/*
 * Holds the attributes saved for one district, such as area, type, runoff coefficient, parent link
 * and water levels, as a serializable object that Swagger documents and Lombok fills out with
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Schema(description = "片区基础设施保存dto")
@Data
public class JcssDistrictDataJsonDTO implements Serializable {

    @Schema(description = "片区面积")
    private Double area;

    /**
     * The type code is held as a string, so it is "1" rather than 1.
     */
    @Schema(description = "片区类型 1-雨水 2污水")
    private String typeId;

    @Schema(description = "行政区域")
    private String divisionId;

    @Schema(description = "径流系数")
    private Double runoffCoefficient;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "简介")
    private String introduce;

    @Schema(description = "颜色")
    private String color;

    @Schema(description = "片区等级")
    private Integer level;

    @Schema(description = "父级id索引")
    private String parentIndex;

    @Schema(description = "片区人口")
    private Integer population;

    @Schema(description = "污水厂id")
    private String sewagePlantId;

    @Schema(description = "最低水位")
    private Double minWaterLevel;

    @Schema(description = "警戒水位")
    private Double warningWaterLevel;

    @Schema(description = "最低水位点")
    private String minWaterLevelPoint;

    @Schema(description = "片区小类")
    private String subClassId;
}
