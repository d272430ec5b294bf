/*
 * Carries one month of shifts entered as a table: each row is a date, and each cell pairs a shift
 * time id with the set of shift object ids assigned to it. validate checks the header fields,
 * rejects months before the current one and checks every row and cell. It throws
 * IllegalArgumentException on the first failure and otherwise returns this, so it can be chained.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.LocalDate;
import org.springframework.util.Assert;

/**
 * 申报表格请求对象
 *
 * @see #shiftTypeId 排班类型
 * @see #extendedFieldId 拓展字段
 */
public class GeneralShiftTableRequestDto {

    @ApiModelProperty(value = "排班类型ID")
    private String shiftTypeId;

    @ApiModelProperty(value = "拓展字段ID")
    private String extendedFieldId;

    @ApiModelProperty(value = "排班年月(yyyy-MM)")
    @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
    private Date yearMonth;

    /**
     * Defaults to an empty list; validate requires at least one row.
     */
    @ApiModelProperty(value = "排班列表")
    private List<RequestShiftRowDto> shifts = Lists.newArrayList();

    public GeneralShiftTableRequestDto validate() {
        Assert.hasText(shiftTypeId, "shiftTypeId不能为空");
        Assert.hasText(extendedFieldId, "extendedFieldId不能为空");
        Assert.notNull(yearMonth, "排班年月不能为空");

        // 都调整为当月的第一天后再来比较
        LocalDate requestDate = new LocalDate(yearMonth);
        LocalDate currentDate = LocalDate.now();
        // Both dates move to the first day of their month, so only year and month are compared:
        // any day of the current month passes, and any day of an earlier month fails. yearMonth is
        // parsed in GMT+8, but both LocalDate values use the JVM default zone.
        requestDate = requestDate.dayOfMonth().withMinimumValue();
        currentDate = currentDate.dayOfMonth().withMinimumValue();

        Assert.isTrue(requestDate.compareTo(currentDate) >= 0, "不能对当月之前进行排班");

        // Rejects a null or empty list before any row is read.
        Assert.notEmpty(shifts, "shifts不能为空");
        if (CollectionUtils.isNotEmpty(shifts)) {
            for (RequestShiftRowDto shift : shifts) {
                Assert.notNull(shift.getDate(), "排班日期不能为空");
                // Cells may be absent or empty. The duplicate check compares the cell count with
                // the count of distinct shift time ids: ids a, b, a give 3 against 2 and fail. Two
                // null ids also count as one distinct value and fail here, and a single null id
                // fails the text check below.
                if (CollectionUtils.isNotEmpty(shift.getCells())) {
                    // 排班班次列中ShiftTimeId不能重复
                    Assert.isTrue(shift.getCells().size() == shift.getCells().stream()
                                    .map(RequestShiftCellDto::getShiftTimeId).distinct().count(),
                            "存在重复的排班班次列");

                    for (RequestShiftCellDto cell : shift.getCells()) {
                        Assert.hasText(cell.getShiftTimeId(), "排班班次ID不能为空");
                    }
                }
            }
        }
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public void setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
    }

    public String getExtendedFieldId() {
        return extendedFieldId;
    }

    public void setExtendedFieldId(String extendedFieldId) {
        this.extendedFieldId = extendedFieldId;
    }

    public Date getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(Date yearMonth) {
        this.yearMonth = yearMonth;
    }

    public List<RequestShiftRowDto> getShifts() {
        return shifts;
    }

    public void setShifts(List<RequestShiftRowDto> shifts) {
        this.shifts = shifts;
    }

    /**
     * One table row: a date and the cells for that date.
     */
    public static class RequestShiftRowDto {
        @ApiModelProperty(value = "排班日期")
        @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
        private Date date;

        @ApiModelProperty(value = "排班单元格")
        private List<RequestShiftCellDto> cells = Lists.newArrayList();

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public List<RequestShiftCellDto> getCells() {
            return cells;
        }

        public void setCells(List<RequestShiftCellDto> cells) {
            this.cells = cells;
        }
    }

    public static class RequestShiftCellDto {
        @ApiModelProperty(value = "排班班次ID")
        private String shiftTimeId;

        /**
         * A set, so a repeated object id in one cell is kept only once.
         */
        @ApiModelProperty(value = "排班对象ID集合")
        private Set<String> shiftObjIds = Sets.newHashSet();

        public String getShiftTimeId() {
            return shiftTimeId;
        }

        public void setShiftTimeId(String shiftTimeId) {
            this.shiftTimeId = shiftTimeId;
        }

        public Set<String> getShiftObjIds() {
            return shiftObjIds;
        }

        public void setShiftObjIds(Set<String> shiftObjIds) {
            this.shiftObjIds = shiftObjIds;
        }
    }
}
