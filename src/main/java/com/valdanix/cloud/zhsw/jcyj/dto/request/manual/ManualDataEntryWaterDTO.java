/*
 * Carries one manual water source entry: the facility, the monitoring time and a set of water
 * quality readings. The readings are strings, so values stay as entered. The naked-eye and
 * smell-and-taste checks are BoolenValueEnum integers, each paired with a name string.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.manual;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 水源地手工填报
 */
@Data
@Schema(description = "水源地手工填报")
public class ManualDataEntryWaterDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型")
    private String facilityType;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "监测时间")
    private LocalDateTime monitorTime;

    /**
     * This and the readings that follow are held as strings, so no numeric parsing happens when
     * the object is bound.
     */
    @Schema(description = "ph")
    private String ph;

    @Schema(description = "浑浊度")
    private String turbidity;

    @Schema(description = "色度")
    private String chrominance;

    @Schema(description = "cod")
    private String codMn;

    @Schema(description = "氨氮")
    private String ammoniaNitrogen;

    @Schema(description = "菌落总数")
    private String cfu;

    @Schema(description = "总大肠杆菌")
    private String totalColiforms;

    @Schema(description = "耐热大肠菌群")
    private String thermotoletantColiformBacteria;

    /**
     * Integer flag from BoolenValueEnum, paired with the text in nakedEyeName.
     */
    @Schema(description = "肉眼可见物 BoolenValueEnum")
    private Integer nakedEye;

    @Schema(description = "肉眼可见物名称")
    private String nakedEyeName;

    @Schema(description = "臭和味 BoolenValueEnum")
    private Integer smellAndTaste;

    @Schema(description = "臭和味名称")
    private String smellAndTasteName;
}
