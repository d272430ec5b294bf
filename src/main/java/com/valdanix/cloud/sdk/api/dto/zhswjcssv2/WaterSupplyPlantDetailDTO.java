/*
 * Carries the detail view of one water supply plant as a plain data object: identity, capacity and
 * output figures, status codes with their display names, map geometry, attached files, and nested
 * production-line and process-unit lists, plus whatever the base manage-unit response adds. It has
 * no logic of its own, and its fields are read and written through Lombok accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode; without callSuper, equals and
 * hashCode compare only the fields declared here, not inherited ones.
 */
@Data
public class WaterSupplyPlantDetailDTO extends BaseManageUnitResDTO {
    @ApiModelProperty("设施编码")
    private String code;

    @ApiModelProperty("设施名称")
    private String name;

    /**
     * Measured in ten-thousand tonnes per day, unlike planOutWater, which is in tonnes per day:
     * 1.5 here equals 15000 there.
     */
    @ApiModelProperty("日处理能力（万吨/天）")
    private Double supplyCapacity;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("责任人")
    private String dutyPeopleId;

    @ApiModelProperty("责任人名称")
    private String dutyPeopleName;

    @ApiModelProperty("文件")
    private List<UploadFileDTO> file;

    @ApiModelProperty("水厂介绍")
    private String introduce;

    @ApiModelProperty("生产线")
    private List<ProductionLineDetailDTO> productionLine;

    @ApiModelProperty("工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @ApiModelProperty("地址")
    private String address;

    /**
     * The nested record and waterDivisionId are separate fields, so nothing here keeps them in
     * agreement.
     */
    @ApiModelProperty("水司信息")
    private FacilityDTO waterDivision;

    @ApiModelProperty("水司id")
    private String waterDivisionId;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("计划日取水量")
    private Double dayInWater;

    @ApiModelProperty("出水水质合格率")
    private Double outWaterPassRate;

    @ApiModelProperty("进水水质合格率")
    private Double inWaterPassRate;

    @ApiModelProperty("日制水量(万吨每天)")
    private Double dayOutWater;

    @ApiModelProperty("出水压力(MPa)")
    private Double outWaterPressure;

    @ApiModelProperty("计划制水(吨/天)")
    private Double planOutWater;

    @ApiModelProperty("供水管点id")
    private String pointId;

    /**
     * A string code from 1 to 5; statusName holds its label separately and is not derived from it.
     */
    @ApiModelProperty("运营状态：1 运营中（已接入）、2 运营中（未接入）、3 建设中、4 已规划、5 已建设")
    private String status;

    @ApiModelProperty("运营状态")
    private String statusName;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("设备状态")
    private Integer deviceStatus;

    @ApiModelProperty("设备状态名称")
    private String deviceStatusName;

    /**
     * Flags and measures use wrapper types, so null means unset, distinct from false or zero.
     */
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("联系方式")
    private String phone;

    @ApiModelProperty("地面高程(m)")
    private Double groundElevation;

    @ApiModelProperty("管顶高程(m)")
    private Double pointTopElevation;

    @ApiModelProperty("埋深")
    private Double wellDeep;

    @ApiModelProperty("是否异常")
    private Boolean hasAbnormal;

    @ApiModelProperty("是否离线")
    private Boolean hasOffline;

    @ApiModelProperty("统计数量")
    private Long count;

    @ApiModelProperty("服务人口")
    private Double servicePopulation;

    @ApiModelProperty("服务户数")
    private Double serviceHouseholds;

    @ApiModelProperty("服务面积（km²）")
    private Double serviceArea;
}
