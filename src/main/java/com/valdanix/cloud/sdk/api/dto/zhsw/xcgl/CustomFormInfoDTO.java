package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 自定义表单
 */
@Data
public class CustomFormInfoDTO {
}
