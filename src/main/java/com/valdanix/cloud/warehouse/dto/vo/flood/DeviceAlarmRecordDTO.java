/*
 * Carries chart data for device alarm records as two string lists, one for the x axis and one for
 * the y axis.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DeviceAlarmRecordDTO {
    @Schema(description = "x轴数据")
    private List<String> xList;
    @Schema(description = "y轴数据")
    private List<String> yList;

}
