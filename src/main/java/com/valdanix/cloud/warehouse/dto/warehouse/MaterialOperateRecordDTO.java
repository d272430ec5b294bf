/*
 * Describes one stock change on a material entry for a tenant, taking shared tenant fields from
 * AbstractBaseTenantDTO; Lombok generates accessors, and equals and hashCode also compare the
 * inherited fields.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 物资操作记录表(MaterialOperateRecord)实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialOperateRecordDTO extends AbstractBaseTenantDTO {

    /**
     * Names the database table that records of this kind map to.
     */
    public static final String TABLE_NAME = "material_operate_record";


    @Schema(description = "变动类型 枚举 OperateStatusEnum")
    private String operateStatus;

    /**
     * Stock before and after the change are marked optional, so a caller may leave both null and
     * send only changeNum.
     */
    @Schema(description = "变动前库存 非必传")
    private Integer beforeStockNum;

    @Schema(description = "变动后库存 非必传")
    private Integer afterStockNum;

    @Schema(description = "变动数量")
    private Integer changeNum;

    @Schema(description = "物资Id")
    private String materialDetailId;

    @Schema(description = "出入库备注")
    private String operateRemark;


    @Schema(description = "更新时间")
    private LocalDate updateDate;

    @Schema(description = "操作人Id")
    private String operateUserId;

    @Schema(description = "操作时间")
    private LocalDateTime operateTime;

}
