/*
 * A Lombok @Data response DTO that carries a sewage treatment plant's detail view on top of the
 * manage-unit fields it inherits. It groups the plant's identity, capacities, map geometry,
 * treatment settings, related facility, road, region and district, and its device status flags.
 * Many values come as an id or code plus a display name that are set independently. It has no
 * logic of its own beyond the accessors Lombok generates.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.annotation.OperationHistory;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.czdd.SewagePlantAbilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @Description 处理企业
 */
@Data
public class SewagePlantDetailDTO extends  BaseManageUnitResDTO{

    @Schema(description = "设施编码")
    private String code;

    @Schema(description = "设施名称")
    private String name;

    /**
     * Unit is 万吨 per day: 1.5 means 15,000 tonnes per day, about 625 tonnes per hour, so convert
     * before comparing with hourlyProcessingCapacity.
     */
    @Schema(description = "日处理能力（万吨/天）")
    private Double supplyCapacity;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "污水处理级别")
    private Integer dealLevel;

    /**
     * Display text for dealLevel; the two fields are filled separately and are not kept in sync
     * here.
     */
    @Schema(description = "污水处理级别")
    private String dealLevelStr;

    @Schema(description = "污水处理工艺")
    private Integer dealProcess;

    /**
     * Display text for the dealProcess code, filled separately in the same way as dealLevelStr.
     */
    @Schema(description = "污水处理工艺")
    private String dealProcessStr;

    @Schema(description = "责任人")
    private String dutyPeopleId;

    @Schema(description = "责任人名称")
    private String dutyPeopleName;

    @Schema(description = "文件")
    private UploadFileDTO file;

    @Schema(description = "水厂介绍")
    private String introduce;

    @Schema(description = "生产线")
    private List<ProductionLineDetailDTO> productionLine;

    @Schema(description = "工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "水司信息")
    private FacilityDTO waterDivision;

    @Schema(description = "关联设施信息")
    private FacilityDTO relationFacility;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "管点名称")
    private String pointName;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * The type is kept as a numeric code, and typeStr carries its label.
     */
    @Schema(description = "污水厂类型 1-市政 2-工业")
    private Integer type;

    /**
     * Display text for type, where 1 is municipal and 2 is industrial.
     */
    @Schema(description = "污水厂类型 1-市政 2-工业,SewagePlantTypeEnum")
    private String typeStr;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * Uses the same 万吨 per day unit as supplyCapacity. For example, 2.0 here means 20,000 tonnes
     * per day.
     */
    @Schema(description = "日处理能力（万吨/天）")
    private Double sewageTreatmentDesign;

    /**
     * Given in tonnes per hour. For example, 240 tonnes per hour times 24 is 5,760 tonnes per day,
     * which is 0.576 万吨 per day when compared with the daily fields.
     */
    @Schema(description = "小时处理能力(吨/小时)")
    private Double hourlyProcessingCapacity;

    /**
     * Boxed Boolean, so null means not set and Lombok names the getter getHasPool rather than
     * isHasPool.
     */
    @Schema(description = "是否有蓄水池")
    private Boolean hasPool;

    @Schema(description = "蓄水池蓄水能力(吨)")
    private Double storageCapacityOfReservoir;

    @Schema(description = "备注")
    private String memo;

    /**
     * Holds a list of capacity coefficients. It may be null or empty when none were loaded.
     */
    @Schema(description = "处理能力系数")
    private List<SewagePlantAbilityDTO> sewagePlantAbilityList;

    /**
     * This is a boxed Boolean like hasPool, so null means unknown and is not the same as false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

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

    /**
     * Shares its Schema description with districtName; this field holds the id and districtName
     * holds the display name.
     */
    @Schema(description = "所属片区")
    private String districtId;

    @Schema(description = "所属片区")
    private String districtName;

    /**
     * A boxed Long count that carries no unit or meaning in this class.
     */
    @Schema(description = "count数")
    private Long count;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    /**
     * Kept separate from hasAbnormal, so a plant can be flagged as offline, abnormal, both or
     * neither.
     */
    @Schema(description = "是否离线")
    private Boolean hasOffline;

    /**
     * Shares the GeometryInfoDTO type with geometryInfo but is a separate field, so the two shapes
     * can differ.
     */
    @Schema(description = "设施区域")
    private GeometryInfoDTO facilityRegion;

    /**
     * Flat id and name for the water division, set apart from the waterDivision FacilityDTO.
     */
    @Schema(description = "水司id")
    private String waterDivisionId;

    @Schema(description = "水司名称")
    private String waterDivisionName;

    /**
     * Carries only an operation-history label and no Schema description, so the generated OpenAPI
     * schema shows no description for it.
     */
    @OperationHistory("行政区划")
    private String divisionName;

    @Schema(description = "设计污泥含水率")
    private Double sludgeMoistureContent;

    @Schema(description = "状态")
    private String status;

    /**
     * Display name for the status string above; both fields carry the same Schema description.
     */
    @Schema(description = "状态")
    private String statusName;

    /**
     * Manage-unit id and name for display, held apart from any manage-unit fields inherited from
     * the base class.
     */
    @Schema(description = "展示管理单位id")
    private String manageUnitShowId;

    @Schema(description = "展示管理单位名称")
    private String manageUnitShowName;
}
