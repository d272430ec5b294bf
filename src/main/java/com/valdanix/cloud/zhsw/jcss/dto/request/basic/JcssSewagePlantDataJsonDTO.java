/*
 * Holds the fields submitted when saving a sewage plant facility. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations describe each field in the
 * generated API schema.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 污水厂基础设施保存dto
 */
@Data
@Schema(description = "污水厂基础设施保存dto")
public class JcssSewagePlantDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "所属水务公司")
    private String waterCompanyId;

    @Schema(description = "污水处理工艺")
    private String sewageTreatmentProcessId;

    @Schema(description = "污水处理级别")
    private String sewageTreatmentLevelId;

    @Schema(description = "关联设施编码")
    private String relationFacilityId;

    @Schema(description = "日供水能力（万吨/天）")
    private String supplyCapacity;

    /**
     * Measured in ten thousand tonnes per day, so 1.5 means 15,000 tonnes per day. Nothing here
     * ties it to the hourly figure.
     */
    @Schema(description = "日处理能力（万吨/天）")
    private Double sewageTreatmentDesign;

    @Schema(description = "所属道路")
    private String roadId;

    @Schema(description = "污水厂类型 1-市政2-工业")
    private String typeId;

    @Schema(description = "水厂介绍")
    private String introduce;

    @Schema(description = "小时处理能力(吨/小时)")
    private Double hourlyProcessingCapacity;

    /**
     * As a Boolean wrapper it can be null when the caller leaves it out, which is different from
     * false.
     */
    @Schema(description = "是否有蓄水池")
    private Boolean hasPool;

    @Schema(description = "蓄水池蓄水能力(吨)")
    private Double storageCapacityOfReservoir;

    @Schema(description = "备注")
    private String memo;

    /**
     * Kept as a pair of plain strings, next to the region id and name below.
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "设施区域")
    private GeometryInfoDTO facilityRegion;

    @Schema(description = "设计污泥含水率")
    private Double sludgeMoistureContent;

    @Schema(description = "状态")
    private String status;

    private String statusId;

    @Schema(description = "状态")
    private String statusName;
}
