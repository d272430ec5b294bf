/*
 * Maps rain-flood model results to zhsw_show_system_rain_flood_model as an integer type plus a JTS
 * Geometry location. MyBatis-Plus converts the location through GeometryTypeHandler, and JPA
 * declares it as a geometry column.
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
import org.locationtech.jts.geom.Geometry;

/**
 * 雨洪模型结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemRainFloodModel.TABLE_NAME)
@Entity(name = ShowSystemRainFloodModel.TABLE_NAME)
public class ShowSystemRainFloodModel extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_rain_flood_model";

    /**
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "int comment '类型'")
    private Integer type;

    /**
     * 位置
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '位置'")
    private Geometry location;
}
