/*
 * Carries one facility record as a Lombok @Data bean, so getters, setters, equals, hashCode and
 * toString are generated, and it inherits common fields from CommonBaseDTO. Type, status and
 * facility class each appear as an ID, code and name triple, while division, managing unit and
 * responsible unit each pair an ID with a name. Location is held as a GeometryInfoDTO, and extra
 * per-facility values go in a free-form map. Swagger's ApiModelProperty labels describe each field
 * in the API docs.
 */
package com.valdanix.cloud.kafka.api.dto.jcss;

import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * 设施数据类
 */
@Data
public class JcssInfoToKafkaDTO extends CommonBaseDTO {
    /**
     * 设施类型ID
     */
    @ApiModelProperty("类型ID")
    private String typeId;

    /**
     * 设施类型CODE
     */
    @ApiModelProperty("类型Code")
    private String typeCode;

    /**
     * 设施类型名称
     */
    @ApiModelProperty("类型Name")
    private String typeName;

    /**
     * 设施编码
     */
    @ApiModelProperty("编码")
    private String code;

    /**
     * 设施名称
     */
    @ApiModelProperty("名称")
    private String name;

    /**
     * 设施建设日期
     */
    @ApiModelProperty("建设日期")
    private Date buildDate;

    /**
     * 行政区划ID
     */
    @ApiModelProperty("行政区划Id")
    private String divisionId;

    /**
     * Display name for the division in divisionId; nothing here derives it from the ID or keeps
     * the two in step, so whoever fills the DTO must set both.
     */
    @ApiModelProperty("行政区划Name")
    private String divisionName;

    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * 启用日期
     */
    @ApiModelProperty("启用日期")
    private Date enableTime;

    /**
     * 设施状态ID
     */
    @ApiModelProperty("设施状态")
    private String facilityStatusId;

    /**
     * 设施状态CODE
     */
    @ApiModelProperty("设施状态Code")
    private String facilityStatusCode;

    /**
     * 设施状态名称
     */
    @ApiModelProperty("设施状态Name")
    private String facilityStatusName;

    /**
     * 设施类型ID
     */
    @ApiModelProperty("设施类型ID")
    private String facilityClassId;

    /**
     * 设施类型CODE
     */
    @ApiModelProperty("设施类型Code")
    private String facilityClassCode;

    /**
     * 设施类型名称
     */
    @ApiModelProperty("设施类型Name")
    private String facilityClassName;

    /**
     * 设施父级ID
     */
    @ApiModelProperty("父级id")
    private String parentId;

    /**
     * 管理单位ID
     */
    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    /**
     * Name matching manageUnitId; it is an independent field and must be set alongside the ID.
     */
    @ApiModelProperty("管理单位Name")
    private String manageUnitName;

    /**
     * 设施责任单位ID
     */
    @ApiModelProperty("责任单位Id")
    private String accUnitId;

    /**
     * Name of the responsible unit in accUnitId; like the other name fields, it is not derived
     * from the ID.
     */
    @ApiModelProperty("责任单位Name")
    private String accUnitName;

    /**
     * 设施排序号
     */
    @ApiModelProperty("排序号")
    private Integer orderIndex;

    /**
     * 设施地址
     */
    @ApiModelProperty("地址")
    private String address;

    /**
     * 设施地理位置信息
     */
    @ApiModelProperty("地理位置")
    private GeometryInfoDTO geometryInfo;

    /**
     * Custom per-facility values with String keys and untyped Object values, so a consumer must
     * check or cast each value; the field stays null until it is set.
     */
    @ApiModelProperty("个性化字段值")
    private Map<String,Object> dataJson;
}
