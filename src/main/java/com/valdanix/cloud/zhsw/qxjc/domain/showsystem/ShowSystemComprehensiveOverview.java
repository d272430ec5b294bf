/*
 * Holds one row of dashboard disaster statistics in zhsw_show_system_comprehensive_overview,
 * mapped for both MyBatis-Plus and JPA. Counts for this month, the flood season and the year are
 * int columns. The matching comparison rates are varchar(50) strings, so they are stored as text
 * and no arithmetic on them happens here.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * Lombok generates the getters, setters and toString. callSuper = true adds the inherited
 * base-model fields to equals and hashCode, so two rows with equal statistics but different
 * inherited fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemComprehensiveOverview.TABLE_NAME)
@Entity(name = ShowSystemComprehensiveOverview.TABLE_NAME)
public class ShowSystemComprehensiveOverview extends AbstractBaseDeleteModel{

    public static final String TABLE_NAME = "zhsw_show_system_comprehensive_overview";

    /**
     * 本月灾情数量
     */
    @TableField("disaster_situation")
    @Column(columnDefinition = "int comment '本月灾情数量'")
    private Integer disasterSituation;

    /**
     * 上月灾情修改百分比
     */
    @TableField("last_disaster_situation_rate")
    @Column(columnDefinition = "varchar(50) comment '上月灾情修改百分比'")
    private String lastDisasterSituationRate;

    /**
     * 年汛期灾情数量
     */
    @TableField("year_flood_disaster_situation")
    @Column(columnDefinition = "int comment '本年汛期灾情数量'")
    private Integer yearFloodDisasterSituation;

    /**
     * 去年汛期灾情修改百分比
     */
    @TableField("last_year_flood_disaster_situation_rate")
    @Column(columnDefinition = "varchar(50) comment '本年汛期灾情修改百分比'")
    private String lastYearFloodDisasterSituationRate;

    /**
     * 年灾情数量
     */
    @TableField("year_disaster_situation")
    @Column(columnDefinition = "int comment '本月灾情数量'")
    private Integer yearDisasterSituation;

    /**
     * 去年灾情修改百分比
     */
    @TableField("last_year_disaster_situation_rate")
    @Column(columnDefinition = "varchar(50) comment '本年灾情修改百分比'")
    private String lastYearDisasterSituationRate;

}
