/*
 * Carries the number of terminals with detected threats. Validation requires it and allows at most
 * eight whole digits, so 123456789 fails.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.safety;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Digits;

import lombok.Data;

@Data
public class ThreatDetectDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "检出威胁终端数")
    @NotNull(message = "检出威胁终端数不能为空")
    @Digits(integer = 8, fraction = 0, message = "最大长度为8位")
    private Integer detectCount;
}
