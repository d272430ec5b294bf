/*
 * Maps one material type row to the zhsw_material_type table for both JPA/Hibernate, which reads
 * the column definitions, and MyBatis-Plus, which reads @TableName; Lombok generates the accessors
 * and an equals/hashCode that include inherited fields.
 */
package com.valdanix.cloud.warehouse.domain.warehouse;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.annotations.Table;

@Entity(name = "zhsw_material_type")
@Table(
        appliesTo = "zhsw_material_type",
        comment = "物资类型管理"
)
@TableName("zhsw_material_type")
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialType extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_material_type";

    @Column(columnDefinition = "varchar(20) null comment '编码'")
    private String materialCode;

    @Column(columnDefinition = "varchar(20) null comment '名称'")
    private String materialName;

    @Column(columnDefinition = "int null comment '排序号'")
    private Integer orderIndex;

    @Column(columnDefinition = "varchar(40) null comment '物资规格'")
    private String materialSpecs;

    @Column(columnDefinition = "int null comment '库存告警数量'")
    private Integer stockAlarmNum;
}
