/*
 * Carries a tenant id and three string code lists used as analysis query filters; any of them may
 * be left null.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class AnalysisQueryDTO {
    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "code集合")
    private List<String> codes;

    @Schema(description = "起点编码集合")
    private List<String> startCodes;

    @Schema(description = "管点编码集合")
    private List<String> pointCodes;
}
