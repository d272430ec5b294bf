/*
 * Carries filters for querying all infrastructure facility data, with single and set forms of
 * facility id and factor code; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * @Description: 基础设施全部数据数据查询
 */
@Data
public class TotalDataQueryDTO {

    @Schema(description = "基础设施类型 1 污水厂 2 污水泵站 3 供水泵站 4 原水泵站 5 供水厂")
    private Integer type;

    /**
     * A plain string, so neither its format nor its order relative to endTime is checked here.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "数据收集类型")
    private String collectFrequency;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施id集合")
    private Set<String> facilityIds;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子编码集合")
    private Set<String> factorCodes;
}
