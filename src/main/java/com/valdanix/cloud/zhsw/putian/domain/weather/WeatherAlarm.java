/*
 * Weather alarm record, mapped to the table zhsw_weather_alarm through both MyBatis-Plus and JPA
 * annotations so either layer can read and write it. Each field has a column definition with a
 * MySQL-style type and comment, plus a Swagger schema description for API docs.
 */
package com.valdanix.cloud.zhsw.putian.domain.weather;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, the no-argument and all-arguments constructors, and the builder;
 * the builder only sets fields declared here, not those inherited from AbstractBaseDeleteModel.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName(value = WeatherAlarm.TABLE_NAME)
@Entity(name = WeatherAlarm.TABLE_NAME)
public class WeatherAlarm extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_weather_alarm";

    /**
     * The publication time is kept apart from startTime and endTime, which bound when the alarm
     * applies.
     */
    @Column(columnDefinition = "datetime comment '发布时间'")
    @Schema(description = "发布时间")
    private Date alarmTime;

    /**
     * Text fields declared varchar(50) must fit 50 characters; only title, detailDesc and related
     * allow 500.
     */
    @Column(columnDefinition = "varchar(50) comment '发布单位'")
    @Schema(description = "发布单位")
    private String sender;

    @Column(columnDefinition = "varchar(50) comment '影响范围'")
    @Schema(description = "影响范围")
    private String effectArea;

    @Column(columnDefinition = "varchar(50) comment '区域id'")
    @Schema(description = "区域id")
    private String effectAreaId;

    @Column(columnDefinition = "varchar(500) comment '预警信息标题'")
    @Schema(description = "预警信息标题")
    private String title;

    @Column(columnDefinition = "varchar(50) comment '预警类型code'")
    @Schema(description = "预警类型code")
    private String alarmTypeCode;

    @Column(columnDefinition = "varchar(50) comment '预警类型'")
    @Schema(description = "预警类型")
    private String alarmType;

    @Column(columnDefinition = "varchar(50) comment '预警严重等级code'")
    @Schema(description = "预警严重等级code")
    private String alarmLevelCode;

    @Column(columnDefinition = "varchar(50) comment '预警严重等级'")
    @Schema(description = "预警严重等级")
    private String alarmLevel;

    @Column(columnDefinition = "datetime comment '开始时间'")
    @Schema(description = "开始时间")
    private Date startTime;

    @Column(columnDefinition = "datetime comment '结束时间'")
    @Schema(description = "结束时间")
    private Date endTime;

    @Column(columnDefinition = "varchar(500) comment '预警详细文字描述'")
    @Schema(description = "预警详细文字描述")
    private String detailDesc;

    @Column(columnDefinition = "varchar(500) comment '关联预警'")
    @Schema(description = "关联预警")
    private String related;

    @Schema(description = "和风天气id")
    private String hfId;

    @Column(columnDefinition = "varchar(50) comment '关联预警和风天气id'")
    @Schema(description = "关联预警和风天气id")
    private String relatedId;

}
