/*
 * Holds one past status period of a pumping station auxiliary device, bounded by start and end
 * times written as yyyy-MM-dd HH:mm:ss text.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 泵站附属设施运行历史状态
 */
@Data
@Schema(description = "泵站附属设施运行历史状态")
public class BzzSubsidiaryRunHisStatusDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "状态")
    private String status;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "结束时间")
    private LocalDateTime endTime;

    /**
     * The period length as a Long with no unit fixed here, and nothing checks it against endTime
     * minus startTime.
     */
    @Schema(description = "时长")
    private Long duration;
}
