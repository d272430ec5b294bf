/*
 * Holds a shift record for a road task: who is scheduled and in which department, shift type and
 * time slot, the start and end instants and the day. It also holds times, speed, the work type and
 * embedded business entries. The accessors are written by hand, and most setters return this so
 * calls can chain. setCrossDay, setOperateUserId, setOperateUserName, setExtendedFields and
 * setDate return void, so a chain must end before any of them. The class declares no equals or
 * hashCode, so two instances compare by identity.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Java serialization of an instance also serializes businesses and extendedFields, so the list
 * elements and map values must be serializable too; the static logger is not part of the
 * serialized state.
 */
public class GeneralShiftRoadDto implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(GeneralShiftRoadDto.class);

    private String id;

    private String tenantId;

    private String shiftObjId;

    private String shiftObjName;

    private String shiftObjDeptId;

    private String shiftObjDeptName;

    private String shiftTypeId;

    private String shiftTimeId;

    private String shiftTimeName;

    /**
     * Unlike the response DTO, start and end are written with the full date and time in GMT+8, so
     * an instant at 2000-01-01 01:00 UTC prints as 2000-01-01 09:00:00.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    private Boolean crossDay;

    private String comment;

    /**
     * Only the day survives Jackson output, after the shift to GMT+8: an instant at 2017-03-05
     * 18:00 UTC prints as 2017-03-06.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date date;
    /**
     * Boxed like speed, so an unset count stays null rather than zero; callers that unbox it must
     * check for null first.
     */
    private Integer times;
    private Double speed;
    private String workTypeId;
    private String workTypeName;

    /**
     * The getter hands out this same list reference, so changes a caller makes to the list show up
     * in the DTO; it stays null until setBusinesses is given a list.
     */
    private List<EmbedBusinessDto> businesses;
    @ApiModelProperty("拓展字段")
    private Map<String, Object> extendedFields;

    private String operateUserId;

    private String operateUserName;


    public Boolean getCrossDay() {
        return crossDay;
    }

    public void setCrossDay(Boolean crossDay) {
        this.crossDay = crossDay;
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    /**
     * Returns the stored map itself, not a copy, so callers share its entries and can change them.
     */
    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }

    public void setExtendedFields(Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this so that setters can chain, e.g. new
     * GeneralShiftRoadDto().setId(id).setTenantId(tenantId).
     */
    public GeneralShiftRoadDto setId(String id) {
        this.id = id;
        return this;
    }

    public String getTenantId() {
        return tenantId;
    }

    public GeneralShiftRoadDto setTenantId(String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getShiftObjId() {
        return shiftObjId;
    }

    public GeneralShiftRoadDto setShiftObjId(String shiftObjId) {
        this.shiftObjId = shiftObjId;
        return this;
    }

    public String getShiftObjName() {
        return shiftObjName;
    }

    public GeneralShiftRoadDto setShiftObjName(String shiftObjName) {
        this.shiftObjName = shiftObjName;
        return this;
    }

    public String getShiftObjDeptId() {
        return shiftObjDeptId;
    }

    public GeneralShiftRoadDto setShiftObjDeptId(String shiftObjDeptId) {
        this.shiftObjDeptId = shiftObjDeptId;
        return this;
    }

    public String getShiftObjDeptName() {
        return shiftObjDeptName;
    }

    public GeneralShiftRoadDto setShiftObjDeptName(String shiftObjDeptName) {
        this.shiftObjDeptName = shiftObjDeptName;
        return this;
    }

    public String getShiftTypeId() {
        return shiftTypeId;
    }

    public GeneralShiftRoadDto setShiftTypeId(String shiftTypeId) {
        this.shiftTypeId = shiftTypeId;
        return this;
    }

    public String getShiftTimeId() {
        return shiftTimeId;
    }

    public GeneralShiftRoadDto setShiftTimeId(String shiftTimeId) {
        this.shiftTimeId = shiftTimeId;
        return this;
    }

    public String getShiftTimeName() {
        return shiftTimeName;
    }

    public GeneralShiftRoadDto setShiftTimeName(String shiftTimeName) {
        this.shiftTimeName = shiftTimeName;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public GeneralShiftRoadDto setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public GeneralShiftRoadDto setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public GeneralShiftRoadDto setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Unlike most setters here it returns void, so it must be called as its own statement rather
     * than inside a setter chain.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getTimes() {
        return times;
    }

    public GeneralShiftRoadDto setTimes(Integer times) {
        this.times = times;
        return this;
    }

    public Double getSpeed() {
        return speed;
    }

    public GeneralShiftRoadDto setSpeed(Double speed) {
        this.speed = speed;
        return this;
    }

    public String getWorkTypeId() {
        return workTypeId;
    }

    public GeneralShiftRoadDto setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
        return this;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public GeneralShiftRoadDto setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
        return this;
    }

    public List<EmbedBusinessDto> getBusinesses() {
        return businesses;
    }

    public GeneralShiftRoadDto setBusinesses(List<EmbedBusinessDto> businesses) {
        this.businesses = businesses;
        return this;
    }
}
