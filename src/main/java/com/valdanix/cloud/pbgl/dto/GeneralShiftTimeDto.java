/*
 * Carries a shift time period between the API and the GeneralShiftTime entity. validate first
 * fills defaults for sort and enable, then checks the required fields, the name and the time
 * order. transferToEntity merges set fields into an entity and derives its interval days from the
 * merged times and the cross-day flag. transferFromEntity turns the interval back into that flag.
 * transferToEntity can also set this DTO's crossDay as a side effect.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.model.GeneralShiftTime;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 *    排班时间段
 */
public class GeneralShiftTimeDto extends BaseDto<GeneralShiftTimeDto>{

	private String name;

	private String shiftTypeId;

	@JsonFormat(pattern="HH:mm:ss" ,timezone="GMT+8")
	private Date startTime;

	@JsonFormat(pattern="HH:mm:ss" ,timezone="GMT+8")
	private Date endTime;
	
	private Boolean enable;

	private String memo;

	private Integer sort;

	/**
	 * Null means not stated. validate then skips the time order check, and transferToEntity
	 * decides from the times alone.
	 */
	private Boolean crossDay;

    @SuppressWarnings("Duplicates")
	public GeneralShiftTime transferToEntity(){
        return this.transferToEntity(new GeneralShiftTime());
    }

	@SuppressWarnings("Duplicates")
	public GeneralShiftTime transferToEntity(GeneralShiftTime entity){
		Assert.notNull(entity, "GeneralShiftTime不能为空");
		if (StringUtils.isNotBlank(name)){
			entity.setName(name);
		}
		if (StringUtils.isNotBlank(shiftTypeId)){
			entity.setShiftTypeId(shiftTypeId);
		}
		if (StringUtils.isNotBlank(this.getTenantId())){
			entity.setTenantId(this.getTenantId());
		}
		if (Objects.nonNull(startTime)){
			entity.setStartTime(startTime);
		}
		if (Objects.nonNull(endTime)){
			entity.setEndTime(endTime);
		}
		if (Objects.nonNull(enable)){
			entity.setEnable(enable);
		}
		if (StringUtils.isNotBlank(memo)){
			entity.setMemo(memo);
		}
		if (Objects.nonNull(sort)){
			entity.setSort(sort);
		}
		// Compares the merged entity times, so both must be set on the entity or supplied by this
		// DTO. A start at or after the end, for example 22:00 to 06:00, forces crossDay true on
		// this DTO. A period of 08:00 to 17:00 leaves any stated flag unchanged.
		if (entity.getStartTime().getTime() >= entity.getEndTime().getTime()) {
			this.crossDay = true;
		}
		// The interval is 1 for cross-day and 0 otherwise. An explicit true with 08:00 to 17:00
		// therefore still stores 1.
		entity.setIntervalDays(Boolean.TRUE.equals(this.crossDay) ? 1 : 0);
		return entity;
	}

	/**
	 * Only validate calls this, so these defaults are applied when a DTO is validated, not when it
	 * is converted directly.
	 */
	private void prepare(){
		if (Objects.isNull(sort)){
			sort = 9999;
		}
		if (Objects.isNull(enable)){
			enable = true;
		}
	}

	//校验
	public GeneralShiftTimeDto validate(){
		// Defaults go in before the checks, so sort and enable can never fail validation, and they
		// stay set on this DTO afterwards.
		this.prepare();
		Assert.hasText(this.getTenantId(), "tenantId不能为空");
		Assert.hasText(this.getName(), "name不能为空");
		Assert.isTrue(this.getName().length() <= 50, "班次名称不能大于50字符");
		Assert.hasText(this.shiftTypeId, "排班类型不能为空");
		Assert.notNull(this.getStartTime(), "startTime不能为空");
		Assert.notNull(this.getEndTime(), "endTime不能为空");
		// Only an explicit false requires the start to be strictly before the end. With null or
		// true, equal or reversed times pass here, and transferToEntity later treats them as
		// cross-day.
		if (Objects.nonNull(this.crossDay) && this.crossDay == false){
			Assert.isTrue(this.getStartTime().before(this.getEndTime()),"非跨天排班上班时间必须小于下班时间");
		}
		// This name is reserved, so no stored period may use it.
		Assert.isTrue(! "自定义".equals(this.getName()), "班次名称不能使用{自定义}");
		return this;
	}

	//转换为dto
	public static GeneralShiftTimeDto transferFromEntity(GeneralShiftTime entity){
		Assert.notNull(entity, "GeneralShiftTime不能为空");
		GeneralShiftTimeDto dto = new GeneralShiftTimeDto();
		BeanUtils.copyProperties(entity, dto, "intevalDays");
		// Any positive intervalDays maps to true and 0 maps to false, matching the 1 or 0 that
		// transferToEntity writes.
		dto.setCrossDay(entity.getIntervalDays() > 0);
		return dto;
	}

	public static List<GeneralShiftTimeDto> transferFromEntityCollection(Collection<GeneralShiftTime> collection){
		if (CollectionUtils.isEmpty(collection)){
			return Collections.emptyList();
		}
		return collection.stream().map(GeneralShiftTimeDto::transferFromEntity).collect(Collectors.toList());
	}

	public String getName() {
		return name;
	}

	public GeneralShiftTimeDto setName(String name) {
		this.name = name;
		return this;
	}

	public Date getStartTime() {
		return startTime;
	}

	public GeneralShiftTimeDto setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public Date getEndTime() {
		return endTime;
	}

	public GeneralShiftTimeDto setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public Boolean getEnable() {
		return enable;
	}

	public GeneralShiftTimeDto setEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	public String getMemo() {
		return memo;
	}

	public GeneralShiftTimeDto setMemo(String memo) {
		this.memo = memo;
		return this;
	}

	public Integer getSort() {
		return sort;
	}

	public GeneralShiftTimeDto setSort(Integer sort) {
		this.sort = sort;
		return this;
	}

	public String getShiftTypeId() {
		return shiftTypeId;
	}

	public GeneralShiftTimeDto setShiftTypeId(String shiftTypeId) {
		this.shiftTypeId = shiftTypeId;
		return this;
	}

	public Boolean getCrossDay() {
		return crossDay;
	}

	public GeneralShiftTimeDto setCrossDay(Boolean crossDay) {
		this.crossDay = crossDay;
		return this;
	}
}
