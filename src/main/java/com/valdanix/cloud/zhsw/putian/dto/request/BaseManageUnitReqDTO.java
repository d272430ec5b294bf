/*
 * Request base that adds a manage-unit id to the fields inherited from BaseDTO; its Lombok equals
 * and hashCode also compare the parent's fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.request;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带有管理单位的请求通用类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitReqDTO extends BaseDTO {

    @Schema(description = "管理单位ID")
    private String manageUnitId;
}
