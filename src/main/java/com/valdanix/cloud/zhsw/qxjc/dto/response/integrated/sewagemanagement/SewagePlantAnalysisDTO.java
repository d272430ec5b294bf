/*
 * Response object for the sewage plant analysis panel: inflow and treated volumes, their
 * year-on-year and period-on-period comparisons, and nested curve data.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 污水驾驶舱 - 污水厂分析 响应DTO
 *
 */
@Data
@Schema(description = "污水驾驶舱污水厂分析")
public class SewagePlantAnalysisDTO {

    /**
     * The volumes start at 0.0, so an unset volume reads as zero while the comparison Strings stay
     * null.
     */
    @Schema(description = "进水量")
    private Double inWater = 0.0;

    @Schema(description = "进水量同比")
    private String inWaterSameCompare;

    @Schema(description = "进水量环比")
    private String inWaterChainCompare;

    @Schema(description = "处理水量")
    private Double outWater = 0.0;

    @Schema(description = "处理水量同比")
    private String outWaterSameCompare;

    @Schema(description = "处理水量环比")
    private String outWaterChainCompare;

    /**
     * The list of lists leaves the meaning of the outer grouping to the code that builds it.
     */
    @Schema(description = "数据曲线")
    private List<List<DataCurveDTO>> dataList;
}
