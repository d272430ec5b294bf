/*
 * Carries one monitoring device's data between layers. Swagger annotations label each field for
 * the API docs, and Lombok's @Data generates accessors, equals, hashCode and toString. The
 * disposal plant, device set, monitor types and device category are flattened into separate id,
 * code and name strings rather than nested objects, so callers set and read each one separately.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description 监测设备管理
 */
@ApiModel(value = "DeviceDTO", description = "监测设备管理")
@Data
public class DeviceDTO {

    @ApiModelProperty(value = "主键ID")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "系统编号")
    private String systemCode;

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;

    /**
     * The factory id, code and name are independent strings, and nothing here keeps them
     * consistent with each other.
     */
    @ApiModelProperty(value = "处置厂单位信息")
    private String factoryId;


    @ApiModelProperty(value = "处置厂单位信息")
    private String factoryCode;

    @ApiModelProperty(value = "处置厂单位信息")
    private String factoryName;


    @ApiModelProperty(value = "设备集信息")
    private String deviceSetId;

    @ApiModelProperty(value = "设备集信息")
    private String deviceSetCode;

    @ApiModelProperty(value = "设备集信息")
    private String deviceSetName;


    /**
     * The names are plural but each field is one String, so several values share a field; this
     * class never parses or splits them.
     */
    @ApiModelProperty(value = "监测类型")
    private String monitorTypeIds;

    @ApiModelProperty(value = "监测类型")
    private String monitorTypeCodes;

    @ApiModelProperty(value = "监测类型")
    private String monitorTypeNames;

    @ApiModelProperty(value = "设备类型")
    private String deviceType;

    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty(value = "设备类别ID")
    private String deviceCategoryId;

    @ApiModelProperty(value = "设备类别ID")
    private String deviceCategoryCode;

    @ApiModelProperty(value = "设备类别ID")
    private String deviceCategoryName;

    @ApiModelProperty(value = "数据来源")
    private String collectDataSource;
    @ApiModelProperty(value = "数据来源名称")
    private String collectDataSourceName;

    /**
     * A boxed Integer, so null means no frequency is set, which differs from zero seconds.
     */
    @ApiModelProperty(value = "上传频率（秒）")
    private Integer uploadSeconds;

    @ApiModelProperty(value = "描述")
    private String description;

    @ApiModelProperty(value = "备注")
    private String memo;

    @ApiModelProperty(value = "地图类型")
    private String coordType;

    /**
     * Held as raw text; this class does no JSON parsing or validation.
     */
    @ApiModelProperty(value = "地图经纬度")
    private String lnglatJson;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * Boxed Double values, so either coordinate may be null on its own.
     */
    @ApiModelProperty(value = "距原点x值")
    private Double posX;

    @ApiModelProperty(value = "距原点y值")
    private Double posY;

    /**
     * Measured in tonnes and held as a boxed Float, so it may be null.
     */
    @ApiModelProperty(value = "处理能力(吨)")
    private Float handleAbility;

    /**
     * User ids and names sit in separate strings, and nothing here keeps them aligned.
     */
    @ApiModelProperty(value = "设备负责人")
    private String manageUserIds;

    @ApiModelProperty(value = "设备负责人")
    private String manageUserNames;

    @ApiModelProperty(value = "指标负责人")
    private String factorManageUserIds;

    @ApiModelProperty(value = "指标负责人")
    private String factorManageUserNames;

    /**
     * Photos are held by id only, not as image data.
     */
    @ApiModelProperty(value = "设备图片")
    private String photoIds;
}
