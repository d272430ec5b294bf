package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 标段简要信息
 */
@Data
public class TenderListBriefVO {
}
