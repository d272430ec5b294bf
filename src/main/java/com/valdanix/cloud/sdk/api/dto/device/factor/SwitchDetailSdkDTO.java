/*
 * Start and end times of a raw-data span, kept as strings, plus its total duration.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;

@Data
public class SwitchDetailSdkDTO {
    //原始数据的开始时间
    private String startDateTime;

    //原始数据的结束时间
    private String endDateTime;

    //开始时间到结束时间的总时长
    private Long totalTime;
}
