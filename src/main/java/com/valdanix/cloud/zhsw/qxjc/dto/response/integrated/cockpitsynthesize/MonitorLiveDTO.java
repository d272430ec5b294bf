/*
 * Daily pump-station monitoring totals for live monitoring.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.cockpitsynthesize;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "泵站专题实况监控dto")
public class MonitorLiveDTO {

    /**
     * Both fields start at zero, so an unset value reports 0 rather than null.
     */
    @Schema(description = "日处理水量")
    private Double dailyWater = 0.0;

    @Schema(description = "日预警数量")
    private Integer dailyWarn = 0;
}
