/*
 * Carries the attributes of one water supply pipeline segment in a save or update request: its
 * endpoints and their locations, elevations and depths, diameter, coded material and laying
 * method, area and ownership. Lombok generates the accessors, plus an equals/hashCode that also
 * compares the inherited fields. The two hand-written getters expose the inherited id as the
 * business id and the facility id as the outer id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Title: 供水管线保存dto
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "供水管线保存dto")
public class WaterSupplyLineSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "编号")
    private String code;

    @Schema(description = "管线编号")
    private String lineCode;

    @Schema(description = "管线名称")
    private String lineName;

    @Schema(description = "起点点号")
    private String startPoint;

    @Schema(description = "终点点号")
    private String endPoint;

    @Schema(description = "起点地理位置")
    private GeometryInfoDTO startLocation;

    @Schema(description = "终点地理位置")
    private GeometryInfoDTO endLocation;

    @Schema(description = "管线长度")
    private Double lineLength;

    @Schema(description = "起点管顶高程")
    private Double startZ;

    @Schema(description = "终点管顶高程")
    private Double endZ;

    @Schema(description = "起点地面高程")
    private Double startDeep;

    @Schema(description = "终点地面高程")
    private Double endDeep;

    @Schema(description = "起点埋深(m)")
    private Double startWellDeep;

    @Schema(description = "终点埋深(m)")
    private Double endWellDeep;

    @Schema(description = "管径")
    private Double ds;

    /**
     * Holds the numeric code from the schema list, e.g. 5 for cast iron; this class does no range
     * check, so any integer binds.
     */
    @Schema(description = "材质  1.PE、2.PVC、3.镀锌、4.砼钢、5.铸铁、6.其他")
    private Integer lineTexture;

    @Schema(description = "排水流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "埋设方式 1.管埋、2.直埋、3.架空、4.架空管线、5.其他")
    private Integer layWay;

    @Schema(description = "所属道路")
    private String roadName;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    @Schema(description = "地面附属物 1.绿化、2.人行道、3.路面、")
    private Integer groundAttachmentsId;

    private Integer operationType;

    private String userId;

    @Schema(description = "起点窨井id")
    private String startPointId;

    @Schema(description = "终点窨井id")
    private String endPointId;

    @Schema(description = "管龄")
    private Integer lineAge;

    /**
     * Held as free text, unlike infoTime, so no date format is enforced when the request is bound.
     */
    @Schema(description = "建设时间")
    private String buildTime;

    @Schema(description = "使用状态")
    private String useStatusId;

    @Schema(description = "使用状态")
    private String useStatusName;

    /**
     * Delegates to the inherited getId rather than to a field of this class, so the separate code
     * field never becomes the business id.
     */
    public String getBizId() {
        return getId();
    }

    /**
     * Reads facilityId through its Lombok getter, so the outer id follows whatever facilityId was
     * last set to.
     */
    public String getOuterId() {
        return getFacilityId();
    }

    @Schema(description = "权属单位")
    private String ownershipUnit;
}
