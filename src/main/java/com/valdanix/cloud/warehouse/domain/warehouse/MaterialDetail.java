/*
 * Stores one warehouse stock line that ties a material type to a warehouse, with its stock count,
 * specification, remark and last update time. It is mapped for both JPA/Hibernate, which derives
 * the schema from each columnDefinition and the table comment, and MyBatis-Plus. Lombok generates
 * the accessors, toString, and an equals/hashCode that includes the inherited fields. The
 * materialTypeId and warehouseId values are 32-character string ids.
 */
package com.valdanix.cloud.warehouse.domain.warehouse;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.hibernate.annotations.Table;

/**
 * @Description 仓库物资清单
 **/
@Entity(name = MaterialDetail.TABLE_NAME)
@Table(appliesTo = MaterialDetail.TABLE_NAME, comment = "物资清单")
@TableName(MaterialDetail.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class MaterialDetail extends AbstractBaseDeleteModel {

    /**
     * This one constant feeds the entity name, the Hibernate table comment target and the
     * MyBatis-Plus table, so all three always name the same table.
     */
    public static final String TABLE_NAME = "zhsw_material_detail";

    /**
     * 物资类型id
     */
    @Column(columnDefinition = "varchar(32) null comment '物资类型'")
    private String materialTypeId;

    /**
     * 所属仓库
     */
    @Column(columnDefinition = "varchar(32) null comment '所属仓库'")
    private String warehouseId;

    /**
     * 清单备注
     */
    @Column(columnDefinition = "varchar(100) null comment '清单备注'")
    private String detailRemark;

    /**
     * 库存数量
     */
    @Column(columnDefinition = "int null comment '库存数量'")
    private Integer stockNum;

    /**
     * 更新时间
     */
    @Column(columnDefinition = "datetime null comment '更新时间'")
    private LocalDateTime updateDateTime;

    /**
     * 物资规格
     */
    @Column(columnDefinition = "varchar(40) null comment '物资规格'")
    private String materialSpecs;

}
