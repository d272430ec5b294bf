/*
 * Carries one DMA water meter's device, facility, location and ownership details as a plain data
 * holder. Lombok's @Data generates its getters, setters, equals, hashCode and toString, and the
 * Swagger annotations only describe each field in the generated API docs, so nothing here
 * validates or fills in the values.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(description = "DMA水表")
@Data
public class DmaWaterMeterDTO {
    @ApiModelProperty(value = "设备id")
    private String id;
    @ApiModelProperty(value = "设备code")
    private String code;
    @ApiModelProperty(value = "设备name")
    private String name;
    @ApiModelProperty(value = "设备类型ID")
    private String deviceTypeId;
    @ApiModelProperty(value = "设备类型")
    private String deviceTypeName;
    @ApiModelProperty(value = "来源")
    private String source;
    @ApiModelProperty(value = "来源名称")
    private String sourceName;
    @ApiModelProperty(value = "设备厂商ID")
    private String factoryId;
    @ApiModelProperty(value = "设备厂商名称")
    private String factoryName;
    @ApiModelProperty(value = "设备型号ID")
    private String modelId;
    @ApiModelProperty(value = "设备型号名称")
    private String modelName;
    /**
     * Wrapper types such as Integer, Boolean and Double let these numeric and flag fields stay
     * null when no value was supplied, instead of defaulting to 0 or false.
     */
    @ApiModelProperty(value = "数据状态阈值")
    private Integer dataThreshold;
    @ApiModelProperty(value = "数据类型")
    private String dataType;
    @ApiModelProperty(value = "数据类型名称")
    private String dataTypeName;
    /**
     * Because the field uses the Boolean wrapper, Lombok names the accessors getIsIot and
     * setIsIot, which keeps the JSON property name as isIot.
     */
    @ApiModelProperty(value = "是否物联设备")
    private Boolean isIot;
    @ApiModelProperty(value = "物联设备ID")
    private String iotId;
    @ApiModelProperty(value = "设备种类Id")
    private String typeId;
    @ApiModelProperty(value = "设备种类code")
    private String typeCode;
    @ApiModelProperty(value = "设备种类name")
    private String typeName;
    @ApiModelProperty(value = "设备口径（mm）参数code")
    private String caliberCode;
    @ApiModelProperty(value = "设备口径（mm）名称")
    private String caliberName;
    @ApiModelProperty(value = "量程比")
    private Integer rangeRatio;
    @ApiModelProperty(value = "常用流量(m³/h)")
    private Double serviceFlow;
    @ApiModelProperty(value = "安装日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date installDate;
    @ApiModelProperty(value = "设施ID")
    private String facilityId;
    @ApiModelProperty(value = "设施编码")
    private String facilityCode;
    @ApiModelProperty(value = "设施名称")
    private String facilityName;
    @ApiModelProperty(value = "设施小类")
    private String facilitySubType;
    @ApiModelProperty(value = "设施小类名称")
    private String facilitySubTypeName;
    @ApiModelProperty(value = "设施类型编码")
    private String facilityClassCode;
    @ApiModelProperty(value = "设施类型名称")
    private String facilityClassName;
    @ApiModelProperty(value = "所属道路ID")
    private String roadId;
    @ApiModelProperty(value = "所属道路名称")
    private String roadName;
    @ApiModelProperty(value = "设备等级")
    private String deviceLevel;
    @ApiModelProperty(value = "行政区划Id")
    private String divisionId;
    @ApiModelProperty(value = "行政区划Name")
    private String divisionName;
    @ApiModelProperty(value = "所属单位ID")
    private String manageUnitId;
    @ApiModelProperty(value = "所属单位名称")
    private String manageUnitName;
    @ApiModelProperty(value = "设备负责人ID")
    private String responsiblePersonId;
    @ApiModelProperty(value = "设备负责人姓名")
    private String responsiblePersonName;
    @ApiModelProperty(value = "联系方式")
    private String phone;
    @ApiModelProperty(value = "安装地址")
    private String installAddress;
    @ApiModelProperty(value = "描述")
    private String description;


}
