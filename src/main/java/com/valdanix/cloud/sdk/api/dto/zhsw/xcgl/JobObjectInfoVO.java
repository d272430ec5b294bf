package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import lombok.Data;

/**
 * 作业对象
 */
@Data
public class JobObjectInfoVO {
}
