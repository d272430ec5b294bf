/*
 * Extends the SDK monitor factor DTO with report settings: a unit-conversion operator and value, a
 * value-taking rule, and two unique names, one for display and one for formulas.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ReportMonitorFactorDto extends MonitorFactorSdkDTO {

    @ApiModelProperty("单位换算符号，ReportMonitorFactorNumberChangeEnum")
    private String numberChangeKey;

    @ApiModelProperty("单位换算值")
    private Double numberChangeValue;

    @ApiModelProperty("取值规则,ReportMonitorFactorValueRuleEnum")
    private String valueRuleKey;

    @ApiModelProperty("设备名称-因子名称-因子周期，唯一值，用于带入显示")
    private String fullName;

    /**
     * Joined with underscores, unlike fullName, which joins its parts with hyphens.
     */
    @ApiModelProperty("设备id_因子code_因子周期，唯一值，用于带入公式")
    private String fullNameCode;
}
