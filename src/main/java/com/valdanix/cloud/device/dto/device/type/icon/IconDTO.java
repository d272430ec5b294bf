package com.valdanix.cloud.device.dto.device.type.icon;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 图标信息 数据传输对象
 */
@Data
public class IconDTO implements Serializable {


    /** 图标编码 */
    @Schema(description = "图标编码")
    private String iconCode;

    /** 图标名称 */
    @Schema(description = "图标名称")
    private String iconName;

    /** 图标ID */
    @Schema(description = "图标ID")
    private String iconId;

    /** 图标颜色 */
    @Schema(description = "图标颜色")
    private String iconColor;


}
