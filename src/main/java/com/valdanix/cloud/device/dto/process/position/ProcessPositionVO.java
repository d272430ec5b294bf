/*
 * Carries one point placed on a process diagram: its identity, layout box, coordinates, stacking
 * order, colour, link role and free-form JSON extras. Lombok generates accessors and toString, and
 * equality and hash code also cover the inherited fields, so two points with matching own fields
 * but different base values are not equal.
 */
package com.valdanix.cloud.device.dto.process.position;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Collection;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组态点位
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ProcessPositionVO extends AbstractBaseTenantDTO {

    @Schema(description = "组态图ID")
    private String processId;

    @Schema(description = "点位类型")
    private String positionType;

    @Schema(description = "点位类型名称")
    private String positionTypeName;

    @Schema(description = "点位名称")
    private String positionName;

    @Schema(description = "点位模式")
    private String positionMode;

    @Schema(description = "点位模式名称")
    private String positionModeName;

    /**
     * Size is held as Float while the coordinates below use BigDecimal, so width and height can
     * lose precision that positions keep.
     */
    @Schema(description = "宽度")
    private Float divWidth;

    @Schema(description = "高度")
    private Float divHeight;

    @Schema(description = "距原点x值")
    private BigDecimal posX;

    @Schema(description = "距原点y值")
    private BigDecimal posY;

    @Schema(description = "距原点z值")
    private BigDecimal posZ;

    /**
     * Boxed types here and in the flags below stay null until set.
     */
    @Schema(description = "元素层级")
    private Integer elementIndex;

    @Schema(description = "是否开启背景颜色")
    private Boolean enableBgColor;

    @Schema(description = "背景颜色")
    private String bgColor;

    @Schema(description = "是否目标点位")
    private Boolean isTargetPosition;

    @Schema(description = "是否起始点位")
    private Boolean isSourcePosition;

    /**
     * Links from this point to others; null until assigned.
     */
    @Schema(description = "目标点位集合")
    private Collection<LinkedPositionDTO> targetPositions;

    /**
     * Untyped JSON, so this class checks none of its keys.
     */
    @Schema(description = "拓展信息")
    private JSONObject extendInfo;

    @Schema(description = "拓展样式")
    private JSONObject extendStyle;

}
