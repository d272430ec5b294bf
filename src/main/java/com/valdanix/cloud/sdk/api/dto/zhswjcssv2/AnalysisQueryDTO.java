/*
 * Carries the lists an analysis query filters on, namely codes, start codes and pipe point codes,
 * together with the tenant id they are scoped to.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class AnalysisQueryDTO {
    @ApiModelProperty(value = "租户id")
    private String tenantId;
    @ApiModelProperty(value = "code集合")
    private List<String> codes;
    @ApiModelProperty(value = "起点编码集合")
    private List<String> startCodes;

    /**
     * 管点编码集合
     */
    @ApiModelProperty(value = "管点编码集合")
    private List<String> pointCodes;
}
