/*
 * Stores a named map annotation owned by a user, with a remark and a geometry read and written
 * through GeometryTypeHandler. Unlike the facility entities it has no in-memory geometryInfo
 * companion.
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
 * 地图标注
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(MapLabel.TABLE_NAME)
@Entity(name = MapLabel.TABLE_NAME)
public class MapLabel extends AbstractBaseDeleteModel {

    /**
     * Serves as the MyBatis-Plus table name and the JPA entity name, and JPA also takes it as the
     * table name. Equality includes the inherited fields.
     */
    public static final String TABLE_NAME = "zhsw_map_label";

    /**
     * 用户id
     */
    @TableField("user_id")
    @Column(columnDefinition = "varchar(50) comment '用户id'")
    private String userId;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 地理信息
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地理信息'")
    private Geometry location;
}
