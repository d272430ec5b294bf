/*
 * Carries a device for a map view. It inherits the base device fields and adds location, address,
 * live readings, an integer status, a factor level and install time, with accessors generated by
 * Lombok.
 */
package com.valdanix.cloud.device.dto.device.map;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.device.DeviceEntityVO;
import com.valdanix.cloud.device.dto.sdk.factor.DeviceValueDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the inherited device fields, not only those declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DeviceExtendVO extends DeviceEntityVO {

    @Schema(description = "设施位置")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "设施地址")
    private String facilityAddress;

    @Schema(description = "设备实时数据")
    private List<DeviceValueDTO> deviceValues;

    @Schema(description = "2-报警/异常 3离线 1-正常/在线 4 故障/堵塞")
    private Integer status;

    @Schema(description = "1 低  2 正常  3 偏高  4 高")
    private String factorStatus;

    /**
     * Rendered as text in this pattern in the GMT+8 zone, whatever the server's default zone.
     */
    @Schema(description = "设备安装时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date bindingStartTime;

}
