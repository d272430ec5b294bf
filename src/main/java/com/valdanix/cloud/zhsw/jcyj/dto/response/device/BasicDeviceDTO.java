/*
 * Response model for a single device. It extends the SDK device entity with location geometry,
 * administrative division, owning water company, real-time readings and two coded states. Lombok's
 * @Data generates getters and setters for the added fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class BasicDeviceDTO extends DeviceEntityVO {

    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "设备编号")
    private String code;

    @Schema(description = "设备名称")
    private String name;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * The readings are kept as a list, so a null list and an empty list both mean that no values
     * were set, and callers should check for both.
     */
    @Schema(description = "设备实时数据")
    private List<DeviceValueContainAlarmConfigSdkDTO> deviceValues;

    @Schema(description = "2-报警/异常 3离线 1-正常/在线 4 故障/堵塞")
    private Integer status;

    /**
     * Stored as a String even though its codes are numeric, unlike status. Compare it against
     * strings such as "2", not integers.
     */
    @Schema(description = "1 低  2 正常  3 偏高  4 高")
    private String factorStatus;

    @Schema(description = "所属水司")
    private String orgName;

    @Schema(description = "水司等级")
    private Integer orgLevel;
}
