/*
 * Response body for one device's live reading. It joins the device to its facility, install
 * geometry and address, live status, alarm state and per-factor values. Lombok @Data generates the
 * accessors, equals/hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class DeviceValueSdkExtendDTO {

    @ApiModelProperty("设备ID")
    private String deviceId;

    @ApiModelProperty("设备编号")
    private String deviceCode;

    @ApiModelProperty("设备名称")
    private String deviceName;

    @ApiModelProperty("设备类型编码")
    private String deviceTypeId;

    @ApiModelProperty("设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty("设施ID")
    private String facilityId;

    @ApiModelProperty("设施名称")
    private String facilityName;

    @ApiModelProperty("设施类型编码")
    private String facilitySubType;

    @ApiModelProperty("设施类型名称")
    private String facilitySubTypeName;

    @ApiModelProperty("安装位置")
    private GeometryDTO installLocationDTO;

    @ApiModelProperty("安装地址")
    private String installAddress;

    @ApiModelProperty("设备实时状态")
    private String realStatus;

    @ApiModelProperty("是否正在报警")
    private Boolean onAlarm;

    /**
     * This is a Set, so each alarm type appears at most once. The onAlarm field beside it is a
     * wrapper Boolean and can be null rather than false.
     */
    @ApiModelProperty("正在报警类型")
    private Set<String> onAlarmTypes;

    @ApiModelProperty("数据时间")
    private String date;

    @ApiModelProperty("因子数据列表")
    private List<FactorValueSdkExtendDTO> factorValues;
}
