/*
 * Maps a water cut-off notice to zhsw_water_cut_off_notice for MyBatis-Plus and JPA. It stores a
 * type, start and end times as datetime columns, a pipe diameter kept as text, two coordinate
 * strings, an address and a division id.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.util.Date;

/**
 * 停水通知
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WaterCutOffNotice.TABLE_NAME)
@Entity(name = WaterCutOffNotice.TABLE_NAME)
public class WaterCutOffNotice extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_water_cut_off_notice";

    /**
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "varchar(50) comment '类型'")
    private String type;

    /**
     * 开始时间
     */
    @TableField("start_time")
    @Column(columnDefinition = "datetime comment '开始时间'")
    private Date startTime;

    /**
     * 结束时间
     */
    @TableField("end_time")
    @Column(columnDefinition = "datetime comment '结束时间'")
    private Date endTime;

    /**
     * 管径
     */
    @TableField("diameter")
    @Column(columnDefinition = "varchar(50) comment '管径'")
    private String diameter;

    /**
     * 坐标(百度)
     */
    @TableField("point")
    @Column(columnDefinition = "varchar(100) comment '坐标(百度)'")
    private String point;

    /**
     * 坐标(gps)
     */
    @TableField("trans_point")
    @Column(columnDefinition = "varchar(100) comment '坐标(gps)'")
    private String transPoint;

    /**
     * 地址
     */
    @TableField("address")
    @Column(columnDefinition = "varchar(255) comment '地址'")
    private String address;

    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;
}
