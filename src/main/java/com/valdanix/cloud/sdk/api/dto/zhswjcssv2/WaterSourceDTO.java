/*
 * Holds one water source's data as a Lombok @Data object, which generates the accessors, toString,
 * equals and hashCode. Because callSuper is true, equals and hashCode also compare the fields
 * inherited from BaseManageUnitResDTO. Swagger ApiModelProperty labels document each field, and
 * nothing here validates or derives values.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSourceDTO extends BaseManageUnitResDTO {

    @ApiModelProperty("水源地编码")
    private String code;

    @ApiModelProperty("水源地名称")
    private String name;

    /**
     * The code-like fields typeId, sydgmId, projectScale and qualityLevel each have a matching
     * Name field for display text, and nothing keeps each pair consistent.
     */
    @ApiModelProperty("水源地类型")
    private String typeId;

    @ApiModelProperty("水源地类型名称")
    private String typeName;

    @ApiModelProperty("水源地规模")
    private String sydgmId;

    @ApiModelProperty("水源地规模")
    private String sydgmName;

    @ApiModelProperty("工程规模")
    private Integer projectScale;

    @ApiModelProperty("工程规模名称")
    private String projectScaleName;

    /**
     * The label gives the unit as hundreds of millions of cubic metres, so 1.5 means 150,000,000
     * cubic metres.
     */
    @ApiModelProperty("总库容（亿立方米）")
    private Double totalStorageCapacity;

    @ApiModelProperty("年均供水量（吨）")
    private Double annualAverageWaterSupply;

    /**
     * The label counts in units of ten thousand people, so 12 stands for 120,000 people.
     */
    @ApiModelProperty("供水人口（万）人")
    private Integer waterSupplyPopulation;

    @ApiModelProperty("水域面积（km²）")
    private Double waterArea;

    @ApiModelProperty("水质等级")
    private Integer qualityLevel;

    @ApiModelProperty("水质等级名称")
    private String qualityLevelName;

    @ApiModelProperty("地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("设施区域")
    private String facilityArea;

    /**
     * These nested plant objects are separate from the flat supplyPlantName string, and nothing
     * links the two.
     */
    @ApiModelProperty("供应水厂")
    private List<WaterSupplyPlantDetailDTO> waterSupplyPlants;

    @ApiModelProperty("供应水厂名称")
    private String supplyPlantName;

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("责任人")
    private String dutyUserId;

    @ApiModelProperty("责任人名称")
    private String dutyUserName;

    @ApiModelProperty("列表排序")
    private Integer sort;

    @ApiModelProperty("水源地介绍")
    private String introduce;

    @ApiModelProperty("图片id")
    private String fileId;

    /**
     * The single file, the file list and the plain fileId string are independent fields.
     */
    @ApiModelProperty("文件")
    private UploadFileDTO file;

    @ApiModelProperty("文件")
    private List<UploadFileDTO> fileList;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("管点id")
    private String pointId;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("联系方式")
    private String phone;

    @ApiModelProperty("地面高程(m)")
    private Double groundElevation;

    @ApiModelProperty("管顶高程")
    private Double pointTopElevation;

    @ApiModelProperty("埋深")
    private Double wellDeep;

    /**
     * The fields ending in 4Point are labelled as belonging to the raw-water pipe point, kept
     * apart from the source's own geometryInfo and address.
     */
    @ApiModelProperty("原水管点地图信息")
    private GeometryInfoDTO geometryInfo4Point;

    @ApiModelProperty("行政区划id")
    private String divisionId4Point;

    @ApiModelProperty("地址")
    private String address4Point;

    /**
     * Boxed types let count, hasAbnormal and hasOffline be null when unset, so check them before
     * unboxing.
     */
    @ApiModelProperty("统计数量")
    private Long count;

    @ApiModelProperty("是否异常")
    private Boolean hasAbnormal;

    @ApiModelProperty("是否离线")
    private Boolean hasOffline;

    @ApiModelProperty("权属单位")
    private String ownershipUnit;

}
