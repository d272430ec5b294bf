package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 泵站附属设施
 */
@Data
public class PumpAttachmentDTO {
}
