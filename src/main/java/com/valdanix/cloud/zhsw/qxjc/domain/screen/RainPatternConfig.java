/*
 * Persistent entity for one rain-pattern calculation configuration, mapped to the same table by
 * both MyBatis-Plus and JPA. A row stores four numeric parameters next to the fields inherited
 * from AbstractBaseDeleteModel. The return-period rows are carried alongside in memory only.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * 雨型计算配置
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(value = RainPatternConfig.TABLE_NAME)
@Entity(name = RainPatternConfig.TABLE_NAME)
public class RainPatternConfig extends AbstractBaseDeleteModel {
    public final static String TABLE_NAME = "zhsw_rain_pattern_config";

    /**
     * Each parameter is a double(10,3) column, so it keeps three decimals, e.g. 1.2345 is stored
     * as 1.235; boxed Double lets a NULL column read back as null.
     */
    @TableField(value = "parameter_a")
    @Column(columnDefinition = "double(10,3) comment '参数A'")
    private Double parameterA;
    @TableField(value = "parameter_b")
    @Column(columnDefinition = "double(10,3) comment '参数b'")
    private Double parameterB;
    @TableField(value = "parameter_c")
    @Column(columnDefinition = "double(10,3) comment '参数C'")
    private Double parameterC;
    @TableField(value = "parameter_n")
    @Column(columnDefinition = "double(10,3) comment '参数n'")
    private Double parameterN;

    @TableField(exist = false)
    @Transient
    private List<RainPatternConfigRelation> relationList;
}
