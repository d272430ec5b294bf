/*
 * Carries one collected pressure reading as plain strings: value, facility, monitor item code,
 * collection time and facility subtype.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PressureValueDTO {

    /**
     * Kept as text, so no numeric parsing or formatting happens in this class.
     */
    @Schema(description = "采集值")
    private String value;

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "监测项目Id")
    private String monitorItemCode;

    @Schema(description = "采集时间")
    private String timeDesc;

    @Schema(description = "设施小类")
    private String facilitySubType;

}
