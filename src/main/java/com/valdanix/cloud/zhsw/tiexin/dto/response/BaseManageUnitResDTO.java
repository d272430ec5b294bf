/*
 * Response object that pairs a management unit ID with its name on top of BaseDTO; Lombok equality
 * also compares the inherited fields.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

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
