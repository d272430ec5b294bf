/*
 * Describes one staff member linked to a warehouse through warehouseId and warehouseFacilityId,
 * together with their department and contact number.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "仓库人员")
public class WarehouseUserDTO extends BaseDTO {

    @Schema(description = "仓库id")
    private String warehouseId;

    @Schema(description = "仓库设施id")
    private String warehouseFacilityId;

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "人员名称")
    private String staffName;

    /**
     * A department id is held here, but the name stored beside it is an organization name,
     * orgName.
     */
    @Schema(description = "部门id")
    private String deptId;

    @Schema(description = "组织机构名称")
    private String orgName;

    @Schema(description = "联系电话")
    private String phone;
}
