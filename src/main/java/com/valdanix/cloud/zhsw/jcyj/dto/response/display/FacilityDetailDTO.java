/*
 * Response wrapper pairing facility info with running and focus flags and a list of per-device
 * DeviceDataDTO groups.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施
 *
 */
@Data
public class FacilityDetailDTO {


    @Schema(description = "设施信息")
    private FacilityDTO facilityDTO;

    /**
     * Its description says only facilities with an attached pump get a value, so others may leave
     * it null.
     */
    @Schema(description = "是否在运行(存在附属泵的设备的此字段有值)")
    private Boolean onWork;

    @Schema(description = "是否关注中")
    private Boolean onFocus;

    @Schema(description = "设备分组数据")
    private List<DeviceDataDTO> deviceDataList;

}
