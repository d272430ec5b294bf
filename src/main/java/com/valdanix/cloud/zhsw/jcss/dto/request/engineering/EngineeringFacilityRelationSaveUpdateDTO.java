/*
 * Carries the request body for saving or updating the link between an engineering project and one
 * facility, together with mileage, construction dates and attached files. Lombok's @Data generates
 * the accessors, and Jackson maps the JSON fields onto them.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.engineering;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.engineering.EngineeringFileDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "工程信息关联数据保存dto")
public class EngineeringFacilityRelationSaveUpdateDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "工程id")
    private String engineeringManagementId;

    @Schema(description = "设施类型 1-道路 2-污水泵站")
    private Integer facilityType;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "管道管径（mm）")
    private String pipeDs;

    @Schema(description = "总里程（m）")
    private Double totalMileage;

    @Schema(description = "修复建造里程（m）")
    private Double repairBuiltMileage;

    @Schema(description = "施工状态")
    private Integer constructionCondition;

    /**
     * Incoming text must match this pattern exactly, seconds included, or Jackson rejects it.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开工日期")
    private LocalDateTime commencementDate;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "竣工日期")
    private LocalDateTime completionDate;

    @Schema(description = "施工内容")
    private String constructionContent;

    @Schema(description = "文件列表")
    private List<EngineeringFileDTO> files;
}
