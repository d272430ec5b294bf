/*
 * Groups pipe sections by township for mileage statistics, with the township name, a total length
 * and the AnalysisDetailsDTO entries behind it.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "管道里程统计情况dto")
public class MileageStatisticsDTO {

    @Schema(description = "乡镇名称")
    private String name;

    @Schema(description = "管段总长")
    private Double length;

    @Schema(description = "管道详情")
    private List<AnalysisDetailsDTO> dtoList;
}
