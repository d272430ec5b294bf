/*
 * Describes one dynamic column of the comparison table through its monitor type, item, factor,
 * unit, day and device.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 监测项比对
 */
@Data
public class MonitorItemCompareTitleDto  {


    @Schema(description = "监测类型")
    private String monitorTypeCode;

    @Schema(description = "监测类型")
    private String monitorTypeName;

    @Schema(description = "监测项目code")
    private String monitorItemCode;

    @Schema(description = "监测项目")
    private String monitorItemName;

    @Schema(description = "因子编号")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "计量单位")
    private String unit;

    /**
     * dayStr, monitorItemCode and deviceId together match the date, item code and deviceId parts
     * that make up a key in a data row's dataMap.
     */
    @Schema(description = "日期")
    private String dayStr;

    @Schema(description = "设备id")
    private String deviceId;


}
