/*
 * Flat export row for one factor reading, carrying facility, device and factor labels, with the
 * value and time already stored as text.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据分析")
public class DataChartExportDTO extends BaseDTO {
    @Schema(description = "设施名称")
    private String facilityName;
    @Schema(description = "设备类型名称")
    private String deviceTypeName;
    @Schema(description = "设备code")
    private String deviceCode;
    @Schema(description = "设备名称")
    private String deviceName;
    @Schema(description = "因子名称")
    private String factorName;
    @Schema(description = "因子值")
    private String value;
    @Schema(description = "监测时间")
    private String time;
}
