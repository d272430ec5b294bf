/*
 * Stores one map area for pressure simulation as a single geometry value. MyBatis-Plus and JPA
 * both map it to the table named by TABLE_NAME.
 */
package com.valdanix.cloud.zhsw.putian.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 压力模拟范围表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(PressureSimulationRange.TABLE_NAME)
@Entity(name = PressureSimulationRange.TABLE_NAME)
public class PressureSimulationRange extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pressure_simulation_range";

    /**
     * The column has a spatial geometry type, so MyBatis-Plus converts between it and the JTS
     * Geometry field through GeometryTypeHandler.
     */
    @TableField(value = "location", typeHandler = GeometryTypeHandler.class)
    @Column(columnDefinition = "geometry comment '地图信息'")
    private Geometry location;

}
