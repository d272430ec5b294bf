/*
 * Links a drainage user to its facilities: one manhole as a point and the connected pipe network
 * as LineDTO entries.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "排水户关联设施")
public class FacilityDrainagePathDTO {
    @Schema(description = "窨井")
    private PointDTO point;

    @Schema(description = "管网")
    private List<LineDTO> line;
}
