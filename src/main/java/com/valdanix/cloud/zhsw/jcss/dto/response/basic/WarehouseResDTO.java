/*
 * Warehouse response with its code, its level, its organization, the person in charge and the
 * staff linked to it. Its equals and hashCode include the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "仓库")
public class WarehouseResDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * The numeric level and its label levelStr are set separately, so the class does not keep them
     * consistent.
     */
    @Schema(description = "级别")
    private Integer level;

    @Schema(description = "级别名称")
    private String levelStr;

    @Schema(description = "组织机构id")
    private String orgId;

    @Schema(description = "组织机构名称")
    private String orgName;

    /**
     * dutyUser and dutyUserName are independent fields, and neither is resolved from the other
     * here.
     */
    @Schema(description = "负责人")
    private String dutyUser;

    @Schema(description = "负责人名称")
    private String dutyUserName;

    @Schema(description = "联系电话")
    private String phone;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    /**
     * Each entry is a WarehouseUserDTO, whose warehouseId and warehouseFacilityId point back to a
     * warehouse.
     */
    @Schema(description = "关联人员")
    private List<WarehouseUserDTO> relationUsers;
}
