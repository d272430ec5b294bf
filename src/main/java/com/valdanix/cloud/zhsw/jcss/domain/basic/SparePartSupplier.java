/*
 * Maps a spare-part supplier, with contact details and a geographic location, for both
 * MyBatis-Plus and JPA. The location is a JTS Geometry that GeometryTypeHandler converts to and
 * from the geometry column on each read and write. The other fields are text columns with fixed
 * maximum lengths.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.zhsw.jcss.domain.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.locationtech.jts.geom.Geometry;

/**
 * 备件供应商
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(SparePartSupplier.TABLE_NAME)
@Entity(name = SparePartSupplier.TABLE_NAME)
public class SparePartSupplier extends AbstractBaseDeleteModel {

    /**
     * Shared by both mappings. Address is limited to 100 characters and remark to 200. Longer
     * input is rejected or cut, depending on the database's SQL mode.
     */
    public static final String TABLE_NAME = "zhsw_spare_part_supplier";

    /**
     * 供应商名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '供应商名称'")
    private String name;

    /**
     * 负责人
     */
    @TableField("duty_user_name")
    @Column(columnDefinition = "varchar(50) comment '负责人'")
    private String dutyUserName;

    /**
     * 联系方式
     */
    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    /**
     * 供应商地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(100) comment '供应商地址'")
    private String address;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(200) comment '备注'")
    private String remark;

    /**
     * 地理位置
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理位置'")
    private Geometry location;
}
