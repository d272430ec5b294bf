/*
 * Carries one facility's online, alarm and total counts, the element type of FacilityDrainageDTO's
 * numberList; because of NON_NULL, Jackson drops any count left null instead of writing it.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 设施报警数量
 */
@Data
@Schema(description = "设备预警数量")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FacilityNumberDTO implements Serializable {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "在线数量")
    private Integer continuous;

    @Schema(description = "报警数量")
    private Integer released;

    @Schema(description = "总数量")
    private Integer total;

}
