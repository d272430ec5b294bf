/*
 * Maps one supply-volume record to the zhsw_water_user_supply table for both MyBatis-Plus and JPA,
 * and links it to a water user only through the waterUserId string. The period is a pair of
 * LocalDate values in date columns, so it carries no time of day despite the startTime and endTime
 * names. supply is stored as double(16,4), which keeps four decimal places. code and name are
 * excluded from both mappings and must be copied in from the water user by the caller.
 */
package com.valdanix.cloud.zhsw.jcss.domain.water;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用水户供水量
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WaterUserSupply.TABLE_NAME)
@Entity(name = WaterUserSupply.TABLE_NAME)
public class WaterUserSupply extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_water_user_supply";

    /**
     * 用水户id
     */
    @TableField("water_user_id")
    @Column(columnDefinition = "varchar(50) comment '用水户id'")
    private String waterUserId;

    /**
     * 供水类型
     */
    @TableField("water_type")
    @Column(columnDefinition = "int comment '供水类型'")
    private Integer waterType;

    /**
     * 供水量
     */
    @TableField("supply")
    @Column(columnDefinition = "double(16,4) comment '供水量'")
    private Double supply;

    /**
     * 开始时间
     */
    @TableField("start_time")
    @Column(columnDefinition = "date comment '开始时间'")
    private LocalDate startTime;

    /**
     * 结束时间
     */
    @TableField("end_time")
    @Column(columnDefinition = "date comment '结束时间'")
    private LocalDate endTime;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 用水户编码，取自用水户
     */
    @TableField(exist = false)
    @Transient
    private String code;

    /**
     * 用水户名称，取自用水户
     */
    @TableField(exist = false)
    @Transient
    private String name;
}
