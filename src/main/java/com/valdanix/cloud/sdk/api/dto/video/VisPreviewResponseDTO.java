package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

/**
 * 视频预览地址
 */
@Data
public class VisPreviewResponseDTO {
}
