/*
 * Defines a line-health category record that MyBatis-Plus (via @TableName) and JPA (via @Entity)
 * both map to the same table, so both persistence layers read and write one row shape. Lombok
 * generates the accessors, equals and hashCode, a no-argument constructor for the frameworks, an
 * all-argument constructor and a builder. The parent model supplies the shared base and
 * soft-delete columns.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.io.Serial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName(value = LineHealthCategory.TABLE_NAME)
@Entity(name=LineHealthCategory.TABLE_NAME)
public class LineHealthCategory extends AbstractBaseDeleteModel {

    /**
     * Both annotations use this one constant, so the MyBatis-Plus table name and the JPA entity
     * name cannot drift apart.
     */
    public static final String TABLE_NAME = "zhsw_line_health_category";

    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '健康度类型编码'")
     private String code;

    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '健康度类型名称'")
    private String name;

    @TableField(value = "business_type_code")
    @Column(columnDefinition = "varchar(50) comment '业务类型编码'")
    private String businessTypeCode;

    @TableField(value = "is_default")
    @Column(columnDefinition = "bit(1) comment '是否默认'")
    private Boolean isDefault;

    @TableField(value = "bind_num")
    @Column(columnDefinition = "int(11) comment '绑定对象数量'")
    private Long bindNum;

    @TableField(value = "scene_id")
    @Column(columnDefinition = "varchar(50) comment '场景id'")
    private String sceneId;

    @TableField(value = "enable")
    @Column(columnDefinition = "bit(1) comment '是否启用'")
    private Boolean enable;

    /**
     * exist = false tells MyBatis-Plus this serialization constant has no matching column.
     */
    @TableField(exist = false)
    @Serial
    private static final long serialVersionUID = 1L;

}
