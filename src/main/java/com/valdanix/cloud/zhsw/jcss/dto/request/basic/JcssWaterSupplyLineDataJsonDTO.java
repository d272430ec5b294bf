/*
 * Carries one water supply pipe segment's attributes as a serializable data object. Lombok's @Data
 * generates accessors, equals, hashCode and toString, and Swagger @Schema annotations document
 * each field for the API schema. Every field is a wrapper type or String, so values absent from
 * the JSON stay null rather than defaulting to zero.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "供水管线基础设施保存dto")
public class JcssWaterSupplyLineDataJsonDTO implements Serializable {

    /**
     * Each end has two separate identifiers: a point number and a manhole code.
     */
    @Schema(description = "起点点号")
    private String startPointId;

    @Schema(description = "终点点号")
    private String endPointId;

    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    @Schema(description = "管线长度")
    private Double lineLength;

    /**
     * The diameter is in millimetres, while the elevations and depths are in metres, so convert
     * before mixing them.
     */
    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点地面高程(m)")
    private Double startPointGroundElevation;

    @Schema(description = "终点地面高程(m)")
    private Double endPointGroundElevation;

    @Schema(description = "起点管顶高程(m)")
    private Double startPointTopElevation;

    @Schema(description = "终点管顶高程(m)")
    private Double endPointTopElevation;

    @Schema(description = "管材")
    private String lineTextureId;

    @Schema(description = "流向")
    private String flowDirectionId;

    @Schema(description = "埋设方式")
    private String layWayId;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * The time is held as plain text, and no format is checked here.
     */
    @Schema(description = "数据获取时间")
    private String infoTime;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    /**
     * Id and name come as separate fields, and nothing here keeps them consistent.
     */
    @Schema(description = "地面附属物")
    private String groundAttachmentsId;

    @Schema(description = "地面附属物")
    private String groundAttachmentsName;

    @Schema(description = "起点特征点")
    private String startFeatureId;

    @Schema(description = "起点附属物")
    private String startAppendId;

    @Schema(description = "终点特征点")
    private String endFeatureId;

    @Schema(description = "终点附属物")
    private String endAppendId;

    @Schema(description = "使用状态")
    private String useStatusId;

    @Schema(description = "使用状态")
    private String useStatusName;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * These depths are Strings, unlike the numeric startDeep and endDeep, so they must be parsed
     * before use as numbers.
     */
    @Schema(description = "起点埋深")
    private String depth;

    @Schema(description = "终点埋深")
    private String burialDepth;
}
