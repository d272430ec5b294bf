/*
 * Response view of a stored ShiftPlan, including its copy status, cycle unit, generation time and
 * log. transferFromEntity copies properties by name with Spring BeanUtils, so only properties
 * whose names and types match between the entity and this class are carried over.
 * transferFromEntityCollection maps each entity in turn and returns an empty list for null or
 * empty input.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.model.ShiftPlan;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.util.Assert;

@NoArgsConstructor
@Getter
@Setter
@Accessors(chain = true)
public class ShiftPlanResponseDto extends BaseDto<ShiftPlanResponseDto> {
    /**
     * 排班对象id
     */
    private String shiftObjId;
    /**
     * 排班对象名称
     */
    private String shiftObjName;
    /**
     * 排班对象所属部门Id
     */
    private String shiftObjDeptId;
    /**
     * 排班对象所属部门名称
     */
    private String shiftObjDeptName;
    /**
     * 班次类型
     */
    private String shiftTypeCode;
    /**
     * 班次类型名称
     */
    private String shiftTypeName;
    /**
     * 被复制开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date sourceStartDate;
    /**
     * 被复制结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date sourceEndDate;
    /**
     * 目标开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date targetStartDate;
    /**
     * 目标结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date targetEndDate;
    /**
     * 复制状态
     */
    private String planStatusCode;
    /**
     * 复制状态名称
     */
    private String planStatusName;
    /**
     * 周期单位（日，周）
     */
    private String cycleUnitCode;
    /**
     * 周期单位名称
     */
    private String cycleUnitName;
    /**
     * 生成耗时
     */
    private Long generateTimeWaste;
    /**
     * 日志
     */
    private String log;

    public static ShiftPlanResponseDto transferFromEntity(ShiftPlan entity){
        // Spring's Assert throws IllegalArgumentException with this message when the entity is
        // null.
        Assert.notNull(entity,"ShiftPlan不能为空");
        ShiftPlanResponseDto dto = new ShiftPlanResponseDto();
        // Fields here that have no matching readable property on the entity keep their default of
        // null.
        BeanUtils.copyProperties(entity,dto);
        return dto;
    }

    public static List<ShiftPlanResponseDto> transferFromEntityCollection(Collection<ShiftPlan> collection){
        // Commons-collections isEmpty treats null as empty, so a null collection yields the
        // immutable empty list rather than an exception.
        if(CollectionUtils.isEmpty(collection)){
            return Collections.emptyList();
        }
        return collection.stream().map(ShiftPlanResponseDto::transferFromEntity).collect(Collectors.toList());
    }

}
