/*
 * Bundles a time-value series with its list of alarm definitions in one response; Lombok @Data
 * generates accessors, equality and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class CommonTimeValueContainAlarmConfigDTO {

    @Schema(description = "数据")
    private List<CommonTimeValueDTO> data;

    @Schema(description = "预警配置")
    private List<AlarmDefinitionSdkVO> alarmConfig;

}
