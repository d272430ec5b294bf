package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 作业对象类型标准
 */
@Data
public class JobObjectTypeStandardInfoVO {
}
