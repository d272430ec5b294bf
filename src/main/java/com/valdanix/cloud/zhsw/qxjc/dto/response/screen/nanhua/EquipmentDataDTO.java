/*
 * Series data for a factor line chart: the factor detail entries plus the time labels that form
 * the x axis.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.nanhua;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "南华大屏设备因子折线图")
public class EquipmentDataDTO {

    @Schema(description = "因子详情")
    private List<EquipmentFactorDetailDTO> factorDetailList;

    @Schema(description = "x轴  时间")
    private List<String> timeList;
}
