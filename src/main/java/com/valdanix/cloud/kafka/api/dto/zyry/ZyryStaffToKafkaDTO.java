package com.valdanix.cloud.kafka.api.dto.zyry;

import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;
import lombok.Data;

import java.util.Date;

/**
 * 专业人员信息
 */
@Data
public class ZyryStaffToKafkaDTO extends CommonBaseDTO {

	/**
	 * 职员编码
	 */
	private String staffCode;

	/**
	 * 员工姓名
	 */
	private String staffName;

	/**
	 * 性别
	 */
	private String gender;

	/**
	 * 所在单位ID
	 */
	private String unitId;

	/**
	 * 聘用类型：字典表
	 */
	private String employmentTypeCode;

	/**
	 * 在职状态：字典表
	 */
	private String jobStatusCode;

	/**
	 * 入职日期
	 */
	private Date entryDay;

	/**
	 * 离职日期
	 */
	private Date separationDate;

	/**
	 * 停薪留职开始时间
	 */
	private Date leaveWithoutPayStartTime;

	/**
	 * 停薪留职结束时间
	 */
	private Date leaveWithoutPayEndTime;

	/**
	 * 退休时间
	 */
	private Date retirementTime;

	/**
	 * 返聘时间
	 */
	private Date reemploymentTime;

	/**
	 * 部门ID
	 */
	private String divisionId;

	/**
	 * 班组ID
	 */
	private String tenderId;

	/**
	 * 相册ID
	 */
	private String photoIds;

	/**
	 * 电子邮箱
	 */
	private String email;

	/**
	 * 联系电话
	 */
	private String contactNumber;

	/**
	 * 身份证号
	 */
	private String idNumber;

	/**
	 * 出生日期
	 */
	private Date birthDay;

	/**
	 * 政治面貌
	 */
	private String politicalOutlookCode;

	/**
	 * 民族
	 */
	private String nationCode;

	/**
	 * 籍贯
	 */
	private String nativePlace;

	/**
	 * 户口类型
	 */
	private String householdTypeCode;

	/**
	 * 家庭住址
	 */
	private String homeAddress;

	/**
	 * 紧急联系人
	 */
	private String emergencyContact;

	/**
	 * 紧急联系人电话
	 */
	private String emergencyContactNumber;

	/**
	 * 职位
	 */
	private String positionCode;

	/**
	 * 职级
	 */
	private String rankCode;

	/**
	 * 社会保障状态
	 */
	private String socialSecurityStatusCode;

	/**
	 * 公积金状态
	 */
	private String providentFundStatusCode;

	/**
	 * 其他保险类型
	 */
	private String otherInsuranceCode;

	/**
	 * 基本工资
	 */
	private Double basicSalary;

	/**
	 * 来源
	 */
	private String source;

}
