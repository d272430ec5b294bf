/*
 * Carries a management unit's id and name on top of the fields inherited from BaseDTO; Lombok's
 * equals and hashCode include the superclass fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.response;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 基础管理单位参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitResDTO extends BaseDTO {
    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;
}
