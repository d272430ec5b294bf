package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

/**
 * 泵站附属设施查询条件
 */
public class PumpAttachmentQueryDTO extends ZhswJcssV2BaseDTO {
}
