/*
 * Maps a warehouse type to zhsw_warehouse_type through both the JPA/Hibernate and the MyBatis-Plus
 * annotations. Lombok generates the accessors and an equality check that includes superclass
 * fields.
 */
package com.valdanix.cloud.warehouse.domain.warehouse;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.annotations.Table;

@Entity(name = "zhsw_warehouse_type")
@Table(
        appliesTo = "zhsw_warehouse_type",
        comment = "仓库类型"
)
@TableName("zhsw_warehouse_type")
@Data
@EqualsAndHashCode(callSuper = true)
public class WarehouseType extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_warehouse_type";

    @Column(columnDefinition = "varchar(30) null comment '仓库编码'")
    private String typeCode;

    @Column(columnDefinition = "varchar(50) null comment '仓库类型'")
    private String typeName;

    /**
     * longtext lets the photo value grow far beyond the other string columns, which are capped at
     * 30 or 50 characters.
     */
    @Column(columnDefinition = "longtext null comment '仓库照片'")
    private String typePhoto;

    @Column(columnDefinition = "int null comment '排序号'")
    private Integer orderIndex;
}
