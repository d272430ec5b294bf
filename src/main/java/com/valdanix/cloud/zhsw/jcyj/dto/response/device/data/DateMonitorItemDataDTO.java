/*
 * Groups the monitor item readings that share one date string, forming one point of a time trend.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "日期项目数据")
public class DateMonitorItemDataDTO {

    @Schema(description = "时间")
    private String dateStr;

    @Schema(description = "数据")
    private List<MonitorItemDataDTO> dataList;

}
