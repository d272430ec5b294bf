/*
 * Stores one timestamped reading for a code and device, with water level and rainfall side by side
 * in the same row. Every field is persisted through matching MyBatis-Plus and JPA column mappings.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemMonitorValueHistory.TABLE_NAME)
@Entity(name = ShowSystemMonitorValueHistory.TABLE_NAME)
public class ShowSystemMonitorValueHistory extends AbstractBaseDeleteModel {
    /**
     * Both table annotations resolve the table through this constant; in the column definitions
     * below, double(6,2) allows six digits with two after the point, so a reading can be at most
     * 9999.99.
     */
    public static final String TABLE_NAME = "zhsw_show_system_monitor_value_history";

    /**
     * 编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 设备id
     */
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 监测时间
     */
    @TableField(value = "monitor_time")
    @Column(columnDefinition = "datetime comment '监测时间'")
    private LocalDateTime monitorTime;

    /**
     * 水位
     */
    @TableField(value = "monitor_value_water_level")
    @Column(columnDefinition = "double(6,2) comment '水位'")
    private Double monitorValueWaterLevel;

    /**
     * 降雨量
     */
    @TableField(value = "monitor_value_rainfall")
    @Column(columnDefinition = "double(6,2) comment '降雨量'")
    private Double monitorValueRainfall;
}
