/*
 * Query parameters that add a management unit ID to BaseQuery; Lombok equality also compares the
 * inherited fields.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 基础管理单位参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitQuery extends BaseQuery{

    @Schema(description = "管理单位ID")
    private String manageUnitId;

}
