package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 位置检索到的管点
 */
@Data
public class RetrievalPointDTO {
}
