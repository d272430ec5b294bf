/*
 * Maps dispatch broadcast events to zhsw_show_system_dispatch_event with integer type and status
 * codes and a JTS Geometry location. Each code has a matching name field that both mappings
 * exclude. MyBatis-Plus reads and writes the location through GeometryTypeHandler, while JPA sees
 * it as a geometry column.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.qxjc.domain.handler.GeometryTypeHandler;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;
import org.locationtech.jts.geom.Geometry;

/**
 * 调度播报事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemDispatchEvent.TABLE_NAME)
@Entity(name = ShowSystemDispatchEvent.TABLE_NAME)
public class ShowSystemDispatchEvent extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_dispatch_event";

    /**
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '类型'")
    private Integer type;

    /**
     * 类型名称
     */
    @TableField(exist = false)
    @Transient
    private String typeName;

    /**
     * 状态
     */
    @TableField("status")
    @Column(columnDefinition = "int comment '状态'")
    private Integer status;

    /**
     * 状态名称
     */
    @TableField(exist = false)
    @Transient
    private String statusName;

    /**
     * 位置
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置'")
    private Geometry location;
}
