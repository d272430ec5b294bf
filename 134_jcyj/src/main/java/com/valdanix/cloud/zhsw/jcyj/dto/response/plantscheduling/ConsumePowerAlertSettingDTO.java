package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 电耗预警设置
 */
@Data
@Schema(description = "电耗预警设置")
public class ConsumePowerAlertSettingDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "状态")
    private Integer status;
}
