package com.valdanix.cloud.device.dto.sdk.factor;

import com.valdanix.cloud.device.dto.sdk.FactorValueRealTimeVO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 设备监测值列表
 *
 */
@Data
public class DeviceValueDTO {
    /**
     * 设备ID
     */
    @Schema(description = "设备ID")
    private String deviceId;

    /**
     * 设备编号
     */
    @Schema(description = "设备编号")
    private String deviceCode;

    /**
     * 设备名称
     */
    @Schema(description = "设备名称")
    private String deviceName;

    /**
     * 设备类型编码
     */
    @Schema(description = "设备类型编码")
    private String deviceTypeId;

    /**
     * 设备类型名称
     */
    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    /**
     * 设施ID
     */
    @Schema(description = "设施ID")
    private String facilityId;

    /**
     * 设施名称
     */
    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * 设施类型编码
     */
    @Schema(description = "设施类型编码")
    private String facilitySubType;

    /**
     * 设施类型名称
     */
    @Schema(description = "设施类型名称")
    private String facilitySubTypeName;

    /**
     * 安装位置
     */
    @Schema(description = "安装位置")
    private GeometryDTO installLocationDTO;

    /**
     * 安装地址
     */
    @Schema(description = "安装地址")
    private String installAddress;

    /**
     * 设备实时状态
     */
    @Schema(description = "设备实时状态")
    private String realStatus;

    /**
     * 是否正在报警
     */
    @Schema(description = "是否正在报警")
    private Boolean onAlarm;

    /**
     * 正在报警类型
     */
    @Schema(description = "正在报警类型")
    private Set<String> onAlarmTypes;

    /**
     * 数据时间
     */
    @Schema(description = "数据时间")
    private String date;

    /**
     * 因子数据列表
     */
    @Schema(description = "因子数据列表")
    private List<FactorValueRealTimeVO> factorValues;
}
