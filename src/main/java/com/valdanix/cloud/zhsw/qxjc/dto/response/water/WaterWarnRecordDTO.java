package com.valdanix.cloud.zhsw.qxjc.dto.response.water;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 水位报警记录 DTO
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "水位报警记录")
public class WaterWarnRecordDTO extends BaseDTO {


    /**
     * 预警等级
     */
    @Schema(description = "预警等级")
    private String warnLevel;

    /**
     * 预警开始时间
     */
    @Schema(description = "预警开始时间")
    private String startTime;

    /**
     * 预警结束时间
     */
    @Schema(description = "预警结束时间")
    private String endTime;

    /**
     * 持续时长
     */
    @Schema(description = "持续时长")
    private String durationTime;

    /**
     * 报警记录列表
     */
    private List<WaterWarnRecordDTO> recordDTOS;


}
