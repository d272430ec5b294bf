/*
 * Save or update body for a warehouse: its facility link, code, name, level, owning organization,
 * person in charge, contacts, remark and assigned staff.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "仓库新增修改")
public class WarehouseSaveUpdateDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * level is an Integer here, while WarehouseDataJsonDTO keeps levelId as a String, so moving a
     * value between them needs a conversion.
     */
    @Schema(description = "级别")
    private Integer level;

    @Schema(description = "组织机构id")
    private String orgId;

    @Schema(description = "负责人")
    private String dutyUser;

    @Schema(description = "联系电话")
    private String phone;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    /**
     * Each WarehouseUserReqDTO pairs a staff id with a phone number.
     */
    @Schema(description = "仓库人员")
    private List<WarehouseUserReqDTO> relationUser;
}
