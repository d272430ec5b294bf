/*
 * Named summary group with a total pipe length in kilometres and its pipeline facility ids, held
 * in a Set so duplicate ids collapse.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.line;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class LineHealthPlanSummaryDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "管长 千米")
    private Double lineLength;

    @Schema(description = "管线ids  基础设施id")
    private Set<String> lineIds;

}
