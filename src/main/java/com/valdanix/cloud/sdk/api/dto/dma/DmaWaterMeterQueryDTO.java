/*
 * Carries optional filter criteria for a DMA water meter query as a serializable bean. Lombok's
 * @Data generates its accessors, equals and hashCode, and the Swagger annotations document each
 * field; the class holds no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * @ClassName DmaWaterMeterQueryDTO
 * @Description DMA水表查询条件
 */
@Data
@ApiModel(description = "DMA水表查询条件")
public class DmaWaterMeterQueryDTO implements Serializable {
    @ApiModelProperty("设备类型id")
    private String deviceTypeId;
    /**
     * The annotation marks this code as a fuzzy match, while codeSet below is an exact in-list;
     * nothing here stops both being set.
     */
    @ApiModelProperty("编码 模糊查询")
    private String code;
    @ApiModelProperty("编码 in查询")
    private Set<String> codeSet;
    @ApiModelProperty("名称 模糊查询")
    private String name;
    @ApiModelProperty("设备型号")
    private String modelId;
    @ApiModelProperty("设备厂商")
    private String deviceFactoryId;
    @ApiModelProperty("设备种类")
    private String typeCode;
    @ApiModelProperty("设施小类")
    private String facilitySubType;
    @ApiModelProperty("口径")
    private Integer caliberCode;
    @ApiModelProperty("管理单位")
    private List<String> manageUnitIds;
    @ApiModelProperty("是否物联设备")
    private Boolean isIot;
    @ApiModelProperty("数据id")
    private Set<String> ids;
    /**
     * The annotation names this the set of fields to return; as a Set, a repeated field name is
     * kept once.
     */
    @ApiModelProperty("需要返回的字段")
    private Set<String> returnFields;
}
