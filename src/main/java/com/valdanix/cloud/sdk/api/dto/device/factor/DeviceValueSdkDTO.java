/*
 * Holds one device's monitoring record together with its device type, its facility and its install
 * location, adding these to whatever DeviceValueBaseSdkDTO supplies; Lombok @Data generates
 * accessors, and by default its equals and hashCode compare only the fields declared in this
 * class, not inherited ones.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * 设备监测数据
 */
@Data
public class DeviceValueSdkDTO extends DeviceValueBaseSdkDTO {

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "设备编号")
    private String deviceCode;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;

    @ApiModelProperty(value = "设备类型编码")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty(value = "设施ID")
    private String facilityId;

    @ApiModelProperty(value = "设施名称")
    private String facilityName;

    @ApiModelProperty(value = "设施类型编码")
    private String facilitySubType;

    @ApiModelProperty(value = "设施类型名称")
    private String facilitySubTypeName;

    @ApiModelProperty(value = "安装位置")
    private GeometryDTO installLocationDTO;

    @ApiModelProperty(value = "安装地址")
    private String installAddress;

    @ApiModelProperty(value = "设备实时状态")
    private String realStatus;

    /**
     * Data status of the device: 1 online, 0 offline.
     */
    @ApiModelProperty(value = "数据状态")
    private Integer dataStatus;

    /**
     * A boxed Boolean, so this flag and onFaultAlarm can be null when unset, which is distinct
     * from false.
     */
    @ApiModelProperty(value = "是否正在报警")
    private Boolean onAlarm;

    @ApiModelProperty(value = "是否故障报警")
    private Boolean onFaultAlarm;

    @ApiModelProperty(value = "正在报警类型")
    private Set<String> onAlarmTypes;

    /**
     * The timestamp is kept as text, and no format is enforced here.
     */
    @ApiModelProperty(value = "数据时间")
    private String date;

    /**
     * Per-factor readings as an ordered list, unlike the string-keyed map in DeviceValueMapSdkDTO.
     */
    @ApiModelProperty(value = "因子数据列表")
    private List<FactorValueSdkDTO> factorValues;
}
