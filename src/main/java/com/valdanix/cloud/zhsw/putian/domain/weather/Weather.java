/*
 * Holds the fields of one weather observation. JPA maps them into the table of each entity that
 * extends this class, because a mapped superclass has no table of its own. Lombok's @Data
 * generates the accessors.
 */
package com.valdanix.cloud.zhsw.putian.domain.weather;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import java.util.Date;

import lombok.Data;

/**
 * 天气
 */
@MappedSuperclass
@Data
public class Weather extends AbstractBaseModel {

    /**
     * Stored as a datetime column. Schema generation uses the columnDefinition text as written,
     * including its comment clause.
     */
    @Column(columnDefinition = "datetime comment '发布时间'")
    @Schema(description = "发布时间")
    private Date releaseTime;

    @Column(columnDefinition = "varchar(50) comment '区域'")
    @Schema(description = "区域")
    private String effectArea;

    @Column(columnDefinition = "varchar(50) comment '区域id'")
    @Schema(description = "区域id")
    private String effectAreaId;

    /**
     * Allows up to 500 characters, ten times the limit of the other text columns.
     */
    @Column(columnDefinition = "varchar(500) comment '天气'")
    @Schema(description = "天气")
    private String text;

    /**
     * This is the only measurement kept as a number, a nullable Double. The wind, temperature,
     * pressure and humidity fields below are stored as text of up to 50 characters, so they must
     * be parsed before any arithmetic.
     */
    @Column(columnDefinition = "double comment '当前小时累计降水量'")
    @Schema(description = "当前小时累计降水量")
    private Double precip;

    @Column(columnDefinition = "varchar(50) comment '风向'")
    @Schema(description = "风向")
    private String windDir;

    @Column(columnDefinition = "varchar(50) comment '风力等级'")
    @Schema(description = "风力等级")
    private String windScale;

    @Column(columnDefinition = "varchar(50) comment '风速'")
    @Schema(description = "风速")
    private String windSpeed;

    @Column(columnDefinition = "varchar(50) comment '温度'")
    @Schema(description = "温度")
    private String temp;

    @Column(columnDefinition = "varchar(50) comment '大气压强'")
    @Schema(description = "大气压强")
    private String pressure;

    @Column(columnDefinition = "varchar(50) comment '相对湿度'")
    @Schema(description = "相对湿度")
    private String humidity;

}
