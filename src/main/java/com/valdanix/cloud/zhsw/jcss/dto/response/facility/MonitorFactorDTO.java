package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @title: MonitorFactorDTO
 */
@Data
@Schema(description = "监测因子dto")
public class MonitorFactorDTO {

    /**
     * 因子名称
     */
    @Schema(description = "因子名称")
    private String factorName;

    /**
     * 因子编码
     */
    @Schema(description = "因子编码")
    private String factorCode;

    /**
     * opc编码
     */
    @Schema(description = "opc编码")
    private String opcCode;
    /**
     * 单位
     */

    @Schema(description = "单位")
    private String unit;

    /**
     * 监测项目编号
     */
    @Schema(description = "监测项目编号")
    private String monitorItemCode;

}
