/*
 * Counting query built on the dynamic facility search, adding user and tenant scope, a type-code
 * filter, water type and division display level.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FacilityCountSearchDTO extends FacilityDynamicSearchDTO {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "租户id")
    private String tenantId;

    /**
     * Holds several type codes in one string, separated by commas, rather than a list.
     */
    @Schema(description = "基础设施类型编码集合 逗号隔开")
    private String typeCodes;

    @Schema(description = "1 雨水 2污水 目前仅给排水泵站查询使用")
    private Integer waterType;

    @Schema(description = "行政区划展示层级")
    private Integer divisionLevel;
}
