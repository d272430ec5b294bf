/*
 * Transport object for one device alarm rule, with its source, code, type, appearance and response
 * strategy, described for the OpenAPI schema; Lombok supplies accessors and both an empty and an
 * all-fields constructor.
 */
package com.valdanix.cloud.device.vo.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备相关报警VO
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "设备报警规则")
public class DeviceAlarmRuleVO {

    @Schema(description = "报警来源")
    private String alarmSource;

    @Schema(description = "报警code")
    private String alarmCode;

    @Schema(description = "报警类型")
    private String alarmType;

    @Schema(description = "报警现象")
    private String alarmAppearance;

    @Schema(description = "响应策略")
    private String responseStrategy;

    /**
     * A Boolean wrapper, so it can be null when the flag was never set, not just true or false.
     */
    @Schema(description = "是否启用")
    private Boolean enable;
}
