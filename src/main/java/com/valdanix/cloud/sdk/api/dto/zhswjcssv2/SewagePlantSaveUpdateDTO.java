/*
 * A Swagger-documented request body that holds a sewage plant's attributes. These include map
 * geometry, nested production lines, process units and capacity coefficients, along with lists of
 * ids to remove. The fields inherited from BaseManageUnitReqDTO complete it. Lombok's @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class SewagePlantSaveUpdateDTO extends BaseManageUnitReqDTO {

    @ApiModelProperty("片区id")
    private String districtId;

    @ApiModelProperty("设施编码")
    private String code;
    
    @ApiModelProperty("管点id")
    private String pointId;

    @ApiModelProperty("设施名称")
    private String name;

    @ApiModelProperty("日处理能力（万吨/天）")
    private Double supplyCapacity;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO location;

    @ApiModelProperty("污水处理级别")
    private Integer dealLevel;

    @ApiModelProperty("污水处理工艺")
    private Integer dealProcess;

    @ApiModelProperty("责任人")
    private String dutyPeopleId;
    @ApiModelProperty("责任人")
    private String dutyPeopleName;


    @ApiModelProperty("水厂介绍")
    private String introduce;

    @ApiModelProperty("文件id")
    private String picId;

    @ApiModelProperty("删除文件id")
    private String delFileId;

    /**
     * Paired with delProductionLineId, so one request can carry line details and line ids to drop
     * together. Nothing here checks that the two lists do not overlap.
     */
    @ApiModelProperty("生产线")
    private List<ProductionLineDetailDTO> productionLine;

    @ApiModelProperty("删除的生产线id")
    private List<String> delProductionLineId;

    @ApiModelProperty("工艺单元")
    private List<ProcessUnitDetailDTO> processUnit;

    @ApiModelProperty("删除的工艺单元id")
    private List<String> delProcessUnitId;

    @ApiModelProperty("所属设施id")
    private String relationFacilityId;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("所属水司id")
    private String waterDivisionId;

    @ApiModelProperty("道路id")
    private String roadId;

    @ApiModelProperty("所在道路")
    private String roadName;

    /**
     * A plain Integer with no range check, so null or values other than 1 and 2 pass through
     * unchanged.
     */
    @ApiModelProperty("污水厂类型 1-市政 2-工业")
    private Integer type;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    /**
     * Carries the same label as supplyCapacity, and nothing in the class ties the two values
     * together.
     */
    @ApiModelProperty("日处理能力（万吨/天）")
    private Double sewageTreatmentDesign;

    /**
     * A separate value with no conversion from the daily figures. One daily unit of ten thousand
     * tons is about 416.7 tons an hour.
     */
    @ApiModelProperty("小时处理能力(吨/小时)")
    private Double hourlyProcessingCapacity;

    /**
     * A Boolean wrapper, so null (not sent) stays distinct from false.
     */
    @ApiModelProperty("是否有蓄水池")
    private Boolean hasPool;

    @ApiModelProperty("蓄水池蓄水能力(吨)")
    private Double storageCapacityOfReservoir;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("处理能力系数")
    private List<SewagePlantAbilityDTO> sewagePlantAbilityList;

    /**
     * The four region fields form a key/value pair and an id/name pair that are set independently.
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

    @ApiModelProperty("设施区域")
    private GeometryInfoDTO facilityRegion;

}
