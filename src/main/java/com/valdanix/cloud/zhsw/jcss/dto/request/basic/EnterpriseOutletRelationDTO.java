/*
 * Carries one link between a workshop and an enterprise outlet in a request, holding each side's
 * id, name and facility id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 厂房关联企业排口dto
 */
@Schema(description = "厂房关联企业排口")
@Data
public class EnterpriseOutletRelationDTO extends BaseDTO {

    @Schema(description = "企业排口id")
    @NotEmpty(message = "企业排口id不为空")
    private String enterpriseOutletId;

    @Schema(description = "企业排口名称")
    private String enterpriseOutletName;

    @Schema(description = "企业排口基础设施id")
    private String enterpriseOutletFacilityId;

    /**
     * Not validated, so null or codes other than 1 and 2 are accepted as sent.
     */
    @Schema(description = "企业排口类型  1 雨水 2 污水")
    private Integer category;

    /**
     * Same rule as the outlet id: null or empty fails validation.
     */
    @Schema(description = "厂房id")
    @NotEmpty(message = "厂房id不为空")
    private String workshopId;

    @Schema(description = "厂房名称")
    private String workshopName;

    @Schema(description = "厂房基础设施id")
    private String workshopFacilityId;
}
