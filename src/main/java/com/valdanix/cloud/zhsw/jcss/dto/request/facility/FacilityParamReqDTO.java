/*
 * Carries the filter for a facility query: a tenant ID, a set of facility IDs and a set of
 * facility type codes. Lombok generates the accessors, equals/hashCode, toString, both
 * constructors and a builder, and the class is Serializable.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.facility;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 基础设施查询参数DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Schema(description = "基础设施查询参数DTO")
public class FacilityParamReqDTO implements Serializable {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * Has no validation annotation, so this set may be null or empty.
     */
    @Parameter(description = "设施ID")
    private Set<String> facilityIds;

    @Parameter(description = "设施类型编码")
    @NotNull(message = "设施类型编码不可为空")
    private Set<String> facilityTypeCode;

}
