/*
 * Base DTO holding only a tenant id, with accessors generated by Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw;

import lombok.Data;

/**
 * 排水服务 dto基类
 */
@Data
public class BaseDTO {

    private String tenantId;
}
