/*
 * Maps a warehouse, with its code, level, owning organization and contact details, for both
 * MyBatis-Plus and JPA. The level is an int column, and no range is defined for it here. The
 * organization and facility links are string ids, not loaded objects. Lombok generates the
 * accessors and an equality check that includes the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 仓库
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(Warehouse.TABLE_NAME)
@Entity(name = Warehouse.TABLE_NAME)
public class Warehouse extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_warehouse";

    /**
     * 仓库编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '仓库编码'")
    private String code;

    /**
     * 仓库名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '仓库名称'")
    private String name;

    /**
     * 仓库等级
     */
    @TableField("level")
    @Column(columnDefinition = "int comment '仓库等级'")
    private Integer level;

    /**
     * 所属机构
     */
    @TableField("org_id")
    @Column(columnDefinition = "varchar(50) comment '所属机构'")
    private String orgId;

    /**
     * 负责人
     */
    @TableField("duty_user")
    @Column(columnDefinition = "varchar(50) comment '负责人'")
    private String dutyUser;

    /**
     * 联系方式
     */
    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '地址'")
    private String address;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;
}
