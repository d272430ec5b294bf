/*
 * Carries one facility's topology configuration for water quality analysis: its identifiers, name,
 * type and the supply plants linked to it. The validation annotations reject blank strings and an
 * empty plant list, and equality also compares the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.waterqualityanalyzer;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 拓扑配置
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "水质分析-拓扑配置DTO")
public class WaterQualityAnalyzerTopologyConfigDTO extends BaseDTO {

    /**
     * Id of the facility in zhsw-jcss, kept apart from facilityId below; both must be non-blank.
     */
    @Schema(description = "zhsw-jcss 设施id")
    @NotBlank(message = "设施id不能为空")
    private String jcssId;

    @Schema(description = "基础设施id")
    @NotBlank(message = "基础设施id不能为空")
    private String facilityId;

    @Schema(description = "设施名称")
    @NotBlank(message = "设施名称不能为空")
    private String facilityName;

    @Schema(description = "设施类型")
    @NotBlank(message = "设施类型不能为空")
    private String facilityTypeCode;

    /**
     * Name paired with the type code above; both carry the same schema description and validation
     * message.
     */
    @Schema(description = "设施类型")
    @NotBlank(message = "设施类型不能为空")
    private String facilityTypeName;

    /**
     * Linked plants stored as a JSON array string; it has no constraint, so only the list below is
     * checked for content.
     */
    @Schema(description = "关联供水厂-json数组存储")
    private String relationWaterSupplyPlantsJson;

    @Schema(description = "关联供水厂")
    @NotEmpty(message = "关联供水厂不能为空")
    private List<WaterSupplyPlantDTO> relationWaterSupplyPlants;

}
