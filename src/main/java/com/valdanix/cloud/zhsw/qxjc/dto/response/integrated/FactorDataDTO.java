/*
 * Bundles a list of time/value readings for a factor with a list of device SDK alarm definitions,
 * returned together as one response object.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "因子数据dto")
public class FactorDataDTO {
    @Schema(description = "因子数据")
    private List<CommonTimeValueDTO> factorData;

    @Schema(description = "预警配置(新)")
    private List<AlarmDefinitionSdkVO> alarmConfig;
}
