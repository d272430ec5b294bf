/*
 * Response DTO that pairs a facility id with its free-text introduction for the pump station intro
 * config.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 泵站简介配置
 */

@Data
public class PumpIntroduceConfigResDTO {
    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "简介")
    private String introduction;
}
