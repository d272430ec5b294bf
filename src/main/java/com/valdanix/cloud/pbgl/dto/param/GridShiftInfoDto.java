/*
 * Expands a grid-style shift plan into one shift record per date, detail and shift object.
 * validate() checks the request and should run before generate(). It rejects missing fields, an
 * end date before the start date, more than one non-blank job type, overlapping time ranges in the
 * same day slot and incomplete shift objects. generate() gets a cycle length from cycleUnit and
 * cycleTotal and walks every date from startDate to endDate inclusive. It maps each date to a slot
 * with index % size and copies that slot's details onto new instances of the caller's class.
 */
package com.valdanix.cloud.pbgl.dto.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.dto.BaseDto;
import com.valdanix.cloud.pbgl.dto.EmbedBusinessDto;
import com.valdanix.cloud.pbgl.dto.ShiftBaseInfoDto;
import com.valdanix.cloud.pbgl.dto.ShiftCarInfoDto;
import com.valdanix.cloud.pbgl.dto.ShiftRoadInfoDto;
import com.valdanix.cloud.pbgl.dto.ShiftStaffInfoDto;
import com.valdanix.cloud.pbgl.enums.ShiftCycleUnitEnum;
import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.EmbedCarStaff;
import com.valdanix.cloud.pbgl.util.DateCompareUtil;
import com.valdanix.cloud.pbgl.util.function.TeConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.util.Assert;

public class GridShiftInfoDto extends BaseDto {

    /**
     * Bound as a yyyy-MM-dd day. In JSON the day is read and written in GMT+8, while generate()
     * turns it into a Joda LocalDate in the JVM default zone.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDate;
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endDate;
    /**
     * Each object in this list gets its own record for every generated shift, so the output grows
     * with its length.
     */
    private List<GridShiftObjectDto> shiftObjects;
    private String shiftTypeCode;
    private String shiftTypeName;
    /**
     * Compared with the keys of ShiftCycleUnitEnum.WEEK and DAY in generate(); any other value
     * gives an empty result.
     */
    private String cycleUnit;
    /**
     * Number of weeks in WEEK mode and number of days in DAY mode. It ends up as the modulus in
     * generate(int, int, ...), so zero makes that method throw ArithmeticException on the first
     * date.
     */
    private Integer cycleTotal;
    /**
     * Template entries for the cycle. Each belongs to the slot given by its dayIndex, and a slot
     * may hold several entries or none.
     */
    private List<GridShiftDetailDto> details;

    /**
     * Checks the request with Spring Assert, so the first broken rule throws
     * IllegalArgumentException with that message and later checks do not run. Returns this for
     * chaining.
     */
    public GridShiftInfoDto validate() {
        Assert.hasText(getTenantId(), "tenantId不能为空");
        Assert.hasText(getShiftTypeCode(), "shiftTypeCode不能为空");
        Assert.hasText(getShiftTypeName(), "shiftTypeName不能为空");
        Assert.hasText(getCycleUnit(), "cycleUnit不能为空");
        Assert.notNull(getCycleTotal(), "cycleTotal不能为空");
        Assert.notNull(getStartDate(), "startDate不能为空");
        Assert.notNull(getEndDate(), "endDate不能为空");
        Assert.notEmpty(getDetails(), "details不能为空");
        Assert.notEmpty(getShiftObjects(), "shiftObjects不能为空");
        // Equal dates pass, giving a one-day plan.
        Assert.isTrue(getStartDate().before(getEndDate()) || getStartDate().equals(getEndDate()), "开始时间必须小于结束时间");
        // Runs before the grouping below because it asserts that dayIndex is non-null, and
        // Collectors.groupingBy throws NullPointerException on a null key.
        getDetails().forEach(d -> d.validate(getShiftTypeCode()));
        // Blank job type codes are ignored, so details mixing "A" with blanks pass, while "A"
        // together with "B" fails.
        Assert.isTrue(getDetails().stream().map(GridShiftDetailDto::getJobTypeCode).filter(StringUtils::isNotBlank).distinct().count() <= 1, "只支持同一种作业类型排班");
        // 每天的时间段不允许重叠
        getDetails().stream()
                .collect(Collectors.groupingBy(GridShiftDetailDto::getDayIndex))
                .forEach((key, value) -> {
                    // Details lacking a start or end time are left out of the overlap check for
                    // their slot.
                    List<Interval> sameDayList = value.stream()
                            .filter(e -> Objects.nonNull(e.getStartTime()) && Objects.nonNull(e.getEndTime()))
                            .map(e -> DateCompareUtil.generateInterval(e.getStartTime(), e.getEndTime()))
                            .collect(Collectors.toList());
                    int len = sameDayList.size();
                    // Compares each pair once, with j starting after i, so three entries in one
                    // slot give three comparisons. What counts as overlapping is decided by
                    // DateCompareUtil.overlaps.
                    for (int i = 0; i < len; i++) {
                        Interval out = sameDayList.get(i);
                        for (int j = i + 1; j < len; j++) {
                            Interval in = sameDayList.get(j);
                            Assert.isTrue(!DateCompareUtil.overlaps(out, in), "时间段冲突");
                        }
                    }
                });
        // Each shift object must have non-blank id, name, department id and department name.
        getShiftObjects().forEach(GridShiftObjectDto::validate);
        return this;
    }

    /**
     * Dispatches on cycleUnit to the week or day variant. The optional specialTransformer receives
     * this request, the source detail and each new record. Reflection errors from instantiating
     * shiftCls propagate as the declared Exception.
     */
    public <T extends ShiftBaseInfoDto<T>> List<T> generate(Class<T> shiftCls, TeConsumer<GridShiftInfoDto, GridShiftDetailDto, T> specialTransformer) throws Exception {
        if (ShiftCycleUnitEnum.WEEK.getKey().equals(getCycleUnit())) {
            return generateWeek(shiftCls, specialTransformer);
        }
        if (ShiftCycleUnitEnum.DAY.getKey().equals(getCycleUnit())) {
            return generateDay(shiftCls, specialTransformer);
        }
        // An unrecognised or null cycleUnit returns an immutable empty list, not null.
        return Collections.emptyList();
    }

    private <T extends ShiftBaseInfoDto<T>> List<T> generateWeek(Class<T> shiftCls,TeConsumer<GridShiftInfoDto, GridShiftDetailDto, T> specialTransformer) throws Exception {
        // A week cycle of cycleTotal weeks spans cycleTotal * 7 slots.
        int cycleSize = getCycleTotal() * 7;
        LocalDate startDate = new LocalDate(getStartDate());
        // Joda numbers Monday 1 through Sunday 7, so slot 0 lines up with Monday. A plan starting
        // on a Wednesday begins at slot 2; with cycleTotal 2 the dates run through slots 2..13 and
        // then wrap to 0.
        int index = startDate.getDayOfWeek() - 1;
        return generate(index, cycleSize, shiftCls,specialTransformer);
    }

    /**
     * Day cycles start at slot 0 on startDate, so a three-day cycle gives consecutive dates the
     * slots 0, 1, 2, 0, 1 and so on.
     */
    private <T extends ShiftBaseInfoDto<T>> List<T> generateDay(Class<T> shiftCls,TeConsumer<GridShiftInfoDto, GridShiftDetailDto, T> specialTransformer) throws Exception {
        return generate(0, getCycleTotal(), shiftCls,specialTransformer);
    }

    /**
     * Core expansion shared by both cycle modes: index is the slot of startDate and size is the
     * cycle length. The result is ordered by date, then by detail order within the slot, then by
     * shift object order.
     */
    private <T extends ShiftBaseInfoDto<T>> List<T> generate(int index, int size, Class<T> shiftCls,TeConsumer<GridShiftInfoDto, GridShiftDetailDto, T> specialTransformer) throws Exception {
        List<GridShiftDetailDto> details = getDetails();
        List<T> shiftInfoDtoList = new ArrayList<>();
        // Grouping by dayIndex relies on validate() having rejected null values.
        Map<Integer, List<GridShiftDetailDto>> detailMap = details.stream().collect(Collectors.groupingBy(GridShiftDetailDto::getDayIndex));
        List<GridShiftObjectDto> shiftObjectDtoList = getShiftObjects();
        LocalDate startDate = new LocalDate(getStartDate());
        LocalDate endDate = new LocalDate(getEndDate());
        // Both ends are inclusive, so equal start and end dates produce exactly one day.
        while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
            // Wraps the running index into the cycle. With size 7 and index 9, the date uses slot
            // 2.
            int i = index % size;
            // A slot with no details yields no shifts for that date, but the date still advances
            // the cycle.
            List<GridShiftDetailDto> dayDetailList = detailMap.get(i);
            if (dayDetailList == null) {
                dayDetailList = Collections.emptyList();
            }
            // The required fields depend on the target class. The first of ShiftRoadInfoDto,
            // ShiftStaffInfoDto and ShiftCarInfoDto that shiftCls is assignable from decides the
            // rule. Road needs shift time name, job type code and name, businesses, times and
            // speed. Staff needs the same without times and speed. Car needs the shift time name,
            // plus job type code and name when shiftTypeCode is the CC_CAR key. Any other class
            // skips no detail.
            for (GridShiftDetailDto d : dayDetailList) {
                // 班次类型条件必传校验
                if (shiftCls.isAssignableFrom(ShiftRoadInfoDto.class) ? (
                        StringUtils.isBlank(d.getShiftTimeName()) ||
                                StringUtils.isBlank(d.getJobTypeCode()) ||
                                StringUtils.isBlank(d.getJobTypeName()) ||
                                CollectionUtils.isEmpty(d.getBusinesses()) ||
                                Objects.isNull(d.getTimes()) ||
                                Objects.isNull(d.getSpeed()))
                        : shiftCls.isAssignableFrom(ShiftStaffInfoDto.class) ? (
                        StringUtils.isBlank(d.getShiftTimeName()) ||
                                StringUtils.isBlank(d.getJobTypeCode()) ||
                                StringUtils.isBlank(d.getJobTypeName()) ||
                                CollectionUtils.isEmpty(d.getBusinesses())
                )    : shiftCls.isAssignableFrom(ShiftCarInfoDto.class) && (
                        StringUtils.isBlank(d.getShiftTimeName()) ||
                                (Objects.equals(getShiftTypeCode(), ShiftTypeEnum.CC_CAR.getKey()) && (StringUtils.isBlank(d.getJobTypeCode()) || StringUtils.isBlank(d.getJobTypeName()))))
                ) {
                    // Incomplete details are dropped without failing the whole request.
                    continue;  // 跳过该记录
                }
                for (GridShiftObjectDto o : shiftObjectDtoList) {
                    // newInstance needs an accessible no-argument constructor on shiftCls. A fresh
                    // record is built for each shift object.
                    T shiftInfo = shiftCls.newInstance();
                    shiftInfo.setTenantId(getTenantId());
                    shiftInfo.setShiftObjId(o.getShiftObjId());
                    shiftInfo.setShiftObjName(o.getShiftObjName());
                    shiftInfo.setShiftObjDeptId(o.getShiftObjDeptId());
                    shiftInfo.setShiftObjDeptName(o.getShiftObjDeptName());
                    shiftInfo.setShiftTypeCode(getShiftTypeCode());
                    shiftInfo.setShiftTypeName(getShiftTypeName());
                    shiftInfo.setShiftTimeId(d.getShiftTimeId());
                    shiftInfo.setShiftTimeName(d.getShiftTimeName());
                    // The record date is the current calendar day from LocalDate.toDate, at
                    // midnight in the JVM default zone. The start and end times come unchanged
                    // from the detail.
                    shiftInfo.setDate(startDate.toDate());
                    shiftInfo.setStartTime(d.getStartTime());
                    shiftInfo.setEndTime(d.getEndTime());
                    shiftInfo.setBusinesses(d.getBusinesses());
                    shiftInfo.setJobTypeCode(d.getJobTypeCode());
                    shiftInfo.setJobTypeName(d.getJobTypeName());
                    // Runs after the common fields are set, so the transformer can read them and
                    // overwrite any of them before the record is added.
                    if(Objects.nonNull(specialTransformer)){
                        specialTransformer.accept(this,d,shiftInfo);
                    }
                    shiftInfoDtoList.add(shiftInfo);
                }
            }
            // Date and index advance together, which keeps each date's slot aligned across the
            // whole range.
            startDate = startDate.plusDays(1);
            index++;
        }
        return shiftInfoDtoList;
    }

    public List<GridShiftDetailDto> getDetails() {
        return details;
    }

    public GridShiftInfoDto setDetails(List<GridShiftDetailDto> details) {
        this.details = details;
        return this;
    }

    public Date getStartDate() {
        return startDate;
    }

    public GridShiftInfoDto setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public GridShiftInfoDto setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public List<GridShiftObjectDto> getShiftObjects() {
        return shiftObjects;
    }

    public GridShiftInfoDto setShiftObjects(List<GridShiftObjectDto> shiftObjects) {
        this.shiftObjects = shiftObjects;
        return this;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    public GridShiftInfoDto setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public GridShiftInfoDto setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public String getCycleUnit() {
        return cycleUnit;
    }

    public GridShiftInfoDto setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    public GridShiftInfoDto setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    /**
     * One person or unit being scheduled. Its id, name and department are copied onto each record
     * generated for it.
     */
    public static class GridShiftObjectDto {
        private String shiftObjId;
        private String shiftObjName;
        private String shiftObjDeptId;
        private String shiftObjDeptName;

        /**
         * Rejects null, empty or whitespace-only values in all four fields via Assert.hasText.
         */
        public GridShiftObjectDto validate() {
            Assert.hasText(shiftObjId, "shiftObjId不能为空");
            Assert.hasText(shiftObjName, "shiftObjName不能为空");
            Assert.hasText(shiftObjDeptId, "shiftObjDeptId不能为空");
            Assert.hasText(shiftObjDeptName, "shiftObjDeptName不能为空");
            return this;
        }

        public String getShiftObjId() {
            return shiftObjId;
        }

        public GridShiftObjectDto setShiftObjId(String shiftObjId) {
            this.shiftObjId = shiftObjId;
            return this;
        }

        public String getShiftObjName() {
            return shiftObjName;
        }

        public GridShiftObjectDto setShiftObjName(String shiftObjName) {
            this.shiftObjName = shiftObjName;
            return this;
        }

        public String getShiftObjDeptId() {
            return shiftObjDeptId;
        }

        public GridShiftObjectDto setShiftObjDeptId(String shiftObjDeptId) {
            this.shiftObjDeptId = shiftObjDeptId;
            return this;
        }

        public String getShiftObjDeptName() {
            return shiftObjDeptName;
        }

        public GridShiftObjectDto setShiftObjDeptName(String shiftObjDeptName) {
            this.shiftObjDeptName = shiftObjDeptName;
            return this;
        }
    }

    /**
     * One template entry of the cycle: which shift time applies on slot dayIndex, with its hours
     * and job type. generate() does not copy times, speed, driver, assistants or workOverTime; the
     * caller's transformer receives the detail and can read them.
     */
    public static class GridShiftDetailDto {
        private String shiftTimeId;
        private String shiftTimeName;
        /**
         * Only the time of day matters here; the setter passes any incoming value through
         * DateCompareUtil.clearDate.
         */
        @DateTimeFormat(pattern = "HH:mm:ss")
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private Date startTime;
        @DateTimeFormat(pattern = "HH:mm:ss")
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private Date endTime;
        /**
         * Slot number within the cycle, matched against index % size in generate(). In WEEK mode,
         * 0 is the Monday of the first week.
         */
        private Integer dayIndex;
        private String jobTypeCode;
        private String jobTypeName;
        private List<EmbedBusinessDto> businesses;
        /**
         * Defaults to false when not supplied; the setter still accepts null.
         */
        private Boolean workOverTime = false;
        private Integer times;
        private Integer speed;
        private EmbedCarStaff driver;
        private List<EmbedCarStaff> assistants;

        /**
         * The only detail-level rule is a non-null dayIndex. Time and job fields are checked
         * later, per target class, during generation.
         */
        public GridShiftDetailDto validate() {
            Assert.notNull(getDayIndex(), "dayIndex不能为空");
            return this;
        }

        /**
         * Takes the shift type code but applies the same single check as validate().
         */
        public GridShiftDetailDto validate(String shiftTypeCode) {
            validate();
            return this;
        }

        public String getShiftTimeId() {
            return shiftTimeId;
        }

        public GridShiftDetailDto setShiftTimeId(String shiftTimeId) {
            this.shiftTimeId = shiftTimeId;
            return this;
        }

        public String getShiftTimeName() {
            return shiftTimeName;
        }

        public GridShiftDetailDto setShiftTimeName(String shiftTimeName) {
            this.shiftTimeName = shiftTimeName;
            return this;
        }

        public Date getStartTime() {
            return startTime;
        }

        /**
         * A null argument leaves the current value untouched rather than clearing it. Otherwise
         * the stored Date is the one from DateCompareUtil.clearDate(startTime).getTime(), not the
         * argument itself.
         */
        public GridShiftDetailDto setStartTime(Date startTime) {
            if (Objects.nonNull(startTime)) {
                this.startTime = DateCompareUtil.clearDate(startTime).getTime();
            }
            return this;
        }

        public Date getEndTime() {
            return endTime;
        }

        /**
         * Same rule as setStartTime: null is ignored, and other values pass through
         * DateCompareUtil.clearDate.
         */
        public GridShiftDetailDto setEndTime(Date endTime) {
            if (Objects.nonNull(endTime)) {
                this.endTime = DateCompareUtil.clearDate(endTime).getTime();
            }
            return this;
        }

        public Integer getDayIndex() {
            return dayIndex;
        }

        public GridShiftDetailDto setDayIndex(Integer dayIndex) {
            this.dayIndex = dayIndex;
            return this;
        }

        public String getJobTypeCode() {
            return jobTypeCode;
        }

        public GridShiftDetailDto setJobTypeCode(String jobTypeCode) {
            this.jobTypeCode = jobTypeCode;
            return this;
        }

        public String getJobTypeName() {
            return jobTypeName;
        }

        public GridShiftDetailDto setJobTypeName(String jobTypeName) {
            this.jobTypeName = jobTypeName;
            return this;
        }

        public List<EmbedBusinessDto> getBusinesses() {
            return businesses;
        }

        public GridShiftDetailDto setBusinesses(List<EmbedBusinessDto> businesses) {
            this.businesses = businesses;
            return this;
        }

        public Integer getTimes() {
            return times;
        }

        public GridShiftDetailDto setTimes(Integer times) {
            this.times = times;
            return this;
        }

        public Integer getSpeed() {
            return speed;
        }

        public GridShiftDetailDto setSpeed(Integer speed) {
            this.speed = speed;
            return this;
        }

        public EmbedCarStaff getDriver() {
            return driver;
        }

        public GridShiftDetailDto setDriver(EmbedCarStaff driver) {
            this.driver = driver;
            return this;
        }

        public List<EmbedCarStaff> getAssistants() {
            return assistants;
        }

        public GridShiftDetailDto setAssistants(List<EmbedCarStaff> assistants) {
            this.assistants = assistants;
            return this;
        }

        public Boolean getWorkOverTime() {
            return workOverTime;
        }

        public GridShiftDetailDto setWorkOverTime(Boolean workOverTime) {
            this.workOverTime = workOverTime;
            return this;
        }
    }

}
