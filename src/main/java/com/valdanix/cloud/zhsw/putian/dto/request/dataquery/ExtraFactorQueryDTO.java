/*
 * Pairs one collection frequency with the monitoring item codes under it; the Set holds each code
 * at most once.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class ExtraFactorQueryDTO {
    /**
     * 采集周期
     */
    @Schema(description = "采集周期")
    private String collectFrequency;
    /**
     * 该周期下监测项目编码
     */
    @Schema(description = "该周期下监测项目")
    private Set<String> monitorItemCodes;
}
