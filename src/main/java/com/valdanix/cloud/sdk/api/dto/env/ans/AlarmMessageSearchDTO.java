/*
 * Carries the search criteria for a paged query of alarm messages: tenant, paging and sort
 * settings, a time window, alarm codes and sources, dispose and punish flags, overdue data and
 * sets of unit and division ids. It can be filled through Lombok-generated setters or assembled
 * with the nested Builder, whose values the private constructor copies across. Every field may
 * stay null, and no check is made on any value.
 */
package com.valdanix.cloud.sdk.api.dto.env.ans;

import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. The private
 * constructor below relies on these generated setters.
 */
@Data
public class AlarmMessageSearchDTO {

    private String tenantId;

    private Integer pageNumber;

    private Integer pageSize;

    private String sortField;

    private String sort;

    private Date startTime;

    private Date endTime;

    private List<String> alarmCodes;

    private List<String> alarmSources;

    private Boolean disposed;

    private String disposeUserId;

    private String disposeTypeCodes;

    private Integer beginDuration;

    private Integer endDuration;

    private Boolean punishStatus;

    /**
     * 是否超期
     */
    private Boolean overdue;
    /**
     * 超期时间
     */
    private Long overdueTime;

    /**
     * 报警信息来源类型
     */
    private Set<String> alarmSourceTypeList;

    /**
     * 所属单位
     */
    private Set<String> manageUnitIdList;

    /**
     * 管行政单位
     */
    private Set<String> accUnitIdList;

    /**
     * 管辖范围
     */
    private Set<String> divisionIdList;

    /**
     * Declaring the builder constructor stops Java from supplying a default constructor and stops
     * Lombok from generating one. This explicit no-arg constructor keeps plain instantiation,
     * followed by setter calls, possible.
     */
    public AlarmMessageSearchDTO(){}

    /**
     * Copies all 21 builder fields through the setters. Lists, Sets and Dates are assigned by
     * reference, not copied. For example, adding a code to the list passed to alarmCodes after
     * build() also changes this DTO's alarmCodes.
     */
    private AlarmMessageSearchDTO(Builder builder) {
        setTenantId(builder.tenantId);
        setPageNumber(builder.pageNumber);
        setPageSize(builder.pageSize);
        setSortField(builder.sortField);
        setSort(builder.sort);
        setStartTime(builder.startTime);
        setEndTime(builder.endTime);
        setAlarmCodes(builder.alarmCodes);
        setAlarmSources(builder.alarmSources);
        setDisposed(builder.disposed);
        setDisposeUserId(builder.disposeUserId);
        setDisposeTypeCodes(builder.disposeTypeCodes);
        setBeginDuration(builder.beginDuration);
        setEndDuration(builder.endDuration);
        setPunishStatus(builder.punishStatus);
        setOverdue(builder.overdue);
        setOverdueTime(builder.overdueTime);
        setAlarmSourceTypeList(builder.alarmSourceTypeList);
        setManageUnitIdList(builder.manageUnitIdList);
        setAccUnitIdList(builder.accUnitIdList);
        setDivisionIdList(builder.divisionIdList);
    }

    /**
     * Each call returns a fresh Builder with every field null. Unset criteria therefore reach the
     * DTO as null.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Mirrors the DTO's fields one for one. A new DTO field needs a field here, a setter method
     * and a line in the private constructor. Without all three, built objects leave it null.
     */
    public static final class Builder {
        private String tenantId;
        private Integer pageNumber;
        private Integer pageSize;
        private String sortField;
        private String sort;
        private Date startTime;
        private Date endTime;
        private List<String> alarmCodes;
        private List<String> alarmSources;
        private Boolean disposed;
        private String disposeUserId;
        private String disposeTypeCodes;
        private Integer beginDuration;
        private Integer endDuration;
        private Boolean punishStatus;
        private Boolean overdue;
        private Long overdueTime;
        private Set<String> alarmSourceTypeList;
        private Set<String> manageUnitIdList;
        private Set<String> accUnitIdList;
        private Set<String> divisionIdList;

        /**
         * Being private, this constructor forces callers to go through
         * AlarmMessageSearchDTO.builder().
         */
        private Builder() {
        }

        /**
         * Like every setter here, it overwrites the stored value and returns this for chaining.
         * Calling it twice keeps the last value, and passing null clears the field.
         */
        public Builder tenantId(String val) {
            tenantId = val;
            return this;
        }

        public Builder pageNumber(Integer val) {
            pageNumber = val;
            return this;
        }

        public Builder pageSize(Integer val) {
            pageSize = val;
            return this;
        }

        public Builder sortField(String val) {
            sortField = val;
            return this;
        }

        public Builder sort(String val) {
            sort = val;
            return this;
        }

        public Builder startTime(Date val) {
            startTime = val;
            return this;
        }

        public Builder endTime(Date val) {
            endTime = val;
            return this;
        }

        public Builder alarmCodes(List<String> val) {
            alarmCodes = val;
            return this;
        }

        public Builder alarmSources(List<String> val) {
            alarmSources = val;
            return this;
        }

        public Builder disposed(Boolean val) {
            disposed = val;
            return this;
        }

        public Builder disposeUserId(String val) {
            disposeUserId = val;
            return this;
        }

        public Builder disposeTypeCodes(String val) {
            disposeTypeCodes = val;
            return this;
        }

        public Builder beginDuration(Integer val) {
            beginDuration = val;
            return this;
        }

        public Builder endDuration(Integer val) {
            endDuration = val;
            return this;
        }

        public Builder punishStatus(Boolean val) {
            punishStatus = val;
            return this;
        }

        public Builder overdue(Boolean val) {
            overdue = val;
            return this;
        }

        public Builder overdueTime(Long val) {
            overdueTime = val;
            return this;
        }

        public Builder alarmSourceTypeList(Set<String> val) {
            alarmSourceTypeList = val;
            return this;
        }

        public Builder manageUnitIdList(Set<String> val) {
            manageUnitIdList = val;
            return this;
        }

        public Builder accUnitIdList(Set<String> val) {
            accUnitIdList = val;
            return this;
        }

        public Builder divisionIdList(Set<String> val) {
            divisionIdList = val;
            return this;
        }

        /**
         * May be called more than once. Each call yields a separate DTO, but these DTOs share the
         * same collection and Date objects. For instance, two DTOs built after one divisionIdList
         * call hold the same Set.
         */
        public AlarmMessageSearchDTO build() {
            return new AlarmMessageSearchDTO(this);
        }
    }
}
