/*
 * Reports a pipe network's fill rate at a given time; equals and hashCode also compare the fields
 * inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 管网充满度dto
 */
@Schema(description = "管网充满度dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class PipeFullRateDTO extends BaseDTO {
    @Schema(description = "时间")
    private String dataTime;
    @Schema(description = "充满度")
    private Double fullRate;
}
