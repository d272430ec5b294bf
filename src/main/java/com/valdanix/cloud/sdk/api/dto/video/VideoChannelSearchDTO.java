package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

/**
 * 视频通道查询
 */
@Data
public class VideoChannelSearchDTO {

    /**
     * 租户ID
     */
    private String tenantId;
}
