/*
 * Groups a rain station's base data with a RainfallRealDTO in one detail response; either stays
 * null until set.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @description: 雨量站详情
 */
@Schema(description = "雨量站详情")
@Data
public class RainStationDetailDTO {
    private RainStationDTO rainStationDTO;
    private RainfallRealDTO rainfallRealDTO;
}
