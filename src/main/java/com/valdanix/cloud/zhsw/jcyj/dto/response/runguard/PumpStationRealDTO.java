/*
 * Holds the latest readings of one pumping station with its status and a list of monitored factor
 * values.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import com.valdanix.cloud.zhsw.jcyj.dto.response.analysis.DataFactorDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 泵站实时数据
 */
@Data
@Schema(description = "泵站实时数据")
public class PumpStationRealDTO {

    @Schema(description = "泵站id")
    private String id;

    @Schema(description = "泵站名称")
    private String name;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "运行状态")
    private String status;

    /**
     * A millisecond count held as a Long rather than formatted text, unlike the JsonFormat time
     * fields in the other DTOs.
     */
    @Schema(description = "监测时间(毫秒)")
    private Long monitorTime;

    @Schema(description = "监测指标")
    private List<DataFactorDTO> factors;
}
