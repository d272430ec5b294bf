/*
 * Defines a reusable shift pattern for one shift type: a named cycle of cycleTotal days in a given
 * unit, an enable flag, a comment and a list of detail entries. Each detail places a time slot on
 * a day of the cycle with its own times, day interval and extended fields. The details are
 * embedded in the template document rather than kept in a collection of their own. Setters return
 * this for chaining and store values as given.
 */
package com.valdanix.cloud.pbgl.model;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 出车班次模板，主要用于班次/规则/工作周期之间的模板
 * @Description 出车班次模板，主要用于班次/规则/工作周期之间的模板
 */
@Document(collection = GeneralShiftTemplate.TABLE_NAME)
@CompoundIndexes({
        // Name, shiftTypeId and tenantId together must be unique, so two templates may share a
        // name only if they differ in shift type or tenant; saving a duplicate triple fails with a
        // duplicate key error, and a missing field counts as null.
        @CompoundIndex(
                name = "name_idx",
                def = "{'name': 1, 'shiftTypeId': 1,'tenantId':1 }",
                unique = true)
})
public class GeneralShiftTemplate extends BaseModel<GeneralShiftTemplate> {
    // Public so other code can name the same collection without repeating the string.
    public static final String TABLE_NAME = "pbgl_general_shift_template";

    /**
     * 模板名称
     */
    @Indexed
    private String name;

    /**
     * 排班类型ID，用于区分一个模块，后续多个排班需要进行区分
     */
    @Indexed
    private String shiftTypeId;

    /**
     * 工作计划周期单位code
     */
    private String cycleUnitCode;

    /**
     * 工作计划周期单位名称
     */
    private String cycleUnitName;

    /**
     * 天/周/月的总天数
     */
    private Integer cycleTotal;

    /**
     * 是否可用
     */
    @Indexed
    private Boolean enable = Boolean.TRUE;

    /**
     * 备注
     */
    private String comment;

    /**
     * 出车班次时间集合
     */
    private List<GeneralShiftTemplateDetail> detailList;

    public String getName() {
        return name;
    }

    public GeneralShiftTemplate setName(String name) {
        this.name = name;
        return this;
    }

    public String getCycleUnitCode() {
        return cycleUnitCode;
    }

    public GeneralShiftTemplate setCycleUnitCode(String cycleUnitCode) {
        this.cycleUnitCode = cycleUnitCode;
        return this;
    }

    public String getCycleUnitName() {
        return cycleUnitName;
    }

    public GeneralShiftTemplate setCycleUnitName(String cycleUnitName) {
        this.cycleUnitName = cycleUnitName;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    // Nothing ties this to the size of detailList or to the highest dayIndex; keeping them
    // consistent is left to the caller.
    public GeneralShiftTemplate setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    // Starts as TRUE on each new template; passing null clears it, so code that unboxes it must
    // allow null.
    public GeneralShiftTemplate setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftTemplate setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftTemplate setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public List<GeneralShiftTemplateDetail> getDetailList() {
        return detailList;
    }

    // Kept by reference and written whole into the template document on save; null and an empty
    // list are both accepted.
    public GeneralShiftTemplate setDetailList(List<GeneralShiftTemplateDetail> detailList) {
        this.detailList = detailList;
        return this;
    }

    /**
     * 模板明细
     */
    public static class GeneralShiftTemplateDetail {

        /**
         * 班次时间编号
         */
        private String shiftTimeId;

        /**
         * 班次时间名称，前端展示使用
         */
        private String shiftTimeName;

        /**
         * 间隔天数
         */
        private Integer intevalDays = 0;

        /**
         * 司机排班开始时间
         */
        private Date startTime;

        /**
         * 司机排班结束时间
         */
        private Date endTime;

        /**
         * 第几天，从1开始
         */
        private Integer dayIndex;

        /**
         * 第几天名字
         */
        private String dayName;

        /**
         * 扩展字段
         */
        private Map<String, Object> extendedFields;

        public String getShiftTimeId() {
            return shiftTimeId;
        }

        /**
         * Points to a time slot by id; shiftTimeName is a separate display copy, so the two are
         * set together.
         */
        public GeneralShiftTemplateDetail setShiftTimeId(String shiftTimeId) {
            this.shiftTimeId = shiftTimeId;
            return this;
        }

        public String getShiftTimeName() {
            return shiftTimeName;
        }

        public GeneralShiftTemplateDetail setShiftTimeName(String shiftTimeName) {
            this.shiftTimeName = shiftTimeName;
            return this;
        }

        public Integer getIntevalDays() {
            return intevalDays;
        }

        /**
         * Starts at 0 on each new detail; null can be set and replaces that default.
         */
        public GeneralShiftTemplateDetail setIntevalDays(Integer intevalDays) {
            this.intevalDays = intevalDays;
            return this;
        }

        public Date getStartTime() {
            return startTime;
        }

        /**
         * Each detail carries its own times, so they are not read from the referenced time slot
         * and may differ from it.
         */
        public GeneralShiftTemplateDetail setStartTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        public Date getEndTime() {
            return endTime;
        }

        public GeneralShiftTemplateDetail setEndTime(Date endTime) {
            this.endTime = endTime;
            return this;
        }

        public Integer getDayIndex() {
            return dayIndex;
        }

        /**
         * No range check, so 0, negative values and values past cycleTotal are accepted, and
         * several details may share one index.
         */
        public GeneralShiftTemplateDetail setDayIndex(Integer dayIndex) {
            this.dayIndex = dayIndex;
            return this;
        }

        public String getDayName() {
            return dayName;
        }

        public GeneralShiftTemplateDetail setDayName(String dayName) {
            this.dayName = dayName;
            return this;
        }

        public Map<String, Object> getExtendedFields() {
            return extendedFields;
        }

        /**
         * Each detail has its own map; a map of this type is what transferToArray rewrites in
         * place.
         */
        public GeneralShiftTemplateDetail setExtendedFields(Map<String, Object> extendedFields) {
            this.extendedFields = extendedFields;
            return this;
        }
    }
}
