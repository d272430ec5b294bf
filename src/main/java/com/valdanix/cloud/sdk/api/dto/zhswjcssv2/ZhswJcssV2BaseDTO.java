/*
 * Base bean holding tenant and user ids; Lombok generates its accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 基础设施v2 dto基类
 */
@Data
public class ZhswJcssV2BaseDTO {

    private String tenantId;

    private String userId;
}
