/*
 * Response DTO that extends the SDK factor value with two Boolean flags marking an upper or lower
 * limit warning; Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description: 各指标值
 */
@Data
public class FactorValueSdkExtendDTO extends FactorValueSdkDTO {

    @Schema(description = "是否上限预警")
    private Boolean isUpperLimitWarning;

    @Schema(description = "是否下限预警")
    private Boolean isLowerLimitWarning;
}
