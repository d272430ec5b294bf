package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 作业对象类型
 */
@Data
public class JobObjectTypeInfoVO {
}
