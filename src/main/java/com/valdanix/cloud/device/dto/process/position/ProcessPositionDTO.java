/*
 * Describes one point placed on a process diagram, with Lombok-generated accessors and tenant
 * fields inherited from AbstractBaseTenantDTO; Bean Validation constraints mark which fields a
 * validated request must supply.
 */
package com.valdanix.cloud.device.dto.process.position;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.Collection;

import lombok.Data;

/**
 * @description 组态图-点位
 */
@Data
public class ProcessPositionDTO extends AbstractBaseTenantDTO {

    @NotBlank
    @Schema(description = "组态图ID")
    private String processId;

    @NotBlank
    @Schema(description = "点位类型")
    private String positionType;

    @NotBlank
    @Schema(description = "点位名称")
    private String positionName;

    @NotBlank
    @Schema(description = "点位模式")
    private String positionMode;

    @Schema(description = "宽度")
    private Float divWidth;

    @Schema(description = "高度")
    private Float divHeight;

    /**
     * The x and y coordinates are required, while z may stay null.
     */
    @NotNull
    @Schema(description = "距原点x值")
    private BigDecimal posX;

    @NotNull
    @Schema(description = "距原点y值")
    private BigDecimal posY;

    @Schema(description = "距原点z值")
    private BigDecimal posZ;

    @Schema(description = "元素层级")
    private Integer elementIndex;

    @Schema(description = "是否开启背景颜色")
    private Boolean enableBgColor;

    @Schema(description = "背景颜色")
    private String bgColor;

    /**
     * Has no constraint, so a point without links may send null or an empty collection.
     */
    @Schema(description = "目标点位集合")
    private Collection<LinkedPositionDTO> targetPositions;

    /**
     * Must be present, but the keys inside the object are not checked here.
     */
    @NotNull
    @Schema(description = "拓展信息")
    private JSONObject extendInfo;

    @Schema(description = "拓展样式")
    private JSONObject extendStyle;
}
