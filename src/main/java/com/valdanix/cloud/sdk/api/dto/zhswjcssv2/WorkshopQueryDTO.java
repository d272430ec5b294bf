/*
 * Carries the filter and export settings for a workshop list query as a Lombok bean with Swagger
 * field labels and no logic of its own; the export settings ids and columnJson are each one
 * String, not a list.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class WorkshopQueryDTO extends ZhswJcssV2BaseDTO {


    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "厂房基础设施id")
    private String workshopFacilityId;

    @ApiModelProperty(value = "所属厂区")
    private String factoryFacilityId;

    /**
     * 行政区划
     */
    @ApiModelProperty(value = "行政区划")
    private String divisionId;

    /**
     * 片区id
     */
    @ApiModelProperty(value = "片区id")
    private String districtId;

    /**
     * 管点Id
     */
    @ApiModelProperty(value = "管点id")
    private String pointId;

    /**
     * 编码
     */
    @ApiModelProperty(value = "编码")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 主键集合 适配总部导出组件
     */
    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;

    /**
     * 导出字段 适配总部导出组件
     */
    @ApiModelProperty(value = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * 文件名称
     */
    @ApiModelProperty(value = "文件名称")
    private String fileName;

    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Integer rather than int, so it may be null, and nothing here limits it to the 1 and 2 that
     * the label lists.
     */
    @ApiModelProperty(value = "企业入驻状态  1已入住  2已退租")
    private Integer status;

    @ApiModelProperty(value = "需要报警信息")
    private Boolean needWarnInfo;




}
