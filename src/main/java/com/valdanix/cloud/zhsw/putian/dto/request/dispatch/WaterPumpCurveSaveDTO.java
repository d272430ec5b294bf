/*
 * Request body for saving a water pump's curve, tying a pump id and device id to a list of curve
 * entries, with validation rejecting blank ids or an empty list.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.dispatch;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.dispatch.WaterPumpCurveDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Data;

@Data
public class WaterPumpCurveSaveDTO extends AbstractBaseTenantDTO {

    /**
     * Whitespace-only ids fail validation as blank.
     */
    @NotBlank(message = "水泵id不能为空")
    @Schema(description = "水泵id")
    private String waterPumpId;

    /**
     * Like the pump id, null, empty or whitespace-only values are rejected.
     */
    @NotBlank(message = "设备id不能为空")
    @Schema(description = "设备id")
    private String deviceId;


    @Schema(description = "特性曲线")
    @NotEmpty(message = "特性曲线")
    private List<WaterPumpCurveDTO> list;


}
