/*
 * Carries one engineering project's link to a facility for saving and returning, with the
 * facility's mileage, construction status, dates and lists of attached documents grouped by kind.
 * Lombok generates accessors, and equals and hashCode include the BaseDTO fields because callSuper
 * is true. Both dates go through Jackson using a fixed text pattern.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 工程信息关联数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "工程信息关联数据保存dto")
public class EngineeringFacilityRelationDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "工程id")
    private String engineeringManagementId;

    @Schema(description = "设施类型 1-道路 2-污水泵站")
    private Integer facilityType;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Pipe diameter is kept as text, not a number, so callers must parse it before doing any
     * arithmetic.
     */
    @Schema(description = "管道管径（mm）")
    private String pipeDs;

    /**
     * The boxed Double types allow null, meaning a mileage was not given, so callers must check
     * for null before unboxing.
     */
    @Schema(description = "总里程（m）")
    private Double totalMileage;

    @Schema(description = "修复建造里程（m）")
    private Double repairBuiltMileage;

    @Schema(description = "施工状态")
    private Integer constructionCondition;

    @Schema(description = "施工状态名称")
    private String constructionConditionStr;

    /**
     * Jackson reads and writes these dates only in the yyyy-MM-dd HH:mm:ss form, so an ISO string
     * with a T separator does not match the pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开工日期")
    private LocalDateTime commencementDate;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "竣工日期")
    private LocalDateTime completionDate;

    @Schema(description = "施工内容")
    private String constructionContent;

    /**
     * Despite the FileIds suffix, this and the other document fields hold EngineeringFileDTO
     * objects, not plain id strings. Their contents take part in the generated equals and
     * hashCode.
     */
    @Schema(description = "经图审通过的施工图")
    private List<EngineeringFileDTO> examinationDrawingFileIds;

    @Schema(description = "设计变更联系单")
    private List<EngineeringFileDTO> designChangeContactFormFileIds;

    @Schema(description = "竣工图")
    private List<EngineeringFileDTO> builtDrawingFileIds;

    @Schema(description = "产品、材料质量证书")
    private List<EngineeringFileDTO> qualityCertificateFileIds;

    @Schema(description = "隐蔽工程检验资料")
    private List<EngineeringFileDTO> concealedWorksInspectionDataFileIds;

    @Schema(description = "施工记录")
    private List<EngineeringFileDTO> constructionRecordFileIds;

    @Schema(description = "其他材料")
    private List<EngineeringFileDTO> otherMaterialsFileIds;

}
