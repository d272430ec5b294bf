/*
 * Carries the detail view of one water supply plant as a response payload. It holds identity,
 * capacity and output figures, location and elevations, the responsible person, files, nested
 * production lines and process units, and operating and device status. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString. The class has no logic, so every value is
 * whatever the filling code sets. The @Schema descriptions document each field for the OpenAPI
 * spec.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 描述：供水厂详情
 */
@Data
public class WaterSupplyPlantDetailDTO extends BaseManageUnitResDTO {

    @Schema(description = "设施编码")
    private String code;

    @Schema(description = "设施名称")
    private String name;

    /**
     * Ten-thousand tonnes per day, so 2.5 means 25000 tonnes per day.
     */
    @Schema(description = "日处理能力（万吨/天）")
    private Double supplyCapacity;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Holds only the person's id. The display name travels separately in dutyPeopleName, and
     * nothing here keeps the two in step.
     */
    @Schema(description = "责任人")
    private String dutyPeopleId;

    @Schema(description = "责任人名称")
    private String dutyPeopleName;

    @Schema(description = "文件")
    private List<UploadFileDTO> file;

    @Schema(description = "水厂介绍")
    private String introduce;

    @Schema(description = "生产线")
    private List<ProductionLineDetailDTO> productionLine;

    @Schema(description = "工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @Schema(description = "地址")
    private String address;

    /**
     * Nested facility object sent alongside waterDivisionId. Neither field is derived from the
     * other.
     */
    @Schema(description = "水司信息")
    private FacilityDTO waterDivision;

    @Schema(description = "水司id")
    private String waterDivisionId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * No unit is given for this figure, unlike dayOutWater, so do not assume ten-thousand tonnes.
     */
    @Schema(description = "计划日取水量")
    private Double dayInWater;

    /**
     * No scale is fixed here, whether percent or fraction, so keep it consistent with
     * inWaterPassRate.
     */
    @Schema(description = "出水水质合格率")
    private Double outWaterPassRate;

    @Schema(description = "进水水质合格率")
    private Double inWaterPassRate;

    /**
     * Same unit as supplyCapacity, so 3 means 30000 tonnes per day and the two compare directly.
     */
    @Schema(description = "日制水量(万吨每天)")
    private Double dayOutWater;

    @Schema(description = "出水压力(MPa)")
    private Double outWaterPressure;

    /**
     * Unit is tonnes per day, while dayOutWater and supplyCapacity are in ten-thousand tonnes per
     * day. So 50000 here matches 5 there; scale by 10000 before comparing.
     */
    @Schema(description = "计划制水(吨/天)")
    private Double planOutWater;

    @Schema(description = "供水管点id")
    private String pointId;

    /**
     * Codes are strings "1" to "5", not integers like deviceStatus, so compare them by string
     * equality.
     */
    @Schema(description = "运营状态：1 运营中（已接入）、2 运营中（未接入）、3 建设中、4 已规划、5 已建设")
    private String status;

    /**
     * Text label for status, set independently; changing status does not update it.
     */
    @Schema(description = "运营状态")
    private String statusName;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * No code list is declared for this value, and it may be null.
     */
    @Schema(description = "设备状态")
    private Integer deviceStatus;

    @Schema(description = "设备状态名称")
    private String deviceStatusName;

    /**
     * This field and the other boxed Boolean and Double fields may be null, and null is not the
     * same as false or zero.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程(m)")
    private Double pointTopElevation;

    /**
     * Unlike the two elevations above, no unit is declared here.
     */
    @Schema(description = "埋深")
    private Double wellDeep;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    @Schema(description = "统计数量")
    private Long count;

    /**
     * Declared as Double, so fractional counts of people or households are possible.
     */
    @Schema(description = "服务人口")
    private Double servicePopulation;

    @Schema(description = "服务户数")
    private Double serviceHouseholds;

    @Schema(description = "服务面积（km²）")
    private Double serviceArea;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "原水管点id")
    private String rawWaterPointId;

    /**
     * A separate id and name pair for display, filled independently of each other.
     */
    @Schema(description = "展示管理单位id")
    private String manageUnitShowId;

    @Schema(description = "展示管理单位名称")
    private String manageUnitShowName;
}
