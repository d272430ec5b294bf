/*
 * Extends the SDK device entity with its bound facility's geometry, its division, alarm and status
 * fields, and the latest indicator values. Because callSuper is true, equals also compares the
 * inherited device fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备及其实时数据")
public class BasicDeviceDTO extends DeviceEntityVO {

    @Schema(description = "绑定设施地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "告警状态")
    private String alarmStatus;

    /**
     * An Integer code where 1, 2 and 3 are named; nothing here keeps it consistent with
     * alarmStatus.
     */
    @Schema(description = "设备状态 1: 告警 2：离线 3：在线")
    private Integer status;

    @Schema(description = "实时指标数据")
    private List<DeviceValueSdkDTO> deviceValues;
}
