/*
 * Query for LED screen content, scoped by tenant and facility.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic.led;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "led查询")
public class LedQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * templateId selects a program template and formatId a format template, both as Long. Here
     * type is a String, while LedTempDTO declares it as an Integer.
     */
    @Schema(description = "节目模板id")
    private Long templateId;

    @Schema(description = "模板id")
    private Long formatId;

    @Schema(description = "模板类型")
    private String type;
}
