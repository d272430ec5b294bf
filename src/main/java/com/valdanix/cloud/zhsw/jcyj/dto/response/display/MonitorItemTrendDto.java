package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 描述： 监测项目趋势 返回dto
 * </p>
 **/
@Data
public class MonitorItemTrendDto {

    /**
     * 设施
     */
    @Schema(description = "设施")
    private FacilityDTO facilityDTO;

    /**
     * 设备
     */
    @Schema(description = "设备")
    private DeviceFullDetailDto deviceDTO;

    /**
     * 动态标题
     */
    @Schema(description = "动态标题")
    private List<MonitorItemTrendTitleDto> titles;

    /**
     * 数据
     */
    @Schema(description = "数据")
    private List<MonitorItemTrendDataDto> dataList;

    /**
     * 设备列表
     */
    @Schema(description = "设备列表")
    private List<DeviceEntityVO> deviceEntityVOs;
}
