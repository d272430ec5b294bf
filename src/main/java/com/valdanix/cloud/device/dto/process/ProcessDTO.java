/*
 * Carries a process definition for a facility: its identity, 2D/3D background images, colours,
 * resolution, configuration and refresh settings. Equality and hash code compare only the fields
 * declared here, not the inherited tenant fields.
 */
package com.valdanix.cloud.device.dto.process;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 工艺
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ProcessDTO extends AbstractBaseTenantDTO {

    @NotBlank
    @Schema(description = "设施ID")
    private String facilityId;
    @NotBlank
    @Schema(description = "编号")
    private String code;
    @NotBlank
    @Schema(description = "名称")
    private String name;
    @Schema(description = "排序号")
    private Integer orderIndex;
    @Schema(description = "描述")
    private String description;
    /**
     * Width and height of the display resolution, held as plain integers with no range check.
     */
    @Schema(description = "分辨率宽'")
    private Integer pixW;
    @Schema(description = "分辨率高")
    private Integer pixH;
    @Schema(description = "2D背景图")
    private String processFile;
    @Schema(description = "3D背景图")
    private String modelFile;
    @Schema(description = "背景颜色")
    private String bgColor;
    @Schema(description = "字体颜色")
    private String fontColor;
    /**
     * Free-form configuration kept as a fastjson JSONObject, so its structure is not checked here.
     */
    @Schema(description = "组态配置'")
    private JSONObject processConfig;

    @Schema(description = "是否定时刷新")
    private Boolean autoRefresh;

    /**
     * Refresh interval in seconds, used together with autoRefresh.
     */
    @Schema(description = "刷新间隔时间（秒）")
    private Integer intervalTimes;

}
