package com.valdanix.cloud.zhsw.tiexin.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 预警报警设置_响应DTO
 */
@Data
public class WarningAlarmSettingResDTO {

    @Schema(description = "数据ID")
    private Long id;
    @Schema(description = "矿区ID")
    private String miningAreaId;
    @Schema(description = "矿区名称")
    private String miningAreaName;

    @Schema(description = "报警类型")
    private Integer source;
    @Schema(description = "声光电报警是否开启")
    private Boolean soundLightOpen;
    @Schema(description = "弹窗报警是否开启")
    private Boolean cockpitPopoverOpen;
    /**
     * Boxed Booleans, so a flag may be null instead of true or false.
     */
    @Schema(description = "I级是否弹窗")
    private Boolean oneCockpitPopover;
    @Schema(description = "II级是否弹窗")
    private Boolean twoCockpitPopover;
    @Schema(description = "图片报警是否开启")
    private Boolean imageOpen;
}
