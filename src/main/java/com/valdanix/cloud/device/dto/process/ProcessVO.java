/*
 * Describes a process as returned to callers: its owning facility, code, name and sort order,
 * pixel size, 2D and 3D background files, colours, configuration JSON, refresh settings and
 * supported point modes.
 */
package com.valdanix.cloud.device.dto.process;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper true, equals and hashCode also include the inherited tenant base fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ProcessVO extends AbstractBaseTenantDTO {

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "描述")
    private String description;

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
     * Held as a fastjson JSONObject, so the configuration passes through without a fixed Java
     * type.
     */
    @Schema(description = "组态配置'")
    private JSONObject processConfig;

    @Schema(description = "是否定时刷新")
    private Boolean autoRefresh;

    @Schema(description = "刷新间隔时间（秒）")
    private Integer intervalTimes;

    /**
     * Takes the MODE_2D and MODE_3D values named in its description. Because it is a Set, each
     * mode appears at most once.
     */
    @Schema(description = "点位模式集合，MODE_2D/MODE_3D")
    private Set<String> positionModes;


}
