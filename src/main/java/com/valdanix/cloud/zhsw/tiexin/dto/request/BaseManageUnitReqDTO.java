/*
 * Request body that adds a management unit ID to BaseDTO; Lombok generates accessors, and equals
 * and hashCode also cover the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.request;

import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 基础管理单位参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitReqDTO extends BaseDTO {

    @Schema(description = "管理单位ID")
    private String manageUnitId;

}
