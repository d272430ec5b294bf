/*
 * Carries a water source's details in an API response, adding its own fields to those inherited
 * from BaseManageUnitResDTO. Lombok's @Data generates the accessors, toString, equals and
 * hashCode, and because callSuper is true, equality also compares the inherited fields, so two
 * objects whose own fields match can still be unequal. The @Schema texts feed the OpenAPI
 * description of each property.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * Description: 水源地详情dto
 */
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水源地详情dto")
@Data
public class WaterSourceDTO extends BaseManageUnitResDTO {

    @Schema(description = "水源地编码")
    private String code;

    @Schema(description = "水源地名称")
    private String name;

    /**
     * typeId holds an identifier and typeName its display text; the same id-plus-name pairing
     * recurs for scale, project scale, quality level and duty user, so the two halves of each pair
     * should be filled together.
     */
    @Schema(description = "水源地类型")
    private String typeId;

    @Schema(description = "水源地类型名称")
    private String typeName;

    @Schema(description = "水源地规模")
    private String sydgmId;

    @Schema(description = "水源地规模")
    private String sydgmName;

    @Schema(description = "工程规模")
    private Integer projectScale;

    @Schema(description = "工程规模名称")
    private String projectScaleName;

    /**
     * The numeric fields use boxed types, so null means no value was supplied, which a primitive's
     * zero could not show.
     */
    @Schema(description = "总库容（亿立方米）")
    private Double totalStorageCapacity;

    @Schema(description = "年均供水量（吨）")
    private Double annualAverageWaterSupply;

    @Schema(description = "供水人口（万）人")
    private Integer waterSupplyPopulation;

    @Schema(description = "水域面积（km²）")
    private Double waterArea;

    @Schema(description = "水质等级")
    private Integer qualityLevel;

    @Schema(description = "水质等级名称")
    private String qualityLevelName;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "设施区域")
    private String facilityArea;

    @Schema(description = "供应水厂")
    private List<WaterSupplyPlantDetailDTO> waterSupplyPlants;

    @Schema(description = "供应水厂名称")
    private String supplyPlantName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "责任人")
    private String dutyUserId;

    @Schema(description = "责任人名称")
    private String dutyUserName;

    @Schema(description = "列表排序")
    private Integer sort;

    @Schema(description = "水源地介绍")
    private String introduce;

    @Schema(description = "图片id")
    private String fileId;

    /**
     * file holds one upload record and fileList holds several. Both carry the same schema text, so
     * only the field name tells them apart in the generated docs.
     */
    @Schema(description = "文件")
    private UploadFileDTO file;

    @Schema(description = "文件")
    private List<UploadFileDTO> fileList;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "埋深")
    private Double wellDeep;

    /**
     * The fields ending in 4Point hold location data apart from the water source's own
     * geometryInfo and address, so the two locations are stored and filled independently.
     */
    @Schema(description = "原水管点地图信息")
    private GeometryInfoDTO geometryInfo4Point;

    @Schema(description = "行政区划id")
    private String divisionId4Point;

    @Schema(description = "地址")
    private String address4Point;

    @Schema(description = "统计数量")
    private Long count;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    @Schema(description = "权属单位")
    private String ownershipUnit;


}
