/*
 * Models one stored rainfall prediction value for a rain gauge code at a monitoring time. It is
 * mapped through both MyBatis-Plus and JPA annotations, so both frameworks address the same table
 * and columns. Lombok supplies accessors, and its equality includes the inherited base-model
 * fields.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

@TableName(ShowSystemRainfallPrediction.TABLE_NAME)
@Entity(name = ShowSystemRainfallPrediction.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemRainfallPrediction extends AbstractBaseDeleteModel {

	public static final String TABLE_NAME = "zhsw_show_system_rainfall_prediction";


	/**
	 * 雨量站编码
	 */
	@TableField(value ="code")
	@Column(columnDefinition = "varchar(50) comment '雨量站编码'")
	private String code;

	/**
	 * 监测时间
	 */
	@TableField(value ="monitor_time")
	@Column(columnDefinition = "datetime comment '监测时间'")
	private LocalDateTime monitorTime;


	/**
	 * 降雨量
	 */
	@TableField(value ="rainfall_prediction")
	@Column(columnDefinition = "double(6,2) comment '降雨量'")
	private Double rainfallPrediction;

	/**
	 * Excluded from persistence in both frameworks, so it is carried on the object but has no
	 * column.
	 */
	@TableField(exist = false)
	@Transient
	private GeometryInfoDTO geometryInfo;

	/**
	 * Also unmapped in both frameworks; kept only on the in-memory object.
	 */
	@TableField(exist = false)
	@Transient
	private String time;


}
