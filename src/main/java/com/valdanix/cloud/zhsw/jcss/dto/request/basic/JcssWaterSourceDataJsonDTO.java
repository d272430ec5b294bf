/*
 * Request payload holding one water source site's infrastructure attributes; Lombok @Data
 * generates getters, setters, equals, hashCode and toString for every field, and Serializable lets
 * instances be serialized. Swagger @Schema descriptions document each field, and the class holds
 * no logic of its own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 水源地基础设施dto
 */
@Data
@Schema(description = "水源地基础设施保存dto")
public class JcssWaterSourceDataJsonDTO implements Serializable {

    @Schema(description = "工程规模")
    private String projectScaleId;

    /**
     * Numeric quantities such as capacity, supply, population and area are stored as text, so this
     * class does no parsing or range checking.
     */
    @Schema(description = "总库容（亿立方米）")
    private String totalStorageCapacity;

    @Schema(description = "年均供水量（吨）")
    private String annualAverageWaterSupply;

    @Schema(description = "供水人口（万）人")
    private String waterSupplyPopulation;

    @Schema(description = "水域面积（km²）")
    private String waterArea;

    @Schema(description = "水质等级")
    private String qualityLevelId;

    @Schema(description = "设施区域")
    private String facilityArea;

    /**
     * Held in a single String; this class defines no separator for several plant ids.
     */
    @Schema(description = "供水厂id列表")
    private String supplyPlantId;

    @Schema(description = "列表排序")
    private String sort;

    @Schema(description = "水源地介绍")
    private String introduce;

    @Schema(description = "图片id")
    private String fileId;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "水源地类型")
    private String typeId;

    @Schema(description = "水源地类型名称")
    private String typeName;

    @Schema(description = "水源地规模")
    private String sydgmId;

    @Schema(description = "水源地规模")
    private String sydgmName;

    /**
     * A boxed Double, so an absent value stays null rather than becoming zero.
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "埋深")
    private Double wellDeep;

    @Schema(description = "权属单位")
    private String ownershipUnit;
}
