package com.valdanix.cloud.device.dto.monitor.calculate;

import lombok.Data;

/**
 * 开关机详情
 */
@Data
public class SwitchDetailDTO {


    /**
     * 开机时间
     */
    private String startDateTime;

    /**
     * 关机时间
     */
    private String endDateTime;

    /**
     * 时长
     */
    private Long totalTime;
}
