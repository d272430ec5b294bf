/*
 * Holds the drill-down view of the sewage pump station analysis: compared factor values, alarm
 * counts, three device rates, a device status list and data curves. It is a Lombok @Data carrier
 * with no logic, so every field stays null until set.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveThreDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * Title: SewagePumpAnalysisPenetrateDTO
 * Description: 污水驾驶舱污水泵站分析穿透DTO
 */
@Data
@Schema(description = "污水驾驶舱污水泵站分析穿透")
public class SewagePumpAnalysisPenetrateDTO {

    @Schema(description = "因子值列表")
    private List<NameValueCompareDTO> compareList;

    @Schema(description = "报警总数")
    private Integer totalWaterDistribution;

    @Schema(description = "待解除次数")
    private Integer totalWaterDistributionSameCompare;

    @Schema(description = "已解除次数")
    private Integer totalWaterDistributionChainCompare;

    /**
     * No range is enforced on these rates, so whether they are fractions or percentages is left to
     * whoever fills them.
     */
    @Schema(description = "设备在线率")
    private Double deviceOnLineRate;

    @Schema(description = "正常运行率")
    private Double deviceNormalRate;

    @Schema(description = "报警处理率")
    private Double deviceAlarmDisposeRate;

    @Schema(description = "设备列表")
    private List<DeviceStatusDTO> deviceList;

    @Schema(description = "数据曲线")
    private List<DataCurveThreDTO> dataList;

}
