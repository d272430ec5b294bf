/*
 * Describes one facility for the raw-water analysis popup: its identity, today's output and a time
 * series of values.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply;

import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "供水管理驾驶舱--原水分析弹窗")
public class OriginalWaterAnalysisDTO{

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "今日总出水量")
    private Double todayOutWater;

    @Schema(description = "供水厂集合")
    private List<OriginalWaterAnalysisDTO> supplyWaterPlants;

    @Schema(description = "30天供水量数据")
    private List<CommonTimeValueDTO> dataList;
}
