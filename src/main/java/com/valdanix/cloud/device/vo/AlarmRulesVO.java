/*
 * Holds one alarm rule as a flat value object, with Swagger schema text on each field.
 */
package com.valdanix.cloud.device.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Lombok generates a constructor whose parameters follow field declaration order, so reordering
 * fields changes every caller, and no no-arg constructor is generated.
 */
@Data
@AllArgsConstructor
public class AlarmRulesVO {

    @Schema(description = "设备用途ID")
    private String purposeId;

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
     * Boxed Boolean, so null is possible alongside true and false.
     */
    @Schema(description = "是否启用")
    private Boolean enable;

}
