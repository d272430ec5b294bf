/*
 * Request body for one monitoring item: its ID, name and parameter key must be non-blank under
 * bean validation, and two optional ordered lists of chain cells configure execution and
 * aggregation.
 */
package com.valdanix.cloud.device.dto.indicator.item;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.util.List;

import lombok.Data;

@Data
public class IndicatorItemJsonDTO {
    @Schema(description = "监测项目ID")
    @NotBlank(message = "监测项目ID不能为空")
    private String monitorItemId;
    @Schema(description = "监测项目名称")
    @NotBlank(message = "监测项目名称不能为空")
    private String monitorItemName;
    @Schema(description = "参数key")
    @NotBlank(message = "参数不能为空")
    private String paramKey;
    /**
     * Neither chain list has a constraint, so null or an empty list passes validation.
     */
    @Schema(description = "执行链配置")
    private List<ChainCellDTO> executionChain;
    @Schema(description = "聚合链配置")
    private List<ChainCellDTO> aggregationChain;
}
