/*
 * Returns a contamination-range analysis result as pipe point codes, pipe line codes and bound
 * monitoring devices; equality also covers the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "纳污范围分析dto")
public class ContaminationRangeDTO extends BaseDTO {

    /**
     * Holds codes only, not point objects.
     */
    @Schema(description = "管点编码")
    private List<String> pointCode;

    @Schema(description = "管线编码")
    private List<String> lineCode;

    @Schema(description = "设备")
    private List<DeviceMonitorBindDTO> deviceList;


}
