/*
 * Holds the two facility list filters, tenant and facility-type code, with a Lombok builder and
 * constructors; neither field carries a validation constraint.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设施列表查询条件，属性按名称复制到 FacilitySearchDTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "设施查询")
public class FacilityReqDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设施类型编码")
    private String typeCode;
}
