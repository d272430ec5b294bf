/*
 * Water quality data for one entry: a name, the device and facility names, and a list of
 * CommonTimeValueDTO entries. Generated equals compares dataList element by element in order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 水质监测统计
 */
@Data
public class WaterQualityMonitoringStatisticsDTO {
    @Schema(description = "名称")
    private String name;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "数据")
    private List<CommonTimeValueDTO> dataList;
}
