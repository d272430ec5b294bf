package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>
 * 描述： 监测项目趋势标题dto
 * </p>
 **/
@Data
public class MonitorItemTrendTitleDto {

    /**
     * 监测类型
     */
    @Schema(description = "监测类型")
    private String monitorTypeCode;

    /**
     * 监测类型
     */
    @Schema(description = "监测类型")
    private String monitorTypeName;

    /**
     * 监测项目code
     */
    @Schema(description = "监测项目code")
    private String monitorItemCode;

    /**
     * 监测项目
     */
    @Schema(description = "监测项目")
    private String monitorItemName;

    /**
     * 因子编号
     */
    @Schema(description = "因子编号")
    private String factorCode;

    /**
     * 因子名称
     */
    @Schema(description = "因子名称")
    private String factorName;

    /**
     * 计量单位
     */
    @Schema(description = "计量单位")
    private String unit;

    /**
     * 设备id
     */
    @Schema(description = "设备id")
    private String deviceId;
}
