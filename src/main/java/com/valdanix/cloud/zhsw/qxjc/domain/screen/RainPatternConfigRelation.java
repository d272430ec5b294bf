/*
 * Entity in which each row links a band of maximum hourly rainfall to a return period in years. It
 * belongs to one RainPatternConfig through configId and is mapped to its own table by both
 * MyBatis-Plus and JPA, like its parent entity.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 雨型计算配置 重现期 / 与 最大小时雨量的 对应
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(value = RainPatternConfigRelation.TABLE_NAME)
@Entity(name = RainPatternConfigRelation.TABLE_NAME)
public class RainPatternConfigRelation extends AbstractBaseDeleteModel {
    public final static String TABLE_NAME = "zhsw_rain_pattern_config_relation";

    /**
     * Holds the parent config's id as plain text in varchar(50); the mapping declares no foreign
     * key, so nothing here checks that the parent exists.
     */
    @TableField(value = "config_id")
    @Column(columnDefinition = "varchar(50) comment '雨型配置id'")
    private String configId;
    /**
     * 最大小时雨量  起始
     */
    @TableField(value = "max_hour_rainfall_start")
    @Column(columnDefinition = "int comment '最大小时雨量（mm） 起始'")
    private Integer maxHourRainfallStart;
    /**
     * 最大小时雨量  结束
     */
    @TableField(value = "max_hour_rainfall_end")
    @Column(columnDefinition = "int comment '最大小时雨量（mm） 结束'")
    private Integer maxHourRainfallEnd;
    /**
     * 对应的降雨重现期（年）
     */
    @TableField(value = "recurrence_period")
    @Column(columnDefinition = "int comment '重现期（年）'")
    private Integer recurrencePeriod;

}
