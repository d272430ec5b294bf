/*
 * Maps one row of the zhsw_warehouse_user table, linking a staff member and a contact phone to a
 * warehouse and one of its facilities, for both MyBatis-Plus and JPA, with Lombok generating
 * accessors, constructors and a builder.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 仓库使用人员
 */
@Data
@NoArgsConstructor
@TableName(WarehouseUser.TABLE_NAME)
@Entity(name = WarehouseUser.TABLE_NAME)
@Builder
@AllArgsConstructor
public class WarehouseUser extends AbstractBaseDeleteModel {

    public final static String TABLE_NAME = "zhsw_warehouse_user";

    /**
     * References are plain strings of up to 50 characters, with no join mapping to the warehouse,
     * facility or staff records.
     */
    @TableField("warehouse_id")
    @Column(columnDefinition = "varchar(50) comment '仓库id'")
    private String warehouseId;

    @TableField("warehouse_facility_id")
    @Column(columnDefinition = "varchar(50) comment '仓库基础设施id'")
    private String warehouseFacilityId;

    @TableField("staff_id")
    @Column(columnDefinition = "varchar(50) comment '人员id'")
    private String staffId;

    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;
}
