/*
 * Carries one day of a shift template between the web layer and the ShiftTemplateDetail entity.
 * transferToEntity copies matching properties with Spring BeanUtils, passes the start and end
 * times through DateCompareUtil.clearDate, rebuilds businesses as EmbedBusiness values and derives
 * the shift type name from ShiftTypeEnum. transferFromEntity does the reverse and always sets a
 * non-null businesses list. ShiftTemplateInfoDto validates each detail and fills in the template's
 * shift type before converting, relying on the fluent setters that return this.
 */
package com.valdanix.cloud.pbgl.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.pbgl.enums.ShiftTypeEnum;
import com.valdanix.cloud.pbgl.model.EmbedBusiness;
import com.valdanix.cloud.pbgl.model.EmbedCarStaff;
import com.valdanix.cloud.pbgl.model.ShiftTemplateDetail;
import com.valdanix.cloud.pbgl.util.DateCompareUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.util.Assert;

public class ShiftTemplateDetailDto extends BaseDto<ShiftTemplateDetailDto> {


    private String shiftTemplateInfoId;

    private String shiftTypeCode;

    private String shiftTypeName;

    private String shiftTimeId;

    private String shiftTimeName;

    /**
     * Bound and serialized as hours, minutes and seconds only, with JSON in the GMT+8 zone.
     * transferToEntity does not copy it directly but passes it through DateCompareUtil.clearDate.
     */
    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    @DateTimeFormat(pattern = "HH:mm:ss")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    private String jobTypeCode;

    private String jobTypeName;

    //--------------周期 ---start-------//
    private List<EmbedBusinessDto> businesses;

    private String cycleUnit;

    /**
     * validate does not check cycleTotal, while it does require cycleNum.
     */
    private Integer cycleTotal;
    private Integer cycleNum;

    private String dayName;

    private Integer dayIndex;
    //--------------周期 ---end-------//

    //--------------巡查属性 ---start-------//
    private Integer times;
    private Integer speed;
    //--------------巡查属性 ---end-------//


    private EmbedCarStaff driver;

    /**
     * BeanUtils copies this as the same list reference in both directions, not element by element,
     * as long as the other side has a property with a matching name and an assignable type.
     */
    private List<EmbedCarStaff> assistants;


    public ShiftTemplateDetail transferToEntity() {
        ShiftTemplateDetail entity = new ShiftTemplateDetail();
        // Properties with matching names and assignable types are copied by reference. The two
        // times and businesses are left out because they are converted separately below.
        BeanUtils.copyProperties(this, entity, "startTime", "endTime", "businesses");

        // A null start or end time leaves the entity's value unset. Otherwise the stored value is
        // the time of the Calendar returned by DateCompareUtil.clearDate.
        if (Objects.nonNull(this.getStartTime())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.getStartTime());
            entity.setStartTime(DateCompareUtil.clearDate(calendar).getTime());
        }
        if (Objects.nonNull(this.getEndTime())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.getEndTime());
            entity.setEndTime(DateCompareUtil.clearDate(calendar).getTime());
        }

        // A null or empty businesses list leaves the entity's businesses unset. Otherwise each
        // item becomes a new EmbedBusiness that holds only its id and name.
        if (CollectionUtils.isNotEmpty(getBusinesses())) {
            entity.setBusinesses(getBusinesses().stream().map(dto -> new EmbedBusiness(dto.getId(), dto.getName())).collect(Collectors.toList()));
        }
        // The shift type name is always recomputed from the code, and any shiftTypeName on this
        // DTO is ignored. An unknown code stores the literal error text as the name instead of
        // failing.
        entity.setShiftTypeCode(this.getShiftTypeCode());
        return entity.setShiftTypeName(ShiftTypeEnum.getValueByKey(this.getShiftTypeCode()).orElse("shiftTypeCode不正确"));
    }

    /**
     * Checks only the per-day position fields and returns this for chaining.
     * ShiftTemplateInfoDto.validate calls it on every detail, and the first null field throws
     * IllegalArgumentException.
     */
    public ShiftTemplateDetailDto validate() {
        Assert.notNull(this.getDayName(), "dayName不能为空");
        Assert.notNull(this.getCycleNum(), "cycleNum不能为空");
        Assert.notNull(this.getDayIndex(), "dayIndex不能为空");

        return this;
    }


    /**
     * detailList must be non-null because it is streamed directly; ShiftTemplateInfoDto calls this
     * only with a non-empty list.
     */
    public static List<ShiftTemplateDetailDto> transferFromEntityList(List<ShiftTemplateDetail> detailList) {

        return detailList.stream().map(ShiftTemplateDetailDto::transferFromEntity).collect(Collectors.toList());
    }

    public static ShiftTemplateDetailDto transferFromEntity(ShiftTemplateDetail detail) {
        ShiftTemplateDetailDto dto = new ShiftTemplateDetailDto();
        // Businesses are left out of the bean copy because the entity and the DTO use different
        // element types. They are rebuilt as EmbedBusinessDto by id and name, or set to an
        // immutable empty list, so the result never holds null there.
        BeanUtils.copyProperties(detail, dto, "businesses");

        List<EmbedBusiness> businesses = detail.getBusinesses();
        if (CollectionUtils.isNotEmpty(businesses)) {
            dto.setBusinesses(businesses.stream().map(b -> new EmbedBusinessDto(b.getId(), b.getName())).collect(Collectors.toList()));
        } else {
            dto.setBusinesses(Collections.emptyList());
        }
        return dto;
    }

    public String getShiftTemplateInfoId() {
        return shiftTemplateInfoId;
    }

    public String getShiftTypeCode() {
        return shiftTypeCode;
    }

    /**
     * ShiftTemplateInfoDto.transferToDetailEntityList chains this with setShiftTypeName and
     * transferToEntity, replacing the detail's own code with the template's.
     */
    public ShiftTemplateDetailDto setShiftTypeCode(String shiftTypeCode) {
        this.shiftTypeCode = shiftTypeCode;
        return this;
    }

    public String getShiftTypeName() {
        return shiftTypeName;
    }

    public ShiftTemplateDetailDto setShiftTypeName(String shiftTypeName) {
        this.shiftTypeName = shiftTypeName;
        return this;
    }

    public ShiftTemplateDetailDto setShiftTemplateInfoId(String shiftTemplateInfoId) {
        this.shiftTemplateInfoId = shiftTemplateInfoId;
        return this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public ShiftTemplateDetailDto setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public ShiftTemplateDetailDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public ShiftTemplateDetailDto setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public ShiftTemplateDetailDto setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return this;
    }

    public String getJobTypeCode() {
        return jobTypeCode;
    }

    public ShiftTemplateDetailDto setJobTypeCode(String jobTypeCode) {
        this.jobTypeCode = jobTypeCode;
        return this;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public ShiftTemplateDetailDto setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
        return this;
    }

    public List<EmbedBusinessDto> getBusinesses() {
        return businesses;
    }

    public ShiftTemplateDetailDto setBusinesses(List<EmbedBusinessDto> businesses) {
        this.businesses = businesses;
        return this;
    }

    public String getCycleUnit() {
        return cycleUnit;
    }

    public ShiftTemplateDetailDto setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this;
    }

    public Integer getCycleNum() {
        return cycleNum;
    }

    public ShiftTemplateDetailDto setCycleNum(Integer cycleNum) {
        this.cycleNum = cycleNum;
        return this;
    }

    public String getDayName() {
        return dayName;
    }

    public ShiftTemplateDetailDto setDayName(String dayName) {
        this.dayName = dayName;
        return this;
    }

    public Integer getDayIndex() {
        return dayIndex;
    }

    public ShiftTemplateDetailDto setDayIndex(Integer dayIndex) {
        this.dayIndex = dayIndex;
        return this;
    }

    public Integer getCycleTotal() {
        return cycleTotal;
    }

    public ShiftTemplateDetailDto setCycleTotal(Integer cycleTotal) {
        this.cycleTotal = cycleTotal;
        return this;
    }

    public Integer getTimes() {
        return times;
    }

    public ShiftTemplateDetailDto setTimes(Integer times) {
        this.times = times;
        return this;
    }

    public Integer getSpeed() {
        return speed;
    }

    public ShiftTemplateDetailDto setSpeed(Integer speed) {
        this.speed = speed;
        return this;
    }

    public EmbedCarStaff getDriver() {
        return driver;
    }

    public ShiftTemplateDetailDto setDriver(EmbedCarStaff driver) {
        this.driver = driver;
        return this;
    }

    public List<EmbedCarStaff> getAssistants() {
        return assistants;
    }

    public ShiftTemplateDetailDto setAssistants(List<EmbedCarStaff> assistants) {
        this.assistants = assistants;
        return this;
    }
}
