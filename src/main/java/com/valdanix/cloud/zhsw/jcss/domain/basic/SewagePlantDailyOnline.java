/*
 * Records one online count per date for sewage plants, mapped to the same table by MyBatis-Plus
 * and JPA.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 污水厂每日在线数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(SewagePlantDailyOnline.TABLE_NAME)
@Entity(name = SewagePlantDailyOnline.TABLE_NAME)
public class SewagePlantDailyOnline extends AbstractBaseDeleteModel {

    /**
     * The date is held in a varchar(50) column. Ordering and range filters therefore compare text,
     * and they match calendar order only when every value uses one zero-padded format.
     */
    public static final String TABLE_NAME = "zhsw_sewage_plant_daily_online";

    /**
     * 日期
     */
    @TableField("time")
    @Column(columnDefinition = "varchar(50) comment '日期'")
    private String time;

    /**
     * 在线数
     */
    @TableField("online_count")
    @Column(columnDefinition = "int comment '在线数'")
    private Integer onlineCount;
}
