/*
 * Describes the running state of one pumping station: its identity and address, a status text, the
 * devices in fault, and the alarm factors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 泵站运行详情
 */
@Data
@Schema(description = "泵站运行详情")
public class PumpStationDataDTO {

    @Schema(description = "泵站编码")
    private String code;

    @Schema(description = "泵站名称")
    private String name;

    @Schema(description = "地址")
    private String address;

    /**
     * Here status is display text, whereas ConsumePowerAlertSettingDTO holds an Integer status
     * code.
     */
    @Schema(description = "运行状态")
    private String status;

    @Schema(description = "故障设备")
    private List<DeviceDataDTO> deviceList;

    @Schema(description = "报警因子")
    private List<DataFactorDTO> factorList;
}
