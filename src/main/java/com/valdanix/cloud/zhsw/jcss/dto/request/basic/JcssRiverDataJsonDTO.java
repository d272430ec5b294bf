/*
 * Carries the descriptive fields of a river infrastructure record as a Lombok @Data bean. These
 * are identifiers for district, division, water system and grade, plus measurements, an address
 * and river chief contact text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 河道基础设施保存dto
 */
@Data
@Schema(description = "河道基础设施保存dto")
public class JcssRiverDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "行政区域")
    private String divisionId;

    @Schema(description = "备注")
    private String remark;

    /**
     * Start and end points are free text, and nothing in this type checks them against stored
     * points.
     */
    @Schema(description = "河道起点")
    private String startPoint;

    @Schema(description = "河道终点")
    private String endPoint;

    @Schema(description = "水系")
    private String waterSystemId;

    @Schema(description = "管理等级")
    private String manageLevelId;

    @Schema(description = "河道等级")
    private String levelId;

    /**
     * Width, length and area are boxed Doubles in metres and square metres, so an omitted
     * measurement stays null.
     */
    @Schema(description = "河道宽度m")
    private Double width;

    @Schema(description = "河道长度m")
    private Double length;

    @Schema(description = "水域面积㎡")
    private Double waterArea;

    @Schema(description = "坝顶高程（m）")
    private Double damCrestElevation;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "河长")
    private String riverChief;

    @Schema(description = "河长联系电话")
    private String riverChiefPhone;

}
