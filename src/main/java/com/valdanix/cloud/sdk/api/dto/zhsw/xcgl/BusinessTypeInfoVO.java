package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 业务类型
 */
@Data
public class BusinessTypeInfoVO {
}
