package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

/**
 * 视频回放地址
 */
@Data
public class VisPlaybackResponseDTO {
}
