/*
 * Holds a shift template header with its list of day details and converts between that shape and
 * the ShiftTemplateInfo and ShiftTemplateDetail entities. validate checks the header first and
 * then each detail. transferToInfoEntity and transferToDetailEntityList split the DTO into one
 * header entity and a list of detail entities that share the header's shift type. The static
 * transferFromEntity methods rebuild the DTO with or without details, and mergeToEntity applies
 * this DTO onto an existing entity.
 */
package com.valdanix.cloud.pbgl.dto;

import com.valdanix.cloud.pbgl.enums.ShiftCycleUnitEnum;
import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.ShiftTemplateDetail;
import com.valdanix.cloud.pbgl.model.ShiftTemplateInfo;
import com.valdanix.cloud.pbgl.util.ExtendBeanUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

public class ShiftTemplateInfoDto extends BaseDto<ShiftTemplateInfoDto> {


    private String name;

    /**
     * 排班班次类型
     */
    private String shiftTypeCode;

    private String shiftTypeName;

    private String cycleUnit;

    private Integer cycleTotal;

    private Boolean enable;

    private String memo;

    private List<ShiftTemplateDetailDto> details;

    public ShiftTemplateInfoDto validate() {
        Assert.hasText(this.getTenantId(), "tenantId不能为空");
        Assert.hasText(this.getName(), "name不能为空");
        // getName is non-null here because hasText above would have thrown first.
        Assert.isTrue(this.getName().length() <= 50, "模板名称不能大于50字符");
        Assert.hasText(this.getShiftTypeCode(), "shiftTypeCode不能为空");
        Assert.isTrue(ShiftTypeEnum.getByKey(this.getShiftTypeCode()).isPresent(), "shiftTypeCode不正确");
        // cycleUnit is only checked for null, so an empty string passes.
        Assert.notNull(this.getCycleUnit(), "cycleUnit不能为空");
        Assert.notNull(this.getCycleTotal(), "cycleTotal不能为空");

        // A blank memo passes whatever its length; any other memo may have at most 500 characters.
        Assert.isTrue(StringUtils.isBlank(this.getMemo()) || this.getMemo().length() <= 500, "备注请不要超过500字符");
        // Reads the field rather than getDetails, so a null details list fails here instead of
        // being replaced by an empty one. Each detail is then validated in order, and the first
        // failure stops the loop.
        Assert.notEmpty(this.details, "模板详情不能为空");

        this.details.forEach(ShiftTemplateDetailDto::validate);
        return this;
    }

    public ShiftTemplateInfo transferToInfoEntity() {
        ShiftTemplateInfo entity = new ShiftTemplateInfo();
        BeanUtils.copyProperties(this, entity, "details", "enable");
        // A null enable becomes TRUE; because enable is left out of the bean copy, it is set only
        // here. An unknown shift type code stores the literal error text as the name.
        return entity.setEnable(Objects.nonNull(this.getEnable()) ? this.getEnable() : Boolean.TRUE)
                .setShiftTypeName(ShiftTypeEnum.getValueByKey(this.getShiftTypeCode()).orElse("shiftTypeCode不正确"));
    }

    public List<ShiftTemplateDetail> transferToDetailEntityList() {
        // Changes each detail DTO in place, stamping the template's shift type code and name on it
        // before conversion, so every returned entity carries the header's type. With no details
        // the result is an empty list.
        return this.getDetails().stream().map(d -> d.setShiftTypeCode(this.getShiftTypeCode())
                .setShiftTypeName(ShiftTypeEnum.getValueByKey(this.getShiftTypeCode())
                        .orElse("shiftTypeCode不正确"))
                .transferToEntity())
                .collect(Collectors.toList());
    }

    public static ShiftTemplateInfoDto transferFromEntity(ShiftTemplateInfo info, List<ShiftTemplateDetail> detailList) {
        Assert.notNull(info, "info不能为空");

        ShiftTemplateInfoDto infoDto = new ShiftTemplateInfoDto();
        BeanUtils.copyProperties(info, infoDto, "details");

        // A null or empty detailList leaves details null on the DTO, which getDetails later
        // reports as an empty list.
        if (CollectionUtils.isNotEmpty(detailList)) {
            infoDto.setDetails(ShiftTemplateDetailDto.transferFromEntityList(detailList));
        }
        return infoDto;
    }

    public static ShiftTemplateInfoDto transferFromEntity(ShiftTemplateInfo info) {
        Assert.notNull(info, "info不能为空");

        ShiftTemplateInfoDto infoDto = new ShiftTemplateInfoDto();
        BeanUtils.copyProperties(info, infoDto, "details");
        return infoDto;
    }

    /**
     * Returns the same entity it was given, after ExtendBeanUtils.copyPropertiesNotNull has been
     * applied from this DTO to it. A null entity throws IllegalArgumentException.
     */
    public ShiftTemplateInfo mergeToEntity(ShiftTemplateInfo entity) {
        Assert.notNull(entity,"ShiftTemplateInfo不能为空");

        ExtendBeanUtils.copyPropertiesNotNull(this, entity);
        return entity;
    }

    public String getName() {
        return name;
    }

    public ShiftTemplateInfoDto setName(String name) {
        this.name = name;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public ShiftTemplateInfoDto setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftTemplateInfoDto setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public String getCycleUnit() {
        return cycleUnit;
    }

    /**
     * A derived value with no backing field, which Jackson serializes as cycleUnitName. A
     * cycleUnit with no match in ShiftCycleUnitEnum falls back to DAY's value.
     */
    public String getCycleUnitName() {
        return ShiftCycleUnitEnum.getByKey(this.cycleUnit).orElse(ShiftCycleUnitEnum.DAY).getValue();
    }

    public ShiftTemplateInfoDto setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    public ShiftTemplateInfoDto setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public ShiftTemplateInfoDto setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getMemo() {
        return memo;
    }

    public ShiftTemplateInfoDto setMemo(String memo) {
        this.memo = memo;
        return this;
    }

    public List<ShiftTemplateDetailDto> getDetails() {
        // Replaces a null or empty list with an immutable empty list and stores it, so adding to
        // the returned list throws UnsupportedOperationException.
        if (CollectionUtils.isEmpty(this.details)) {
            this.details = Collections.emptyList();
        }
        return details;
    }

    public ShiftTemplateInfoDto setDetails(List<ShiftTemplateDetailDto> details) {
        this.details = details;
        return this;
    }
}
