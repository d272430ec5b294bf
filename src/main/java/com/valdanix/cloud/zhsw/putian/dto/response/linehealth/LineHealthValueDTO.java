/*
 * Response carrier for one health value of a pipeline line: a score or probability tied to the
 * line code, two category codes and a district.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors and both constructors; the builder and all-args constructor set only
 * the six fields declared here, not any inherited from BaseDTO.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LineHealthValueDTO extends BaseDTO {
    @Schema(description = "管线健康度id")
    private String lineHealthId;
    @Schema(description = "管线编码")
    private String lineCode;
    @Schema(description = "类别 code")
    private String code;
    @Schema(description = "菜单类别 code")
    private String categoryCode;
    /**
     * BigDecimal holds the score or probability without binary rounding.
     */
    @Schema(description = "值 分数/概率等")
    private BigDecimal value;
    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;
}
