/*
 * Extends the SDK indicator data record with a device name, a reading value and a data name for
 * kanban display.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class IndicatorDeviceDTO extends IndicatorDataBaseSdkDTO {


    @Schema(description = "设备名称")
    private String device;

    /**
     * Held as a String, so numeric readings must be parsed before arithmetic.
     */
    @Schema(description = "值")
    private String value;

    @Schema(description = "数据名称")
    private String dataName;

}
