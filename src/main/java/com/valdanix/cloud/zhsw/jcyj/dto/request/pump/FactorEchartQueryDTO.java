/*
 * Holds the filters for a factor time-series chart query as a Lombok data bean, with Swagger
 * annotations documenting each field.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.pump;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "因子过程线查询dto")
public class FactorEchartQueryDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "因子CODE")
    private String factorCode;

    @Schema(description = "因子opc")
    private String opcCode;

    @Schema(description = "开始时间戳")
    private Long startTime;

    @Schema(description = "结束时间戳")
    private Long endTime;

    /**
     * Boxed Boolean, so an omitted flag is null rather than false; code reading it must handle all
     * three states.
     */
    @Schema(description = "是否求和")
    private Boolean isSum;
}
