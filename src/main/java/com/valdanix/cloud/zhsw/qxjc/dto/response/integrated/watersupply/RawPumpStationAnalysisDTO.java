/*
 * Reports live readings for one raw-water pump station, together with the devices attached to it,
 * for the supply-analysis view.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.watersupply;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "供水管理驾驶舱-供水分析-原水泵站")
public class RawPumpStationAnalysisDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    /**
     * Flow, level, turbidity and pH readings are all held as strings, so this class does no
     * numeric parsing or unit handling.
     */
    @Schema(description = "累积流量")
    private String totalFLow;

    @Schema(description = "瞬时流量")
    private String realFlow;

    @Schema(description = "实时液位")
    private String realWaterLevel;

    @Schema(description = "实时浊度")
    private String realNTU;

    @Schema(description = "实时PH")
    private String realPH;

    /**
     * Carries device records of the SDK type as they are.
     */
    @Schema(description="附属设备")
    private List<DeviceEntityVO> deviceList;

}
