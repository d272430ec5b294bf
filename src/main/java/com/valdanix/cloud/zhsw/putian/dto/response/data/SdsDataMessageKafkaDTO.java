package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 数据采集-向kafka推送的数据结构
 */
@Data
public class SdsDataMessageKafkaDTO {
    /** 数据时间 */
    @Schema(description = "数据时间")
    private Long occurTime;
    /** 原始设备id */
    @Schema(description = "原始设备id")
    private String sourceDeviceId;
    /**原始设备类型*/
    @Schema(description = "原始设备类型")
    private String sourceDeviceType;
    /**标签**/
    @Schema(description = "tag")
    private String tag;
    /**主题**/
    @Schema(description = "topic")
    private String topic;
    /** 全部推送时间 */
    @Schema(description = "全部推送时间")
    private SdsDataParamDTO params;

}
