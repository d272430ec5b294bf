/*
 * Holds attendance-record search criteria as a mutable bean whose getters, setters, equals,
 * hashCode and toString come from Lombok's @Data. Most field names pair a column with an operator
 * suffix such as Eq, Ne, Like, In, Lt, Lte, Gt or Gte.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import lombok.Data;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Date;

@Data
public class AttendanceRecordDaoSearchDTO {
    private String tenantIdEq;
    /**
     * The Gte and Lte fields work as lower and upper bounds of one range on day dates, which carry
     * no time of day.
     */
    private LocalDate dayDateGte;
    private LocalDate dayDateLte;
    private String shiftIdEq;
    private Collection<String> shiftIdIn;
    private Collection<String> shiftTimeIdIn;
    private String staffIdEq;
    private String staffNameLike;
    private Collection<String> staffIdIn;
    private String shiftClockWayEq;
    private Collection<String> idIn;
    private String deptIdEq;
    private Collection<String> deptIdIn;
    private String parentDeptIdEq;
    private Collection<String> parentDeptIdIn;
    private String clockInStatusCodeEq;
    private String clockOutStatusCodeEq;
    private String clockInStatusCodeNe;
    private String clockOutStatusCodeNe;
    private Collection<String> clockStatusCodeIn;
    private Integer validDurationPercentLt;
    private Integer validDurationPercentLte;
    private Integer validDurationPercentGt;
    private Integer validDurationPercentGte;
    private Integer validDurationEq;
    private Collection<String> clockWorkElementIdIn;
    private Collection<String> shiftWorkElementIdIn;
    /**
     * Unlike the day bounds, these use java.util.Date, so they carry a time of day.
     */
    private Date startTimeGte;
    private Date startTimeLte;
    private Date shiftStartTimeGte;
    private Date shiftStartTimeLte;
    private Boolean hasPostEq;
    private Boolean hasChangedEq;
    private Long lateTimeGte;
    private Long lateTimeLte;
    private Long earlyTimeGte;
    private Long earlyTimeLte;
    /**
     * Unlike the other fields, this name has no operator suffix.
     */
    private String attendanceStatusType;
}
