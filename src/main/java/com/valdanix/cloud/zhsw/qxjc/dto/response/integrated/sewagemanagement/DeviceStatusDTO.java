/*
 * One row of the device list drilled into from the sewage pump station analysis, holding the
 * device name, current status label, update time string and historical alarm rate.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "污水驾驶舱污水泵站分析穿透设备列表")
@Data
public class DeviceStatusDTO {

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "当前状态")
    private String statusName;

    @Schema(description = "更新时间")
    private String updateTime;

    @Schema(description = "历史报警率")
    private Double historicalAlarmRate;

}
