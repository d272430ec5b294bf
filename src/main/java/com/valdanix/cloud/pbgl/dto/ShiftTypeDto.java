/*
 * Moves shift-type data (code, name, comment and enable flag) between requests and the ShiftType
 * entity. Callers run validate first, which also defaults enable to true; transferToEntity then
 * either fills a new entity or patches an existing one. Stored entities come back through the
 * static transferFrom methods.
 */
package com.valdanix.cloud.pbgl.dto;

import com.valdanix.cloud.pbgl.model.ShiftType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

/**
 * 班次类型Dto
 *
 */
public class ShiftTypeDto extends BaseDto<ShiftTypeDto> {

    private String code;

    private String name;

    private String comment;

    /**
     * validate replaces null with true, and a null left here keeps the entity's current flag in
     * transferToEntity.
     */
    private Boolean enable;

    /**
     * Delegates to the overload with an empty entity, so fields left blank here stay at the
     * entity's defaults.
     */
    public ShiftType transferToEntity() {
        return transferToEntity(new ShiftType());
    }

    /**
     * Patches the given entity: a string is copied only when it is not blank, and enable only when
     * it is non-null. A DTO carrying only a new name therefore leaves code, comment and flag
     * untouched. Blank input cannot clear a stored value.
     */
    public ShiftType transferToEntity(ShiftType entity) {
        Assert.notNull(entity, "entity不能为空");
        if (StringUtils.isNotBlank(code)) {
            entity.setCode(code);
        }
        if (StringUtils.isNotBlank(name)) {
            entity.setName(name);
        }
        if (StringUtils.isNotBlank(comment)) {
            entity.setComment(comment);
        }
        if (Objects.nonNull(enable)) {
            entity.setEnable(enable);
        }
        return entity;
    }

    /**
     * 前置校验数据
     */
    public ShiftTypeDto validate() {
        // prepare runs before the assertions, so validate changes the DTO even when an assertion
        // then fails.
        this.prepare();
        Assert.hasText(code, "类型编码不能为空");
        Assert.hasText(name, "类型名称不能为空");
        return this;
    }

    /**
     * 前置更新数据
     */
    private void prepare() {
        if (Objects.isNull(enable)) {
            this.enable = true;
        }
    }

    /**
     * Copies matching properties by name; properties the entity does not supply keep the values
     * set by the constructor.
     */
    public static ShiftTypeDto transferFromEntity(ShiftType shiftType) {
        Assert.notNull(shiftType, "ShiftTime不能为空");
        ShiftTypeDto shiftTypeDto = new ShiftTypeDto();
        BeanUtils.copyProperties(shiftType, shiftTypeDto);
        return shiftTypeDto;
    }

    public static List<ShiftTypeDto> transferFromEntityCollection(Collection<ShiftType> shiftTypes) {
        // Null or empty input returns an immutable empty list.
        if (CollectionUtils.isEmpty(shiftTypes)) return Collections.emptyList();
        return shiftTypes.stream().map(ShiftTypeDto::transferFromEntity).collect(Collectors.toList());
    }

    /**
     * Every instance, including those built in transferFromEntity, starts with tenant id
     * IgnoreTenant. A tenant id copied from an entity by BeanUtils replaces it.
     */
    public ShiftTypeDto() {
        this.setTenantId("IgnoreTenant");
    }

    public String getCode() {
        return code;
    }

    public ShiftTypeDto setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public ShiftTypeDto setName(String name) {
        this.name = name;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public ShiftTypeDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public ShiftTypeDto setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }
}
