/*
 * Query parameters for pressure case lookups, adding a fuzzy facility-name filter to the inherited
 * case query fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.analyse;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PressureCaseInfoQueryDTO extends CaseInfoQueryDTO {

    @Schema(description = "设施名称模糊查询")
    private String facilityName;
}
