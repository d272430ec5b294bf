/*
 * Carries the filters for a pipeline statistics query: tenant, network types, the attribute to
 * group by, and point codes, with Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 管线统计类
 */
@Data
public class LineStatisticQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "管网类型集合")
    private Set<Integer> networkTypes;
    @Schema(description = "统计类型 1管径 2管材 3埋深 4管龄 5权属单位")
    private Integer statisticType;
    @Schema(description = "管点编码集合")
    private Set<String> codes;
}
