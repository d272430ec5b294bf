/*
 * Carries the criteria for querying infrastructure facilities. It adds facility type codes and a
 * facility name to the tenant-scoped base query, and Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.jcsscustom;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 基础设施-设施相关查询条件
 * </p>
 *
 */
@Data
@Schema(description = "基础设施-设施相关查询条件")
public class JcssCustomFacilityQueryDTO extends BaseTenantQueryDTO {

    /**
     * A list, so one query can name several facility types.
     */
    @Schema(description = "设施类型code")
    private List<String> facilityTypeCodes;

    @Schema(description = "设施名称")
    private String facilityNameLike;
}
