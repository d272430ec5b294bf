/*
 * Holds four rate values for the rescue and reconstruction display, all stored as double(6,2),
 * which keeps two decimals and at most four integer digits (up to 9999.99). Rows are mapped to one
 * table through both MyBatis-Plus and JPA annotations. Lombok generates accessors and equality
 * that also compares the inherited base fields.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Of the four rates, only the equipment alarm processing rate has a column definition declared not
 * null. A row without it is rejected once the schema follows that definition.
 */
@TableName(ShowSystemRescueAndReconstruction.TABLE_NAME)
@Entity(name = ShowSystemRescueAndReconstruction.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemRescueAndReconstruction extends AbstractBaseDeleteModel {

	public static final String TABLE_NAME = "zhsw_show_system_rescue_and_reconstruction";


	/**
	 * 设备报警处理率
	 */
	@TableField(value ="equipment_alarm_processing_rate")
	@Column(columnDefinition = "double(6,2) not null comment '设备报警处理率'")
	private Double equipmentAlarmProcessingRate;


	/**
	 * 群众投诉办结率
	 */
	@TableField(value ="settlement_rate_of_public_complaints")
	@Column(columnDefinition = "double(6,2) comment '群众投诉办结率'")
	private Double settlementRateOfPublicComplaints;


	/**
	 * 设施修复率
	 */
	@TableField(value ="facility_repair_rate")
	@Column(columnDefinition = "double(6,2) comment '设施修复率'")
	private Double facilityRepairRate;


	/**
	 * 巡检完成率
	 */
	@TableField(value ="patrol_completion_rate")
	@Column(columnDefinition = "double(6,2) comment '巡检完成率'")
	private Double patrolCompletionRate;



}
