/*
 * Extends BaseQuery with a management unit id; generated equals and hashCode also compare the
 * inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseManageUnitQuery extends BaseQuery {
    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;
}
