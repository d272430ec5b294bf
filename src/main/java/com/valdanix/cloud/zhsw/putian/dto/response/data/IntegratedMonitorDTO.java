/*
 * Response object for one facility in integrated monitoring: it carries identity and display or
 * warning flags, and two value lists, one of factor values with limit warning flags and one of
 * device values.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 综合监控设备及其指标数据
 */
@Data
public class IntegratedMonitorDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "是否根据设备展示")
    private Boolean isShowByDevice;

    @Schema(description = "是否关注点")
    private Boolean isFocus;

    @Schema(description = "是否离线预警")
    private Boolean isOffLineWarning;

    /**
     * Each element adds the upper and lower limit warning flags to the base factor value.
     */
    @Schema(description = "因子值")
    private List<FactorValueSdkExtendDTO> factorValues;

    @Schema(description = "设备因子值")
    private List<DeviceValueSdkExtendDTO> deviceValues;

}
