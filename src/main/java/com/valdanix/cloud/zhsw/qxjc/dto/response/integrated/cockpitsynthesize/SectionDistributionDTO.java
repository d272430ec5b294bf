/*
 * Pipe-section distribution for one township: its name, its total line length and a list of
 * mileage figures.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize;

import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "管段分布情况")
public class SectionDistributionDTO {

    @Schema(description = "乡镇名称")
    private String divisionName;

    @Schema(description = "管段总长")
    private Double lineLength;

    /**
     * Each figure is a generic NameValueDTO pair rather than a dedicated class.
     */
    @Schema(description = "里程统计")
    private List<NameValueDTO> mileageStatistic;

}
