package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

/**
 * 流程表单属性
 */
@Data
public class FormPropertyDTO {
}
