/*
 * Describes one warehouse record in zhsw_warehouse_manager, mapped by JPA/Hibernate through the
 * column definitions and by MyBatis-Plus through @TableName. Lombok supplies the accessors,
 * toString, and an equals/hashCode that include superclass fields.
 */
package com.valdanix.cloud.warehouse.domain.warehouse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.annotations.Table;
import org.locationtech.jts.geom.Geometry;

@Entity(name = "zhsw_warehouse_manager")
@Table(
        appliesTo = "zhsw_warehouse_manager",
        comment = "仓库管理"
)
@TableName("zhsw_warehouse_manager")
@Data
@EqualsAndHashCode(callSuper = true)
public class WarehouseManager extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_warehouse_manager";

    @Column(columnDefinition = "varchar(20) null comment '仓库名称'")
    private String warehouseName;

    @Column(columnDefinition = "varchar(20) null comment '仓库编码'")
    private String warehouseCode;

    /**
     * This is a plain 32-character string with no JPA relation, so nothing here checks that it
     * names an existing type.
     */
    @Column(columnDefinition = "varchar(32) null comment '仓库类型'")
    private String warehouseTypeId;

    @Column(columnDefinition = "varchar(10) null comment '责任人'")
    private String dutyUserName;

    /**
     * The column holds at most 11 characters, but the field accepts longer strings that will not
     * fit.
     */
    @Column(columnDefinition = "varchar(11) null comment '手机号'")
    private String phone;

    @Column(columnDefinition = "varchar(20) null comment '管理部门'")
    private String managerUnitName;

    /**
     * MyBatis-Plus needs GeometryTypeHandler to convert the JTS Geometry to and from the geometry
     * column; address below is separate free text.
     */
    @Column(columnDefinition = "geometry null comment '仓库地址'")
    @TableField(typeHandler = GeometryTypeHandler.class)
    private Geometry geometry;

    @Column(columnDefinition = "varchar(100) null comment '地址'")
    private String address;

    @Column(columnDefinition = "varchar(200) null comment '仓库描述'")
    private String warehouseDesc;

    @Column(columnDefinition = "varchar(200) null comment '备注'")
    private String remark;
}
