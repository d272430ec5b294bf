/*
 * Wraps an SDK FacilityDTO with its devices' latest values, a status code and its display name,
 * and a text for the newest data time.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施及其实时数据、状态
 */
@Data
@Schema(description = "设施实时数据")
public class FacilityExtendDTO {

    @Schema(description = "设施")
    private FacilityDTO facility;

    @Schema(description = "设备实时数据")
    private List<DeviceValueSdkDTO> values;

    /**
     * status and statusName are separate fields, so setting one does not update the other.
     */
    @Schema(description = "状态 1 报警 2 在线 3 离线")
    private Integer status;

    @Schema(description = "状态名称")
    private String statusName;

    /**
     * timeDesc is display text, not a parsed time.
     */
    @Schema(description = "最新数据时间")
    private String timeDesc;
}
