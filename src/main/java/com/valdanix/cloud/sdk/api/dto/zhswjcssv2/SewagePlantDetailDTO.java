/*
 * Carries the detailed view of a sewage treatment plant as a flat data record: identity,
 * capacities, treatment level and process, location, the responsible person, linked facilities and
 * regions, and status flags. Nested objects hold map geometry, an uploaded file, production lines,
 * process units and capacity coefficients, and the superclass adds the management-unit fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for the fields declared
 * here.
 */
@Data
public class SewagePlantDetailDTO extends BaseManageUnitResDTO{

    @ApiModelProperty(value = "设施编码")
    private String code;

    @ApiModelProperty(value = "设施名称")
    private String name;

    /**
     * The annotation gives the unit as ten-thousand tonnes per day, so 1.5 means 15,000 tonnes
     * daily; sewageTreatmentDesign further down uses the same unit.
     */
    @ApiModelProperty(value = "日处理能力（万吨/天）")
    private Double supplyCapacity;

    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Holds the numeric level code, and the String field below carries its display text.
     */
    @ApiModelProperty(value = "污水处理级别")
    private Integer dealLevel;

    @ApiModelProperty(value = "污水处理级别")
    private String dealLevelStr;

    /**
     * Same pairing as the treatment level: a numeric code here and its text in the next field.
     */
    @ApiModelProperty(value = "污水处理工艺")
    private Integer dealProcess;

    @ApiModelProperty(value = "污水处理工艺")
    private String dealProcessStr;

    @ApiModelProperty(value = "责任人")
    private String dutyPeopleId;

    @ApiModelProperty(value = "责任人名称")
    private String dutyPeopleName;

    @ApiModelProperty(value = "文件")
    private UploadFileDTO file;

    @ApiModelProperty(value = "水厂介绍")
    private String introduce;

    @ApiModelProperty(value = "生产线")
    private List<ProductionLineDetailDTO> productionLine;

    @ApiModelProperty(value = "工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "水司信息")
    private FacilityDTO waterDivision;

    @ApiModelProperty(value = "关联设施信息")
    private FacilityDTO relationFacility;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "管点id")
    private String pointId;

    @ApiModelProperty(value = "管点名称")
    private String pointName;

    @ApiModelProperty(value = "道路id")
    private String roadId;

    @ApiModelProperty(value = "所在道路")
    private String roadName;

    /**
     * Only 1 (municipal) and 2 (industrial) are documented, and nothing in this class checks the
     * value.
     */
    @ApiModelProperty(value = "污水厂类型 1-市政 2-工业")
    private Integer type;

    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;

    @ApiModelProperty(value = "日处理能力（万吨/天）")
    private Double sewageTreatmentDesign;

    /**
     * Unlike the daily figures, this is in tonnes per hour: 15,000 tonnes a day works out to 625
     * tonnes an hour.
     */
    @ApiModelProperty(value = "小时处理能力(吨/小时)")
    private Double hourlyProcessingCapacity;

    /**
     * Pairs with the reservoir storage capacity below, which is given in tonnes.
     */
    @ApiModelProperty(value = "是否有蓄水池")
    private Boolean hasPool;

    @ApiModelProperty(value = "蓄水池蓄水能力(吨)")
    private Double storageCapacityOfReservoir;

    @ApiModelProperty(value = "备注")
    private String memo;

    @ApiModelProperty("处理能力系数")
    private List<SewagePlantAbilityDTO> sewagePlantAbilityList;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * This key and value, together with the region id and name below, describe the linked region.
     */
    @ApiModelProperty("关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty("关联区域类型value")
    private String regionTypeValue;

    @ApiModelProperty("关联区域id")
    private String regionObjectId;

    @ApiModelProperty("关联区域name")
    private String regionObjectName;

    @ApiModelProperty("地面高程(m)")
    private Double groundElevation;

    @ApiModelProperty("所属片区")
    private String districtId;

    @ApiModelProperty("count数")
    private Long count;

    @ApiModelProperty(value = "是否异常")
    private Boolean hasAbnormal;

    @ApiModelProperty(value = "是否离线")
    private Boolean hasOffline;

    @ApiModelProperty(value = "设施区域")
    private GeometryInfoDTO facilityRegion;
}
