/*
 * Carries a request to expand a repeating shift template into dated shift records for a list of
 * shift objects. Callers can run prepare to adjust fields, then validate, which asserts the
 * required fields before running an optional extra check. generate does not validate on its own.
 * It picks week or day mode from cycleUnit, walks every calendar day from startDate to endDate
 * inclusive, and maps each day to a slot in a cycle of cycleTotal weeks or days. For each detail
 * in that slot and each shift object it builds one GeneralShiftInfo, which an optional transformer
 * can amend.
 */
package com.valdanix.cloud.pbgl.dto.param;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.dto.BaseDto;
import com.valdanix.cloud.pbgl.enums.ShiftCycleUnitEnum;
import com.valdanix.cloud.pbgl.model.GeneralShiftInfo;
import com.valdanix.cloud.pbgl.util.DateCompareUtil;
import com.valdanix.cloud.pbgl.util.function.TeConsumer;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.springframework.util.Assert;

/**
 * Description: 通用排班生成信息
 */
public class GeneralShiftGridDto extends BaseDto {

    /**
     * 排班开始日期 格式(yyyy-MM-dd)
     */
    @ApiModelProperty(value = "排班开始日期(yyyy-MM-dd)", example = "2017-01-01", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDate;
    /**
     * 排班结束日期 格式(yyyy-MM-dd)
     */
    @ApiModelProperty(value = "排班结束日期(yyyy-MM-dd)", example = "2017-03-01", required = true)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date      endDate            ;

    /**
     * 排班对象
     */
    @ApiModelProperty(value = "排班对象", required = true)
    private List<GridShiftObjectDto> shiftObjects;

    /**
     * 排班类别id
     */
    @ApiModelProperty(value = "排班类别id", required = true)
    private String shiftTypeId;

    /**
     * 排班周期单位
     */
    @ApiModelProperty(value = "排班周期(Week/Day)", example = "Week", required = true)
    private String  cycleUnit;
    /**
     * 排班周期单位数量
     */
    @ApiModelProperty(value = "排班周期总数", example = "1", required = true)
    private Integer cycleTotal;
    /**
     * 排班详情
     */
    @ApiModelProperty(value = "排班详情", required = true)
    private List<GridShiftDetailDto> details;

    /**
     * 自定义准备排班数据
     */
    public GeneralShiftGridDto prepare(Consumer<GeneralShiftGridDto> prepareFunction) {
        // A null hook is skipped. The hook works on this instance, so whatever it sets is what
        // validate and generate read later.
        if (Objects.nonNull(prepareFunction)) {
            prepareFunction.accept(this);
        }
        return this;
    }

    /**
     * 自定义添加校验
     */
    public GeneralShiftGridDto validate(Consumer<GeneralShiftGridDto> validateFunction) {
        // The built-in checks run before the custom hook, so the hook can rely on the required
        // fields being present and cycleTotal being positive. Each failed Spring Assert throws
        // IllegalArgumentException with its message, stopping at the first failure.
        this.validate();
        if (Objects.nonNull(validateFunction)) {
            validateFunction.accept(this);
        }
        return this;
    }

    private void validate() {
        // tenantId is inherited from BaseDto and is copied onto every generated record.
        Assert.hasText(this.getTenantId(), "tenantId不能为空");
        Assert.hasText(this.getShiftTypeId(), "shiftTypeId不能为空");
        Assert.hasText(this.getCycleUnit(), "cycleUnit不能为空");
        Assert.notNull(this.getCycleTotal(), "cycleTotal不能为空");
        // cycleTotal becomes the modulus in generate, so a zero would make index % size throw
        // ArithmeticException.
        Assert.isTrue(this.getCycleTotal() > 0, "cycleTotal必须大于0");
        Assert.notNull(this.getStartDate(), "startDate不能为空");
        Assert.notNull(this.getEndDate(), "endDate不能为空");
        Assert.notEmpty(this.getDetails(), "details不能为空");
        Assert.notEmpty(this.getShiftObjects(), "shiftObjects不能为空");
        // Equal dates pass, so a one-day range yields a single day of records. Here cycleUnit is
        // only checked for text, not for naming a known unit.
        Assert.isTrue(this.getStartDate().before(this.getEndDate()) || this.getStartDate().equals(this.getEndDate()), "开始时间必须小于等于结束时间");

        // The nested checks run after both lists are known to be non-empty. A null element in
        // either list fails with NullPointerException at the method reference call.
        this.getDetails().forEach(GridShiftDetailDto::validate);
        this.getShiftObjects().forEach(GridShiftObjectDto::validate);
    }

    /**
     * 生成排班信息列表
     */
    public List<GeneralShiftInfo> generate() {
        return this.generate(null);
    }

    /**
     * 生成排班信息列表
     */
    public List<GeneralShiftInfo> generate(TeConsumer<GeneralShiftGridDto, GridShiftDetailDto, GeneralShiftInfo> specialTransformer) {
        // cycleUnit is compared case-sensitively with the enum keys. Any other text makes generate
        // return an empty, unmodifiable list and raise no error.
        if (ShiftCycleUnitEnum.WEEK.getKey().equals(this.getCycleUnit())) {
            return this.generateWeek(specialTransformer);
        }
        if (ShiftCycleUnitEnum.DAY.getKey().equals(this.getCycleUnit())) {
            return this.generateDay(specialTransformer);
        }
        return Collections.emptyList();
    }

    private List<GeneralShiftInfo> generateWeek(TeConsumer<GeneralShiftGridDto, GridShiftDetailDto, GeneralShiftInfo> specialTransformer) {
        // Week mode uses cycleTotal weeks of 7 slots each, so cycleTotal 2 gives slots 0 to 13,
        // and detail dayIndex values are expected in that range.
        int cycleSize = this.getCycleTotal() * 7;
        // Joda's getDayOfWeek numbers Monday 1 to Sunday 7, so a Wednesday start gives index 2.
        // The cycle is anchored to the Monday of the start week: with a 2-week cycle the first day
        // uses slot 2 and the following Monday uses slot 7.
        LocalDate startDate = new LocalDate(this.getStartDate());
        // 星期一对应索引0
        int index = startDate.getDayOfWeek() - 1;
        return this.generate(index, cycleSize, specialTransformer);
    }

    private List<GeneralShiftInfo> generateDay(TeConsumer<GeneralShiftGridDto, GridShiftDetailDto, GeneralShiftInfo> specialTransformer) {
        // Day mode always starts at slot 0 on startDate, whatever the weekday. With cycleTotal 3
        // the days map to slots 0, 1, 2, 0, 1 and so on.
        return this.generate(0, this.getCycleTotal(), specialTransformer);
    }

    /**
     * Shared loop for both modes: index is the slot of startDate and size is the cycle length in
     * days. Records come out ordered by day, then by detail order within the slot, then by shift
     * object order. Each day gives (details in the slot) × (objects) records.
     */
    private List<GeneralShiftInfo> generate(int index, int size, TeConsumer<GeneralShiftGridDto, GridShiftDetailDto, GeneralShiftInfo> specialTransformer) {
        List<GridShiftDetailDto> details = this.getDetails();
        List<GeneralShiftInfo> shiftInfoDtoList = new ArrayList<>();
        // 排班信息按照dayIndex分组
        Map<Integer, List<GridShiftDetailDto>> detailMap = details.stream().collect(Collectors.groupingBy(GridShiftDetailDto::getDayIndex));
        List<GridShiftObjectDto> shiftObjectDtoList = this.getShiftObjects();
        // Joda converts both Dates to local dates in the JVM default time zone, and the times
        // below are read the same way.
        LocalDate startDate = new LocalDate(this.getStartDate());
        LocalDate endDate = new LocalDate(this.getEndDate());

        // The end date is inclusive.
        while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
            // 当天在排班周期中对应的序号
            int i = index % size;
            List<GridShiftDetailDto> dayDetailList = detailMap.get(i);
            // A slot with no details is a day with no records. The loop still advances index, so
            // later days stay aligned with the cycle.
            if (dayDetailList == null) {
                dayDetailList = Collections.emptyList();
            }
            for (GridShiftDetailDto d : dayDetailList) {
                for (GridShiftObjectDto o : shiftObjectDtoList) {
                    GeneralShiftInfo shiftInfo = new GeneralShiftInfo();
                    shiftInfo.setTenantId(this.getTenantId());
                    shiftInfo.setShiftTypeId(this.getShiftTypeId());
                    shiftInfo.setShiftObjId(o.getShiftObjId());
                    shiftInfo.setShiftObjName(o.getShiftObjName());
                    shiftInfo.setShiftObjDeptId(o.getShiftObjDeptId());
                    shiftInfo.setShiftObjDeptName(o.getShiftObjDeptName());
                    shiftInfo.setShiftTimeId(d.getShiftTimeId());
                    shiftInfo.setShiftTimeName(d.getShiftTimeName());
                    shiftInfo.setExtendedFields(d.getExtendedFields()                                                                   );
                    // Places the detail's time of day on the current calendar day; only the time
                    // part of the stored startTime is used.
                    shiftInfo.setStartTime(startDate.toDateTime(new LocalTime(d.getStartTime())).toDate());
                    // When crossDay is true the end moves to the next calendar day. A 22:00 to
                    // 06:00 shift on 1 March ends at 06:00 on 2 March. A null crossDay counts as
                    // false.
                    shiftInfo.setEndTime(startDate.plusDays(Boolean.TRUE.equals(d.getCrossDay()) ? 1 : 0).toDateTime(new LocalTime(d.getEndTime())).toDate());

                    // 设置特殊属性
                    if (Objects.nonNull(specialTransformer)) {
                        // The transformer runs after every standard field is set, so it can
                        // override any of them. It receives this request, the current detail and
                        // the record.
                        specialTransformer.accept(this, d, shiftInfo);
                    }
                    shiftInfoDtoList.add(shiftInfo);
                }
            }

            // LocalDate is immutable, so the result of plusDays must be reassigned.
            startDate = startDate.plusDays(1);
            index++;
        }

        // Empty when no day in the range falls on a slot that has details.
        return shiftInfoDtoList;
    }

    public List<GridShiftDetailDto> getDetails() {
        return details;
    }

    public GeneralShiftGridDto setDetails(List<GridShiftDetailDto> details) {
        this.details = details;
        return this;
    }

    public Date getStartDate() {
        return startDate   ;
    }

    public GeneralShiftGridDto setStartDate(Date startDate) {
        this.startDate = startDate;
        return this          ;
    }

    public Date getEndDate() {
        return endDate     ;
    }

    public GeneralShiftGridDto setEndDate(Date endDate) {
        this.endDate = endDate;
        return this        ;
    }

    public List<GridShiftObjectDto> getShiftObjects() {
        return shiftObjects;
    }

    public GeneralShiftGridDto setShiftObjects(List<GridShiftObjectDto> shiftObjects) {
        this.shiftObjects = shiftObjects;
        return this   ;
    }

    public String getCycleUnit() {
        return cycleUnit  ;
    }

    public GeneralShiftGridDto setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this     ;
    }

    public Integer getCycleTotal() {
        return cycleTotal ;
    }

    public GeneralShiftGridDto setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this    ;
    }

    public String getShiftTypeId() {
        return shiftTypeId  ;
    }

    public GeneralShiftGridDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this  ;
    }

    /**
     * One shift object. Every generated record copies its four fields, and validate requires all
     * four to have text.
     */
    public static class GridShiftObjectDto {
        /**
         * 排班对象id
         */
        @ApiModelProperty(value = "排班对象id", required = true)
        private String shiftObjId;
        /**
         * 排班对象名称
         */
        @ApiModelProperty(value = "排班对象名称", required = true)
        private String shiftObjName;
        /**
         * 排班对象机构id
         */
        @ApiModelProperty(value = "排班对象机构id", required = true)
        private String shiftObjDeptId;
        /**
         * 排班对象机构名称
         */
        @ApiModelProperty(value = "排班对象机构名称", required = true)
        private String shiftObjDeptName;

        public GridShiftObjectDto validate() {
            Assert.hasText(this.shiftObjId, "shiftObjId不能为空");
            Assert.hasText(this.shiftObjName, "shiftObjName不能为空");
            Assert.hasText(this.shiftObjDeptId, "shiftObjDeptId不能为空");
            Assert.hasText(this.shiftObjDeptName, "shiftObjDeptName不能为空");
            return this;
        }

        public String getShiftObjId() {
            return shiftObjId   ;
        }

        public GridShiftObjectDto setShiftObjId(String shiftObjId) {
            this.shiftObjId = shiftObjId;
            return this       ;
        }

        public String getShiftObjName() {
            return shiftObjName  ;
        }

        public GridShiftObjectDto setShiftObjName(String shiftObjName) {
            this.shiftObjName = shiftObjName;
            return this        ;
        }

        public String getShiftObjDeptId() {
            return shiftObjDeptId   ;
        }

        public GridShiftObjectDto setShiftObjDeptId(String shiftObjDeptId) {
            this.shiftObjDeptId = shiftObjDeptId;
            return this           ;
        }

        public String getShiftObjDeptName() {
            return shiftObjDeptName  ;
        }

        public GridShiftObjectDto setShiftObjDeptName(String shiftObjDeptName) {
            this.shiftObjDeptName = shiftObjDeptName;
            return this            ;
        }
    }

    /**
     * One shift in the template. Several details can share a dayIndex, giving several records for
     * each object on each matching day.
     */
    public static class GridShiftDetailDto {
        /**
         * 排班时间段id
         */
        @ApiModelProperty(value = "排班时间段id", required = true)
        private String  shiftTimeId;
        /**
         * 排班时间段名称
         */
        @ApiModelProperty(value = "排班时间段名称", required = true)
        private String  shiftTimeName;
        /**
         * 上班时间 格式(HH:mm:ss)
         */
        @ApiModelProperty(value = "上班时间(HH:mm:ss)", example = "13:00:00")
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private Date    startTime   ;
        /**
         * 下班时间 格式(HH:mm:ss)
         */
        @ApiModelProperty(value = "下班时间(HH:mm:ss)", example = "17:00:00")
        @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
        private Date    endTime     ;
        /**
         * 一天对应的序号(从0开始)
         */
        @ApiModelProperty(value = "一天对应的序号(从0开始)", required = true)
        private Integer dayIndex    ;

        /**
         * 扩展参数
         */
        @ApiModelProperty(value = "扩展参数")
        private Map<String, Object> extendedFields;
        /**
         * 是否跨天
         */
        @ApiModelProperty(value = "是否跨天")
        private Boolean crossDay;

        /**
         * Only dayIndex is required. Times, names and crossDay are not checked here, although
         * generate uses the times and crossDay.
         */
        public GridShiftDetailDto validate() {
            Assert.notNull(this.getDayIndex(), "dayIndex不能为空");

            return this;
        }

        public String getShiftTimeId() {
            return shiftTimeId ;
        }

        public GridShiftDetailDto setShiftTimeId(String shiftTimeId) {
            this.shiftTimeId = shiftTimeId;
            return this            ;
        }

        public String getShiftTimeName() {
            return shiftTimeName  ;
        }

        public GridShiftDetailDto setShiftTimeName(String shiftTimeName) {
            this.shiftTimeName = shiftTimeName;
            return this             ;
        }

        public Date getStartTime() {
            return startTime       ;
        }

        public GridShiftDetailDto setStartTime(Date startTime) {
            // A null argument is ignored and the current value stays, so this setter cannot clear
            // the field. A non-null value is passed through DateCompareUtil.clearDate before it is
            // stored.
            if (Objects.nonNull(startTime)) {
                this.startTime = DateCompareUtil.clearDate(startTime).getTime();
            }
            return this             ;
        }

        public Date getEndTime() {
            return endTime         ;
        }

        public GridShiftDetailDto setEndTime(Date endTime) {
            // Handled the same way as setStartTime: null is ignored and other values go through
            // DateCompareUtil.clearDate.
            if (Objects.nonNull(endTime)) {
                this.endTime = DateCompareUtil.clearDate(endTime).getTime();
            }
            return this           ;
        }

        public Integer getDayIndex() {
            return dayIndex       ;
        }

        public GridShiftDetailDto setDayIndex(Integer dayIndex) {
            this.dayIndex = dayIndex;
            return this            ;
        }

        public Map<String, Object> getExtendedFields() {
            return extendedFields  ;
        }

        public GridShiftDetailDto setExtendedFields(Map<String, Object> extendedFields) {
            this.extendedFields = extendedFields;
            return this                  ;
        }

        public Boolean getCrossDay() {
            return crossDay       ;
        }

        public GridShiftDetailDto setCrossDay(Boolean crossDay) {
            this.crossDay = crossDay;
            return this      ;
        }
    }
}
