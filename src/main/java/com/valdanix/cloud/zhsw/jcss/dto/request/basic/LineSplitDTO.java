/*
 * Carries the request to split a pipeline at a point; both ids must be non-blank under Bean
 * Validation, and Lombok equality compares all four fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 管线分割入参
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LineSplitDTO {
    @Schema(description = "管线的facilityId")
    @NotBlank(message = "管线的facilityId不能为空")
    private String facilityId;

    @Schema(description = "分割点的facilityId")
    @NotBlank(message = "分割点的facilityId不能为空")
    private String pointFacilityId;

    /**
     * With no constraint, these two ids may be null.
     */
    private String userId;

    private String tenantId;
}
