/*
 * Maps one simulated pressure value for a facility at a point in time to a row of the history
 * table, for both MyBatis-Plus and JPA. @EqualsAndHashCode(callSuper = true) makes equality also
 * compare the fields inherited from AbstractBaseDeleteModel.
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

/**
 * 压力模拟历史记录表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(PressureSimulationHisRecord.TABLE_NAME)
@Entity(name = PressureSimulationHisRecord.TABLE_NAME)
public class PressureSimulationHisRecord extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pressure_simulation_his_record";

    /**
     * The column declares no not-null clause, so a row may have no facility.
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * A datetime column keeps no time zone, so the LocalDateTime is stored as given.
     */
    @TableField("time")
    @Column(columnDefinition = "datetime comment '发生时间'")
    private LocalDateTime time;

    /**
     * Simulated pressure, rounded to two decimals by double(10,2).
     */
    @TableField("pressure")
    @Column(columnDefinition = "double(10,2) comment '模拟压力'")
    private Double pressure;

    /**
     * Rows for one facility are told apart by time and monitoring item code.
     */
    @TableField("monitor_item_code")
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;

}
