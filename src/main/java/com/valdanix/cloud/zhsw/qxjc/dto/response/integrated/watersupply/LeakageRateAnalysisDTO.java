/*
 * Bundles the intake, output and leakage figures for a leakage-rate response as plain data.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class LeakageRateAnalysisDTO {

    @Schema(description = "总进水量")
    private Double totalInWater;

    @Schema(description = "总出水量")
    private Double totalOutWater;

    @Schema(description = "总漏损水量")
    private Double leakageWater;

    /**
     * This class does not derive the rate from the three volumes above.
     */
    @Schema(description = "漏损率")
    private Double leakageRate;

}
