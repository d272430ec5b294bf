/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these string-only preview
 * request parameters; any field may be null.
 */
package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

@Data
public class VideoPreviewSearchDTO {
    // 视频设备id
    private String deviceId;

    // 关联的工单id
    private String billId;

    // 视频通道号
    private String channelNum;

    // 视频通道编码(视频平台（集团侧）的编码)
    private String channelCode;

    // 视频码流类型
    private String streamType;

    // 连接模式(0视频服务器、1客户端)
    private String linkMode;

}
