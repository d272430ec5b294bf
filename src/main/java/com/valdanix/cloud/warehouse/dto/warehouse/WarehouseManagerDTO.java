/*
 * Carries a warehouse's descriptive data on top of the tenant-scoped base DTO it extends.
 * @EqualsAndHashCode(callSuper = true) makes equals and hashCode also include the inherited base
 * fields, so two instances with matching own fields but different base data are not equal.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>仓库DTO。</p>
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class WarehouseManagerDTO extends AbstractBaseTenantDTO {

    @Schema(description = "仓库名称")
    private String warehouseName;

    @Schema(description = "仓库编码")
    private String warehouseCode;

    /**
     * Holds the type's identifier; the readable name travels separately in warehouseTypeName.
     */
    @Schema(description = "仓库类型")
    private String warehouseTypeId;

    @Schema(description = "仓库类型名称")
    private String warehouseTypeName;

    @Schema(description = "责任人")
    private String dutyUserName;

    @Schema(description = "手机号")
    private String phone;

    @Schema(description = "管理部门")
    private String managerUnitName;

    /**
     * Location is a nested GeometryDTO, kept apart from the free-text address below.
     */
    @Schema(description = "位置信息")
    private GeometryDTO geometryDTO;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "仓库描述")
    private String warehouseDesc;

    @Schema(description = "备注")
    private String remark;


}
