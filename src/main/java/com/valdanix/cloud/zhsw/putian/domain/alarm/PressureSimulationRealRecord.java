/*
 * Persists one simulated pressure value per facility, monitoring item and time point in its own
 * table. The class is mapped twice, to MyBatis-Plus for queries and to JPA for schema generation,
 * and the JPA column definitions carry the column types and comments.
 */
package com.valdanix.cloud.zhsw.putian.domain.alarm;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = PressureSimulationRealRecord.TABLE_NAME)
@Entity(name = PressureSimulationRealRecord.TABLE_NAME)
public class PressureSimulationRealRecord extends AbstractBaseDeleteModel {
    /**
     * Both the MyBatis-Plus and JPA mappings read this constant, so renaming it moves both
     * mappings to the new table together.
     */
    public static final String TABLE_NAME = "zhsw_pressure_simulation_real_record";

    /**
     * 基础设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 发生时间
     */
    @TableField(value = "time")
    @Column(columnDefinition = "datetime comment '发生时间'")
    private LocalDateTime time;

    /**
     * 模拟压力
     */
    @TableField(value = "pressure")
    @Column(columnDefinition = "double(10,2) comment '模拟压力'")
    private Double pressure;

    /**
     * 监测项目编码
     */
    @TableField(value = "monitor_item_code")
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;
}
