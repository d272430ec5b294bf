/*
 * Persistent entity, mapped by both MyBatis-Plus and JPA to one table, that records a category in
 * a scene bound to one object. Lombok generates the accessors, builder and both constructors. Its
 * generated equals and hashCode leave out fields inherited from AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 模型与设备关联表
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(CategoryBindObject.TABLE_NAME)
@Entity(name = CategoryBindObject.TABLE_NAME)
public class CategoryBindObject extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_category_bind_object";

    @TableField("category_id")
    @Column(columnDefinition = "varchar(50) comment '模型id'")
    private String categoryId;

    @TableField("scene_id")
    @Column(columnDefinition = "varchar(50) comment '场景Id'")
    private String sceneId;

    /**
     * Stored as an int; per its column comment, 1 means facility and 2 device, and this class
     * checks no range.
     */
    @TableField("object_type")
    @Column(columnDefinition = "int(11) comment '绑定对象类型 1设施 2设备'")
    private Integer objectType;

    /**
     * Read with objectType to tell which kind of object this string identifies.
     */
    @TableField("object_id")
    @Column(columnDefinition = "varchar(50) comment '设备或设施名称'")
    private String objectId;
}
