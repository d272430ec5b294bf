/*
 * Request payload that moves a pipeline from one point id to another. Bean Validation rejects
 * blank values for the three ids.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class PointChangeDTO {

    @Schema(description = "调整管线id")
    @NotBlank(message = "调整管线id不能为空")
    private String id;

    @Schema(description = "调整前管点id")
    @NotBlank(message = "调整前管点id不能为空")
    private String pointIdBefore;

    @Schema(description = "调整后管点id")
    @NotBlank(message = "调整后管点id不能为空")
    private String pointIdAfter;


    /**
     * No constraint here, so this field, like userId, may stay null.
     */
    private String tenantId;


    private String userId;


}
