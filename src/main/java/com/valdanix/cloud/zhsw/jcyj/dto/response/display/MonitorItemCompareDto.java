/*
 * Response for monitoring-item comparison, holding the queried facility and device, dynamic column
 * titles, data rows whose maps hold each column's values, and the device list; Lombok @Data
 * supplies the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @Description: 监测项比对
 */
@Data
public class MonitorItemCompareDto  {

    @Schema(description = "设施")
    private FacilityDTO facilityDTO;

    @Schema(description = "设备")
    private DeviceFullDetailDto deviceDTO;

    /**
     * Titles define the columns; each data row's dataMap supplies the values for them.
     */
    @Schema(description = "动态标题")
    private List<MonitorItemCompareTitleDto> titles;

    @Schema(description = "数据")
    private List<MonitorItemCompareDataDto> dataList;

    @Schema(description = "设备列表")
    private List<DeviceEntityVO> deviceEntityVOs;
}
