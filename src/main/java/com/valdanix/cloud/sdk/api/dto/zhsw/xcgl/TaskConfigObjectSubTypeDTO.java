package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * 小类子对象信息DTO
 */
@Data
public class TaskConfigObjectSubTypeDTO {

    /**
     * 子对象小类ID
     */
    @ApiModelProperty(value = "子对象小类ID")
    private String jobObjectSubTypeId;

    /**
     * 子对象小类名称
     */
    @ApiModelProperty(value = "子对象小类名称")
    private String jobObjectSubTypeName;

    /**
     * 作业对象类型来源类型编码
     */
    @ApiModelProperty(value = "作业对象类型来源类型编码")
    private String fromCode;

    /**
     * 是否开启图层
     */
    @ApiModelProperty(value = "是否开启图层")
    private Boolean openLayer;

    /**
     * 图层地址
     */
    @ApiModelProperty(value = "图层地址")
    private String layerUrl;

    /**
     * 经纬度类型
     */
    @ApiModelProperty(value = "经纬度类型")
    private String shapeType;

    /**
     * 经纬度类型
     */
    @ApiModelProperty(value = "经纬度类型")
    private String shapeTypeName;

    /**
     * 作业对象ids
     */
    @ApiModelProperty(value = "作业对象ids")
    private List<String> jobObjectIds;

    /**
     * 表单信息
     */
    @ApiModelProperty(value = "表单信息")
    private List<CustomFormInfoDTO> customForms;

    /**
     * 配置项配置信息
     */
    @ApiModelProperty(value = "配置项配置信息")
    private List<PatrolConfigInfoDTO> customConfigs;

    /**
     * 道路ids
     */
    @ApiModelProperty(value = "道路ids")
    private Set<String> roadIds;
}
