/*
 * Persistent entity for one data value within a report monitor configuration, holding its display
 * name, English field key, show flag, sort order, value multiplier, unit and owning user.
 * MyBatis-Plus and JPA both map it to the same table name, and Lombok generates accessors plus
 * equals and hashCode that include the inherited base fields.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@TableName(ReportMonitorValueConfig.TABLE_NAME)
@Entity(name = ReportMonitorValueConfig.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class ReportMonitorValueConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_report_monitor_value_config";


    /**
     * Groups value rows under one report monitor configuration by that configuration's id.
     */
    @Column(columnDefinition = "varchar(50) comment '报表监测配置id'")
    private String reportMonitorConfigId;

    @Column(columnDefinition = "varchar(50) comment '数据值名称'")
    private String name;

    /**
     * Holds the English field key, per the column comment, as distinct from the display text in
     * name.
     */
    @Column(columnDefinition = "varchar(50) comment '数据值英文字段'")
    private String value;

    /**
     * NOT NULL with default 1, so a row is shown unless set otherwise.
     */
    @Column(columnDefinition = "bit(1) NOT NULL DEFAULT b'1' comment '是否展示'")
    private Boolean isShow;

    @Column(columnDefinition = "int(11) comment '排序'")
    private String orderIndex;

    /**
     * decimal(10,5) holds five integer and five fractional digits, e.g. 12345.12345; rows inserted
     * without a value get 1.
     */
    @Column(columnDefinition = "decimal(10,5) default '1' comment '值倍率'")
    private BigDecimal magnification;

    @Column(columnDefinition = "varchar(50) comment '单位'")
    private String unit;

    @Column(columnDefinition = "varchar(50) comment '用户id'")
    private String userId;

}
