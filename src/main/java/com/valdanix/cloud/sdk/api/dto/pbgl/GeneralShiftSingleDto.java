/*
 * Describes one shift for one or more shift targets, with type, start and end times, plus extra
 * date-only and time-only views of the times for JSON output. Callers run validate() before use.
 * It checks the tenant, type and times, then checks each target in shiftObjList. When that list is
 * null or empty, the single shiftObj* fields are used as the only target. split() then fans the
 * request out into one copy per target.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 * Lombok generates accessors, toString and equals/hashCode. The equality also compares the BaseDto
 * fields, so two shifts with the same values but different tenants are not equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class GeneralShiftSingleDto extends BaseDto{
	
	/**
	 * Targets of a batch request; when empty, both split() and validate() build a one-element list
	 * from the four single shiftObj* fields below.
	 */
	private List<ShiftObjectDto> shiftObjList;
	
	@ApiModelProperty(value = "排班对象id", required = true, example = "6e8c558710b84e1188a5266ed0ac319e")
	private String shiftObjId; // 排班对象id

	@ApiModelProperty(value = "排班对象名称", required = true, example = "ljsy_wwz")
	private String shiftObjName; // 排班对象名称

	@ApiModelProperty(value = "排班对象机构id", required = true, example = "ljsy_wwz")
	private String shiftObjDeptId; // 排班对象机构id

	@ApiModelProperty(value = "排班对象机构名称", required = true, example = "收运单位wwz")
	private String shiftObjDeptName; // 排班对象机构名称

	@ApiModelProperty(value = "排版类型id", required = true, example = "5a30c0586aface04e8b4c92f")
	private String shiftTypeId; // 排班类型id

	@ApiModelProperty(value = "排班时间段id", required = false, example = "5a41a86e6aface6ba0a080f3")
	private String shiftTimeId; // 排班时间段id
	
	@ApiModelProperty(value = "排班时间段名称", required = false, example = "测试上午班")
	private String shiftTimeName; // 排班时间段名称

	/**
	 * Jackson reads and writes this as local time in GMT+8, so "2017-12-28 19:00:00" becomes 11:00
	 * UTC.
	 */
	@ApiModelProperty(value = "上班时间(yyyy-MM-dd HH:mm:ss)", required = true, example = "2017-12-28 19:00:00")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	private Date startTime; // 上班时间

	@ApiModelProperty(value = "下班时间(yyyy-MM-dd HH:mm:ss)", required = true, example = "2017-12-28 21:00:00")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
	private Date endTime; // 下班时间

	@ApiModelProperty(value = "备注", required = false, example = "备注")
	private String comment; // 备注

	@ApiModelProperty(value = "拓展字段", required = true)
	private Map<String, Object> extendedFields;
	
	/**
	 * 冲突排班数据
	 */
	private List<GeneralShiftSingleDto> conflictDtos;
	
	/*
	 * 操作用户
	 */
	private String operateUserId;
	private String operateUserName;
	
	/**
	 * Runs the built-in checks first, so the extra check only sees an object that has already
	 * passed them. A null function is skipped. Returns this for chaining.
	 */
	public GeneralShiftSingleDto validate(Consumer<GeneralShiftSingleDto> validateFunction) {
		this.validate();
		if (Objects.nonNull(validateFunction)) {
			validateFunction.accept(this);
		}
		return this;
	}
	
	public List<GeneralShiftSingleDto> split(){
		List<ShiftObjectDto> shiftObjList = this.getShiftObjList();
		List<GeneralShiftSingleDto> list = new ArrayList<>();
		if (CollectionUtils.isEmpty(shiftObjList)) {
			// This fallback list is local and is not stored back into the field, unlike in
			// validate().
			shiftObjList = Collections.singletonList(new ShiftObjectDto().setShiftObjId(this.shiftObjId)
					.setShiftObjName(this.shiftObjName).setShiftObjDeptId(this.shiftObjDeptId).setShiftObjDeptName(this.shiftObjDeptName));
		}
		for (ShiftObjectDto shiftObjDto : shiftObjList) {
			GeneralShiftSingleDto d = new GeneralShiftSingleDto();
			// Copies every property, including shiftObjList and the times, as a shallow bean copy;
			// the four target fields are then overwritten per element. For example, three targets
			// give three DTOs that differ only in those fields.
			BeanUtils.copyProperties(this, d);
			d.setShiftObjId(shiftObjDto.getShiftObjId());
			d.setShiftObjName(shiftObjDto.getShiftObjName());
			d.setShiftObjDeptId(shiftObjDto.getShiftObjDeptId());
			d.setShiftObjDeptName(shiftObjDto.getShiftObjDeptName());
			list.add(d);
		}
		return list;
	}
	
	public GeneralShiftSingleDto validate() {
		
		// Each Spring Assert failure throws IllegalArgumentException with its message, stopping at
		// the first failed check.
		Assert.hasText(this.getTenantId(), "tenantId不能为空");
		
		if (CollectionUtils.isEmpty(shiftObjList)) {
			// Replaces the field with an immutable singleton list, so later add() calls on
			// shiftObjList will fail. Because the element is validated at the end, the single
			// shiftObj* fields must all hold text when no list is given.
			shiftObjList = Collections.singletonList(new ShiftObjectDto().setShiftObjId(this.shiftObjId)
					.setShiftObjName(this.shiftObjName).setShiftObjDeptId(this.shiftObjDeptId).setShiftObjDeptName(this.shiftObjDeptName));
		}
		Assert.hasText(this.getShiftTypeId(), "shiftTypeId不能为空");
		Assert.notNull(this.getStartTime(), "startTime不能为空");
		Assert.notNull(this.getEndTime(), "endTime不能为空");
		// Equal start and end times fail here, because before() is strict.
		Assert.isTrue(this.getStartTime().before(this.getEndTime()), "非跨天排班上班时间必须小于下班时间");
		DateTime dateTime = new DateTime(this.getStartTime());
		// The start is compared with the current clock, so a shift that starts in the past or
		// right now is rejected.
		Assert.isTrue(dateTime.isAfterNow(), "排班时间必须大于当前时间");
		
		shiftObjList.forEach(ShiftObjectDto::validate);
		return this;
	}
	
	@ApiModelProperty(value = "排班日期(yyyy-MM-dd)", required = false, example = "2017-12-28")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@JSONField(format="yyyy-MM-dd")
	public Date getDate() {
		return startTime;
	}

	@ApiModelProperty(value = "上班时间(HH:mm:ss)", required = false, example = "19:00:00")
	@JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
	@JSONField(format="HH:mm:ss")
	public Date getShortStartTime() {
		return startTime;
	}

	@ApiModelProperty(value = "下班时间(HH:mm:ss)", required = false, example = "2017-12-28 21:00:00")
	@JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
	@JSONField(format="HH:mm:ss")
	public Date getShortEndTime() {
		return endTime;
	}
}
