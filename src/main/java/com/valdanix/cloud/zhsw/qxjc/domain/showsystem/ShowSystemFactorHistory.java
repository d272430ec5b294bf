/*
 * Records a single over-limit monitoring reading in zhsw_show_system_factor_history. Each row ties
 * a device code and id to a monitoring time, the code of the exceeding factor and the measured
 * value, stored as double(6,2). One extra string field is excluded from persistence in both
 * mappings.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * 超标因子统计
 */

@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemFactorHistory.TABLE_NAME)
@Entity(name = ShowSystemFactorHistory.TABLE_NAME)
public class ShowSystemFactorHistory extends AbstractBaseDeleteModel{

    public static final String TABLE_NAME = "zhsw_show_system_factor_history";

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '设备编码'")
    private String code;

    /**
     * 设备ID
     */
    @TableField("device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 监测时间
     */
    @TableField("monitor_time")
    @Column(columnDefinition = "datetime comment '监测时间'")
    private LocalDateTime monitorTime;

    /**
     * 因子
     */
    @TableField("excessive_factor_code")
    @Column(columnDefinition = "varchar(50) comment '因子'")
    private String excessiveFactorCode;

    /**
     * 监测数值
     */
    @TableField("monitor_value")
    @Column(columnDefinition = "double(6,2) comment '监测数值'")
    private Double monitorValue;

    @TableField(exist = false)
    @Transient
    private String alarmStartTimeString;
}
