/*
 * Response for device statistics: a device count, an intact rate, a run time already formatted as
 * text, and a list of enum-valued detail items, with accessors generated by Lombok.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import com.valdanix.cloud.zhsw.putian.dto.common.CommonEnumValueItemDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设备统计dto
 *
 */
@Data
public class DeviceWxStatisticsDTO {

    @Schema(description = "设备数量")
    private Long deviceCount;


    @Schema(description = "设备完好率")
    private Double intactRate;



    /**
     * Kept as a preformatted string, so callers display it rather than calculate with it.
     */
    @Schema(description = "设备运行时长")
    private String runTimeStr;


    @Schema(description = "设备明细")
    private List<CommonEnumValueItemDTO> items;
}
