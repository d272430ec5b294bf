/*
 * Holds the filters for a daily status query: subzone, area and facility ids, a code-or-name
 * search text, and monitoring item codes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * @description: 日况查询条件对象
 */
@Data
@Schema(description = "日况查询条件")
public class DailySituationDataQueryDTO {

    @Schema(description = "分区ids")
    private List<String> subZoneIds;

    @Schema(description = "片区ids")
    private List<String> areaIds;

    /**
     * Facility ids are held in a Set, so repeated ids collapse to one entry.
     */
    @ApiModelProperty(value = "设施Ids")
    private Set<String> facilityIds;

    @Schema(description = "编码或者名称")
    private String codeOrName;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    /**
     * Holds several codes as a set, next to the single monitorItemCode field.
     */
    @Schema(description = "监测项目编码")
    private Set<String> monitorItemCodes;
}
