/*
 * Carries one shift to be saved, possibly for several shift objects at once through shiftObjList,
 * and converts between this request form and the GeneralShiftInfo entity. validate checks the
 * required fields and, when shiftObjList is empty, fills it with a single entry built from this
 * record's own shift-object fields; the Consumer overload runs extra checks after that. split
 * returns one copy per shift object and falls back to the same single entry when the list is
 * empty, so it yields a copy even if validate never ran. Values move to and from the entity by
 * matching property names through Spring BeanUtils.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.formatter.FrontExtendedFieldsFormatter;
import com.valdanix.cloud.pbgl.model.DynamicParameter;
import com.valdanix.cloud.pbgl.model.GeneralShiftInfo;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 * 保存单个普通排班信息的Dto
 * @see #split()
 * @see #getShiftObjList()
 * 可以填入多个排班对象，在经过{@link #split()}方法后拆分为多个shiftObjId不同的
 * {@code GeneralShiftSingleDto}实例
 *
 * @see com.valdanix.cloud.pbgl.dto.ShiftObjectDto
 *
 * @see com.valdanix.cloud.pbgl.dto.GeneralShiftResponseDto
 * 返回给前端的普通排班表信息
 */
public class GeneralShiftSingleDto extends BaseDto<GeneralShiftSingleDto> {
    /**
     * 排班对象
     */
    private List<ShiftObjectDto> shiftObjList;
    /**
     * The single shift-object fields are used directly when shiftObjList is empty, and split
     * overwrites them on each copy it makes.
     */
    @ApiModelProperty(value = "排班对象id", example = "6e8c558710b84e1188a5266ed0ac319e", required = true)
    private String shiftObjId;
    @ApiModelProperty(value = "排班对象名称", example = "ljsy_demo", required = true)
    private String shiftObjName;
    @ApiModelProperty(value = "排班对象机构id", example = "ljsy_demo", required = true)
    private String shiftObjDeptId;
    @ApiModelProperty(value = "排班对象机构名称", example = "收运单位demo", required = true)
    private String shiftObjDeptName;
    @ApiModelProperty(value = "排版类型id", example = "5a30c0586aface04e8b4c92f", required = true)
    private String shiftTypeId;
    @ApiModelProperty(value = "排班时间段id", example = "5a41a86e6aface6ba0a080f3")
    private String shiftTimeId;
    @ApiModelProperty(value = "排班时间段名称", example = "测试上午班")
    private String shiftTimeName;
    /**
     * Full date and time, so a shift ending after midnight has an endTime on a later date than its
     * startTime.
     */
    @ApiModelProperty(value = "上班时间(yyyy-MM-dd HH:mm:ss)", example = "2017-12-28 19:00:00", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startTime;
    @ApiModelProperty(value = "下班时间(yyyy-MM-dd HH:mm:ss)", example = "2017-12-28 21:00:00", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;
    @ApiModelProperty(value = "备注", example = "备注")
    private String comment;
    @ApiModelProperty(value = "拓展字段", required = true)
    private Map<String, Object> extendedFields;
    /**
     * 可能与本记录冲突的其他排班记录
     */
    private List<GeneralShiftSingleDto> conflictDtos;

    /**
     * Same conversion with an empty parameter list.
     */
    public static GeneralShiftSingleDto transferFromEntity(GeneralShiftInfo entity) {
        return transferFromEntity(entity, Collections.emptyList());
    }

    /**
     * Fails on a null entity. The entity's extended-field map is handed with parameterList to
     * FrontExtendedFieldsFormatter.transferToArray, and afterwards that same map object is set on
     * the dto instead of being bean-copied.
     */
    public static GeneralShiftSingleDto transferFromEntity(GeneralShiftInfo entity, List<DynamicParameter> parameterList) {
        Assert.notNull(entity, "entity不能为空");
        GeneralShiftSingleDto dto = new GeneralShiftSingleDto();
        BeanUtils.copyProperties(entity, dto, new String[]{"extendedFields"});
        FrontExtendedFieldsFormatter.transferToArray(entity.getExtendedFields(), parameterList);
        dto.setExtendedFields(entity.getExtendedFields());
        return dto;
    }

    /**
     * Empty list for null or empty input; each entity goes through the one-argument overload, so
     * no dynamic parameters are applied.
     */
    public static List<GeneralShiftSingleDto> transferFromEntityCollection(Collection<GeneralShiftInfo> collection) {
        if (org.apache.commons.collections.CollectionUtils.isEmpty(collection)) {
            return Collections.emptyList();
        }
        return collection.stream().map(GeneralShiftSingleDto::transferFromEntity).collect(Collectors.toList());
    }

    /**
     * 在方法体{@link #validate()}基础上增加自定义校验逻辑
     * @param validateFunction 校验逻辑
     * @return {@code dto}本身
     */
    public GeneralShiftSingleDto validate(Consumer<GeneralShiftSingleDto> validateFunction) {
        // Built-in checks run first, so the custom function sees a record whose shiftObjList has
        // already been filled.
        this.validate();
        // A null function is skipped, leaving this equal to validate().
        if (Objects.nonNull(validateFunction)) {
            validateFunction.accept(this);
        }
        return this;
    }

    /**
     * 将多人排班拆分为单人排班集合
     * @return 单人排班集合
     */
    public List<GeneralShiftSingleDto> split() {
        // Reads the list but never assigns the field, so unlike validate this leaves shiftObjList
        // unchanged.
        List<ShiftObjectDto> shiftObjList = this.getShiftObjList();
        List<GeneralShiftSingleDto> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(shiftObjList)) {
            // Fallback entry from this record's own shift-object fields, which gives exactly one
            // copy.
            shiftObjList = Collections.singletonList(new ShiftObjectDto()
                    .setShiftObjId(this.shiftObjId)
                    .setShiftObjName(this.shiftObjName)
                    .setShiftObjDeptId(this.shiftObjDeptId)
                    .setShiftObjDeptName(this.shiftObjDeptName));
        }
        for (ShiftObjectDto shiftObjDto : shiftObjList) {
            GeneralShiftSingleDto d = new GeneralShiftSingleDto();
            // Copies every other property of this record first, then replaces the four
            // shift-object fields from the current entry. Example: a list holding objects A and B
            // yields two records that differ only in those four fields.
            BeanUtils.copyProperties(this, d);
            d.setShiftObjId(shiftObjDto.getShiftObjId())
                .setShiftObjName(shiftObjDto.getShiftObjName())
                .setShiftObjDeptId(shiftObjDto.getShiftObjDeptId())
                .setShiftObjDeptName(shiftObjDto.getShiftObjDeptName());
            list.add(d);
        }
        return list;
    }

    /**
     * 校验必要字段
     * @return {@code this}属性本身
     */
    public GeneralShiftSingleDto validate() {
        // tenantId comes from BaseDto and must contain text.
        Assert.hasText(this.getTenantId(), "tenantId不能为空");
        // Changes the record: afterwards shiftObjList is never empty, and when filled here it is
        // an immutable singleton list.
        if(CollectionUtils.isEmpty(shiftObjList)){
            shiftObjList = Collections.singletonList(new ShiftObjectDto()
                    .setShiftObjId(this.shiftObjId)
                    .setShiftObjName(this.shiftObjName)
                    .setShiftObjDeptId(this.shiftObjDeptId)
                    .setShiftObjDeptName(this.shiftObjDeptName));
        }

        Assert.hasText(this.getShiftTypeId(), "shiftTypeId不能为空");
        Assert.notNull(this.getStartTime(), "startTime不能为空");
        Assert.notNull(this.getEndTime(), "endTime不能为空");
        // Strict order on full date-times: equal start and end fail, while 22:00 to 02:00 the next
        // day passes because the end falls on a later date.
        Assert.isTrue(this.getStartTime().before(this.getEndTime()), "非跨天排班上班时间必须小于下班时间");
        // Compared with the current system time, so a shift starting now or earlier is rejected;
        // the end time is not checked against now.
        DateTime dateTime = new DateTime(this.getStartTime());
        // 排班时间必须大于当前时间
        Assert.isTrue(dateTime.isAfterNow(),"排班时间必须大于当前时间");
        // Each entry, including a fallback built from the single fields, goes through
        // ShiftObjectDto.validate.
        shiftObjList.forEach(ShiftObjectDto::validate);
        return this;
    }

    /**
     * Copies each property whose name and type match a writable property of GeneralShiftInfo;
     * entity properties with no match stay at their defaults.
     */
    public GeneralShiftInfo transferToEntity() {
        GeneralShiftInfo entity = new GeneralShiftInfo();
        BeanUtils.copyProperties(this, entity);
        return entity;
    }

    public String getShiftObjId() {
        return shiftObjId;
    }

    /**
     * Setters return this so calls can be chained, as split does.
     */
    public GeneralShiftSingleDto setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public GeneralShiftSingleDto setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public GeneralShiftSingleDto setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public GeneralShiftSingleDto setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftSingleDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public GeneralShiftSingleDto setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public GeneralShiftSingleDto setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public GeneralShiftSingleDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public GeneralShiftSingleDto setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftSingleDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }

    public GeneralShiftSingleDto setExtendedFields(Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
        return this;
    }

    @ApiModelProperty(value = "排班日期(yyyy-MM-dd)", example = "2017-12-28")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    public Date getDate() {
        return this.startTime;
    }

    @ApiModelProperty(value = "上班时间(HH:mm:ss)", example = "19:00:00")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    public Date getShortStartTime() {
        // Same start instant, serialized as time of day only.
        return this.startTime;
    }

    @ApiModelProperty(value = "下班时间(HH:mm:ss)", example = "2017-12-28 21:00:00")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    public Date getShortEndTime() {
        // End instant as time of day; for a shift ending after midnight the day shows only in
        // endTime.
        return this.endTime;
    }

    public List<ShiftObjectDto> getShiftObjList() {
        return shiftObjList;
    }

    public GeneralShiftSingleDto setShiftObjList(List<ShiftObjectDto> shiftObjList) {
        this.shiftObjList = shiftObjList;
        return this;
    }

    public List<GeneralShiftSingleDto> getConflictDtos() {
        return conflictDtos;
    }

    public void setConflictDtos(List<GeneralShiftSingleDto> conflictDtos) {
        this.conflictDtos = conflictDtos;
    }
}
