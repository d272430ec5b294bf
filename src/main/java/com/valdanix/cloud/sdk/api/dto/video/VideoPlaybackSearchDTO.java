package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

/**
 * 视频回放查询
 */
@Data
public class VideoPlaybackSearchDTO {
}
