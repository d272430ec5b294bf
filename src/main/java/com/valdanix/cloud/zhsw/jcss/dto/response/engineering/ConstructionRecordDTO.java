/*
 * Carries one construction record in responses: the project name, repaired mileage, start and
 * completion times, a numeric status with its display name, the work content and the linked
 * facility id, on top of whatever BaseDTO supplies.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * Lombok generates the accessors, and because callSuper is true the generated equals and hashCode
 * also delegate to BaseDTO's.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "施工记录dto")
public class ConstructionRecordDTO extends BaseDTO {

    /** 工程名称 */
    @Schema(description = "工程名称")
    private String name;

    /**
     * Mileage is a Double in metres here, whereas the engineering DTOs carry mileage as a String;
     * both date fields serialise as yyyy-MM-dd HH:mm:ss in GMT+8.
     */
    @Schema(description = "修复改造里程（m）")
    private Double repairBuiltMileage;
    /** 开工日期 */
    @Schema(description = "开工日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime commencementDate;
    /** 竣工日期 */
    @Schema(description = "竣工日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime completionDate;
    /** 施工状态 */
    @Schema(description = "施工状态")
    private Integer constructionCondition;
    /** 施工状态名称 */
    @Schema(description = "施工状态名称")
    private String constructionConditionStr;

    /** 施工内容 */
    @Schema(description = "施工内容")
    private String constructionContent;
    /** 基础设施id */
    @Schema(description = "基础设施id")
    private String facilityId;

}
