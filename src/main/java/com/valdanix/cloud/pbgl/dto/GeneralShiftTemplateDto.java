/*
 * Carries a shift schedule template and its per-day details between the API layer and the
 * GeneralShiftTemplate entity. prepare and validate return this, so they can be chained ahead of
 * transferToEntity. transferToEntity merges only the fields that are set into a new or existing
 * entity and converts each nested detail. transferFromEntity copies entity properties and rebuilds
 * the detail list using the dynamic parameter list passed in. The nested detail type maps the
 * entity's interval day count to and from a cross-day flag.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftCycleUnitEnum;
import com.valdanix.cloud.pbgl.formatter.FrontExtendedFieldsFormatter;
import com.valdanix.cloud.pbgl.model.DynamicParameter;
import com.valdanix.cloud.pbgl.model.GeneralShiftTemplate;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 *    排班模板dto
 */
public class GeneralShiftTemplateDto extends BaseDto<GeneralShiftTemplateDto> {

	/**
	 * Hands this DTO to an optional caller-supplied step, such as filling defaults, and returns
	 * this for chaining. A null consumer does nothing.
	 */
	public GeneralShiftTemplateDto prepare(Consumer<GeneralShiftTemplateDto> prepareFunction){
		if (Objects.nonNull(prepareFunction)){
			prepareFunction.accept(this);
		}
		return this;
	}

	//校验
	public GeneralShiftTemplateDto validate(Consumer<GeneralShiftTemplateDto> validateFunction){
		// The built-in checks run first, so a custom validator can rely on tenantId, name, the
		// cycle settings and the details already being present.
		this.validate();
		if (Objects.nonNull(validateFunction)){
			validateFunction.accept(this);
		}
		return this;
	}

    //校验
    public GeneralShiftTemplateDto validate() {
        // Each Spring Assert throws IllegalArgumentException with its message at the first failed
        // rule, so the rules after it are not checked.
        Assert.hasText(this.getTenantId(), "tenantId不能为空");
        Assert.hasText(name, "模板名称不能为空");
        Assert.hasText(shiftTypeId, "排班类型不能为空");
        Assert.hasText(cycleUnitCode, "周期类型不能为空");
        // The hasText check above runs first, so a blank code is reported as missing rather than
        // as an unknown cycle type.
        Assert.isTrue(ShiftCycleUnitEnum.getByKey(cycleUnitCode).isPresent(), "周期类型不正确");
        Assert.notNull(cycleTotal, "周期总数不能为空");
        // Zero and negative totals are rejected, so cycleTotal 0 fails here even though it passed
        // the null check above.
        Assert.isTrue(cycleTotal > 0, "周期总数必须大于零");
        Assert.notEmpty(detailList, "详情列表不能为空");
        // Every detail must pass its own check, which only requires dayIndex and dayName.
        detailList.forEach(GeneralShiftTemplateDetailDto::validate);
        return this;
    }

    /**
     * Converts with an empty dynamic parameter list, so the details' extended fields are formatted
     * against no parameters.
     */
    public static GeneralShiftTemplateDto transferFromEntity(GeneralShiftTemplate entity) {
        return transferFromEntity(entity, Collections.emptyList());
    }

    public static GeneralShiftTemplateDto transferFromEntity(GeneralShiftTemplate entity, List<DynamicParameter> dynamicParameterList){
        Assert.notNull(entity, "entity不能为空");
        GeneralShiftTemplateDto dto = new GeneralShiftTemplateDto();
        // detailList is skipped because the entity holds GeneralShiftTemplateDetail items while
        // the DTO needs GeneralShiftTemplateDetailDto. The next line converts them separately.
        BeanUtils.copyProperties(entity, dto, "detailList");
        dto.setDetailList(GeneralShiftTemplateDetailDto.transferFromEntityCollection(entity.getDetailList(), dynamicParameterList));
        return dto;
    }

    public static List<GeneralShiftTemplateDto> transferFromEntityCollection(List<GeneralShiftTemplate> collection, List<DynamicParameter> dynamicParameterList){
        // Null or empty input gives an immutable empty list rather than null.
        if (CollectionUtils.isEmpty(collection)) {
            return Collections.emptyList();
        }
        return collection.stream().map(t -> transferFromEntity(t, dynamicParameterList)).collect(Collectors.toList());
    }

    /**
     * Merges into a fresh entity, so DTO fields left unset keep that entity's own initial values.
     */
    public GeneralShiftTemplate transferToEntity() {
        return this.transferToEntity(new GeneralShiftTemplate());
    }

    /**
     * Merges into the given entity. Only non-blank strings and non-null values overwrite it, so a
     * DTO holding just a name changes only the name. This lets the same method serve both creates
     * and partial updates of an existing entity.
     */
    @SuppressWarnings("Duplicates")
    public GeneralShiftTemplate transferToEntity(GeneralShiftTemplate entity) {
        Assert.notNull(entity, "GeneralShiftTime不能为空");
        if (StringUtils.isNotBlank(name)) {
            entity.setName(name);
        }
        if (StringUtils.isNotBlank(shiftTypeId)) {
            entity.setShiftTypeId(shiftTypeId);
        }
        if (StringUtils.isNotBlank(this.getTenantId())) {
            entity.setTenantId(this.getTenantId());
        }
        if (Objects.nonNull(enable)) {
            entity.setEnable(enable);
        }
        if (StringUtils.isNotBlank(cycleUnitCode)) {
            entity.setCycleUnitCode(cycleUnitCode);
            // The stored display name is derived from the code, not taken from input. An
            // unrecognised code stores a fixed fallback text here instead of throwing; validate is
            // the step that rejects such codes.
            entity.setCycleUnitName(ShiftCycleUnitEnum.getByKey(cycleUnitCode).map(ShiftCycleUnitEnum::getValue).orElse("周期不正确"));
        }
        if (Objects.nonNull(cycleTotal)) {
            entity.setCycleTotal(cycleTotal);
        }
        // Unlike the other text fields, comment only needs to be non-null, so an empty string
        // clears an existing comment.
        if (Objects.nonNull(comment)) {
            entity.setComment(comment);
        }
        // A null or empty list keeps the entity's existing details. A non-empty list replaces them
        // as a whole rather than merging by dayIndex.
        if (CollectionUtils.isNotEmpty(detailList)) {
            entity.setDetailList(detailList.stream()
                    .map(GeneralShiftTemplateDetailDto::transferToEntity).collect(Collectors.toList()));
        }
        return entity;
    }

    @ApiModelProperty(value = "模板名称", required = true)
    private String name;
    /**
     * Defaults to true, so a DTO built without an explicit value enables the entity it is merged
     * into.
     */
    @ApiModelProperty("是否启用")
    private Boolean enable = true;
    @ApiModelProperty(value = "排班类别id", required = true)
    private String shiftTypeId;
    @ApiModelProperty("备注")
    private String comment;
    @ApiModelProperty(value = "周期类型(Week/Day)", example = "Week", required = true)
    private String cycleUnitCode;
    @ApiModelProperty(value = "周期数", example = "true", required = true)
    private Integer cycleTotal;
    @ApiModelProperty(value = "详情列表", required = true)
    private List<GeneralShiftTemplateDetailDto> detailList;

    public String getName() {
        return name;
    }

    public GeneralShiftTemplateDto setName(String name) {
        this.name = name;
        return this;
    }

    public String getCycleUnitCode() {
        return cycleUnitCode;
    }

    /**
     * Computed from cycleUnitCode on every call and never stored. A code with no enum match
     * returns a fixed default name instead of null.
     */
    @ApiModelProperty(value = "周期类型(周/填)", example = "周", required = true)
    public String getCycleUnitName() {
        return ShiftCycleUnitEnum.getByKey(cycleUnitCode).map(ShiftCycleUnitEnum::getValue).orElse("周");
    }

    public GeneralShiftTemplateDto setCycleUnitCode(String cycleUnitCode) {
        this.cycleUnitCode = cycleUnitCode;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    public GeneralShiftTemplateDto setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public GeneralShiftTemplateDto setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftTemplateDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftTemplateDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public List<GeneralShiftTemplateDetailDto> getDetailList() {
        return detailList;
    }

    public GeneralShiftTemplateDto setDetailList(List<GeneralShiftTemplateDetailDto> detailList) {
        this.detailList = detailList;
        return this;
    }

    /**
     * One slot in the template cycle, placed by dayIndex and dayName, holding the shift time it
     * uses, its times and its dynamic extended fields.
     */
    public static class GeneralShiftTemplateDetailDto {

        /**
         * Only the day position is required; the shift time id, name and times may still be null
         * after this passes.
         */
        public GeneralShiftTemplateDetailDto validate() {
            Assert.notNull(dayIndex, "dayIndex不能为空");
            Assert.notNull(dayName, "dayName不能为空");
            return this;
        }

        public static GeneralShiftTemplateDetailDto transferFromEntity(GeneralShiftTemplate.GeneralShiftTemplateDetail entity, List<DynamicParameter> parameterList){
            Assert.notNull(entity, "entity不能为空");
            GeneralShiftTemplateDetailDto dto = new GeneralShiftTemplateDetailDto();
            // extendedFields and crossDay are filled by hand below. The map is first run through
            // the dynamic-parameter formatter, and crossDay is derived from intevalDays.
            BeanUtils.copyProperties(entity, dto, "extendedFields","crossDay");
            // 按动态参数转换扩展字段
            FrontExtendedFieldsFormatter.transferToArray(entity.getExtendedFields(), parameterList);
            // The DTO receives the entity's own map instance, not a copy, so later changes through
            // either object are seen by both.
            dto.setExtendedFields(entity.getExtendedFields());
            // Any positive interval counts as cross-day. For example, 1 gives true and 0 gives
            // false.
            dto.setCrossDay(entity.getIntevalDays() > 0);
            return dto;
        }

        public static List<GeneralShiftTemplateDetailDto> transferFromEntityCollection(List<GeneralShiftTemplate.GeneralShiftTemplateDetail> collection, List<DynamicParameter> dynamicParameterList) {
            if (CollectionUtils.isEmpty(collection)) {
                return Collections.emptyList();
            }
            return collection.stream()
                    .map(d -> transferFromEntity(d, dynamicParameterList))
                    .collect(Collectors.toList());
        }

        /**
         * Always builds a new detail and sets every field, nulls included, unlike the parent's
         * partial merge. crossDay true becomes interval 1, and false or null becomes 0. So a
         * stored interval of 2 reads back as true and is written again as 1.
         */
        public GeneralShiftTemplate.GeneralShiftTemplateDetail transferToEntity() {
            return new GeneralShiftTemplate.GeneralShiftTemplateDetail()
                    .setShiftTimeId(shiftTimeId)
                    .setShiftTimeName(shiftTimeName)
                    .setIntevalDays(Boolean.TRUE.equals(crossDay) ? 1 : 0)
                    .setStartTime(startTime)
                    .setEndTime(endTime)
                    .setDayIndex(dayIndex)
                    .setDayName(dayName)
                    .setExtendedFields(extendedFields);
        }

        @ApiModelProperty(value = "排班时间段id", required = true)
        private String shiftTimeId;
        @ApiModelProperty(value = "排班时间段名称", required = true)
        private String shiftTimeName;
        @ApiModelProperty("是否跨天")
        private Boolean crossDay;
        /**
         * Carried in JSON as a time of day only, which Jackson reads and writes in GMT+8 whatever
         * the server's zone.
         */
        @ApiModelProperty(value = "上班时间(HH:mm:ss)", example = "17:00:00")
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private Date startTime;
        @ApiModelProperty(value = "下班时间(HH:mm:ss)", example = "19:00:00")
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private Date endTime;
        /**
         * Zero-based position of the day within the cycle, as the API description states.
         */
        @ApiModelProperty(value = "一天对应的序号(从0开始)", example = "0", required = true)
        private Integer dayIndex;
        @ApiModelProperty(value = "一天对应的名称(第一天或周一等)", required = true)
        private String dayName;

        @ApiModelProperty(value = "扩展参数(根据动态参数表)", required = true)
        private Map<String, Object> extendedFields;

        public String getShiftTimeId() {
            return shiftTimeId;
        }

        public GeneralShiftTemplateDetailDto setShiftTimeId(String shiftTimeId) {
            this.shiftTimeId = shiftTimeId;
            return this;
        }

        public String getShiftTimeName() {
            return shiftTimeName;
        }

        public GeneralShiftTemplateDetailDto setShiftTimeName(String shiftTimeName) {
            this.shiftTimeName = shiftTimeName;
            return this;
        }

        public Boolean getCrossDay() {
            return crossDay;
        }

        public GeneralShiftTemplateDetailDto setCrossDay(Boolean crossDay) {
            this.crossDay = crossDay;
            return this;
        }

        public Date getStartTime() {
            return startTime;
        }

        public GeneralShiftTemplateDetailDto setStartTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        public Date getEndTime() {
            return endTime;
        }

        public GeneralShiftTemplateDetailDto setEndTime(Date endTime) {
            this.endTime = endTime;
            return this;
        }

        public Integer getDayIndex() {
            return dayIndex;
        }

        public GeneralShiftTemplateDetailDto setDayIndex(Integer dayIndex) {
            this.dayIndex = dayIndex;
            return this;
        }

        public String getDayName() {
            return dayName;
        }

        public GeneralShiftTemplateDetailDto setDayName(String dayName) {
            this.dayName = dayName;
            return this;
        }

        public Map<String, Object> getExtendedFields() {
            return extendedFields;
        }

        public GeneralShiftTemplateDetailDto setExtendedFields(Map<String, Object> extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }
    }
}
