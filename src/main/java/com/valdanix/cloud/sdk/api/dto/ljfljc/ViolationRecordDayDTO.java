/*
 * Carries one record of a daily violation count as a plain mutable bean: fifteen nullable fields,
 * each with a getter and a setter, and Swagger annotations that give each field its description in
 * generated API documentation. Nothing checks or links the fields, so any mix of values, including
 * all null, is accepted, and the setters can be called in any order. Equality and hashing are by
 * value over all fifteen fields, read through the getters, and toString prints them in declaration
 * order. Two instances filled with the same data therefore compare equal and hash alike.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 违规记录日表（天）
 **/
public class ViolationRecordDayDTO {
    /**
     * Every field starts as null and stays null until its setter is called. With only the implicit
     * no-argument constructor, callers fill the object field by field.
     */
    @ApiModelProperty("id")
    private String id;
    @ApiModelProperty("数据来源")
    private String dataSource;
    @ApiModelProperty("数据来源名称")
    private String dataSourceName;
    /**
     * The date is held as a String, so no format is enforced here. Because equals compares it
     * character by character, two spellings of the same day count as different records.
     */
    @ApiModelProperty("违规日期")
    private String day;
    /**
     * Each code field is paired with a separately stored display name, as with sumType and
     * sumTypeName. Nothing keeps the two in step, and equals checks both, so a record whose name
     * differs only in wording is not equal to one with the same code.
     */
    @ApiModelProperty("汇总类型")
    private String sumType;
    @ApiModelProperty("汇总类型名称")
    private String sumTypeName;
    @ApiModelProperty("行政区划ID")
    private String divisionId;
    @ApiModelProperty("行政区划名称")
    private String divisionName;
    @ApiModelProperty("主体ID")
    private String subjectId;
    @ApiModelProperty("主体名称")
    private String subjectName;
    @ApiModelProperty("违规类型")
    private String violationType;
    @ApiModelProperty("违规类型名称")
    private String violationTypeName;
    /**
     * A boxed Integer, so an unset count is null rather than zero. equals treats null and 0 as
     * different, and hashCode folds in 43 for null but 0 for a zero count.
     */
    @ApiModelProperty("数量")
    private Integer count;
    /**
     * throwPointId and throwPointName are the last fields checked in equals and the last folded
     * into hashCode. A new field has to be added to equals, hashCode and toString together, or
     * equal records could hash differently.
     */
    @ApiModelProperty("投放点Id")
    private String throwPointId;
    @ApiModelProperty("投放点名称")
    private String throwPointName;

    /**
     * equals, hashCode and toString read the fields through these getters rather than directly, so
     * a subclass that overrides a getter changes those results as well.
     */
    public String getId() {
        return this.id;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public String getDataSourceName() {
        return this.dataSourceName;
    }

    public String getDay() {
        return this.day;
    }

    public String getSumType() {
        return this.sumType;
    }

    public String getSumTypeName() {
        return this.sumTypeName;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getDivisionName() {
        return this.divisionName;
    }

    public String getSubjectId() {
        return this.subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public String getViolationType() {
        return this.violationType;
    }

    public String getViolationTypeName() {
        return this.violationTypeName;
    }

    public Integer getCount() {
        return this.count;
    }

    public String getThrowPointId() {
        return this.throwPointId;
    }

    public String getThrowPointName() {
        return this.throwPointName;
    }

    /**
     * Setters store the argument as given, with no null check or trimming. Every field takes part
     * in hashCode, so changing one after the object is placed in a hash-based set or used as a map
     * key moves it to a different bucket.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataSourceName(final String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public void setDay(final String day) {
        this.day = day;
    }

    public void setSumType(final String sumType) {
        this.sumType = sumType;
    }

    public void setSumTypeName(final String sumTypeName) {
        this.sumTypeName = sumTypeName;
    }

    public void setDivisionId(final String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public void setSubjectId(final String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(final String subjectName) {
        this.subjectName = subjectName;
    }

    public void setViolationType(final String violationType) {
        this.violationType = violationType;
    }

    public void setViolationTypeName(final String violationTypeName) {
        this.violationTypeName = violationTypeName;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public void setThrowPointId(final String throwPointId) {
        this.throwPointId = throwPointId;
    }

    public void setThrowPointName(final String throwPointName) {
        this.throwPointName = throwPointName;
    }

    /**
     * Two records are equal only when the other object passes the type check, agrees through
     * canEqual, and matches on every one of the fifteen fields, with two nulls counting as a
     * match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any field being
        // read.
        if (!(o instanceof ViolationRecordDayDTO)) {
            return false;
        }
        final ViolationRecordDayDTO other = (ViolationRecordDayDTO) o;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // overrides canEqual to refuse plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each labeled block is left by break when both values are null or equal. Any other case
        // falls through to return false, so the first mismatching field ends the comparison. For
        // example, a null id here against "a" on the other side skips the inner break and returns
        // false.
        idCheck: {
            if (this$id == null) {
                if (other$id == null) {
                    break idCheck;
                }
            }
            else if (this$id.equals(other$id)) {
                break idCheck;
            }
            return false;
        }
        Object this$dataSource = this.getDataSource();
        final Object other$dataSource = other.getDataSource();
        dataSourceCheck: {
            if (this$dataSource == null) {
                if (other$dataSource == null) {
                    break dataSourceCheck;
                }
            }
            else if (this$dataSource.equals(other$dataSource)) {
                break dataSourceCheck;
            }
            return false;
        }
        Object this$dataSourceName = this.getDataSourceName();
        final Object other$dataSourceName = other.getDataSourceName();
        dataSourceNameCheck: {
            if (this$dataSourceName == null) {
                if (other$dataSourceName == null) {
                    break dataSourceNameCheck;
                }
            }
            else if (this$dataSourceName.equals(other$dataSourceName)) {
                break dataSourceNameCheck;
            }
            return false;
        }
        Object this$day = this.getDay();
        final Object other$day = other.getDay();
        dayCheck: {
            if (this$day == null) {
                if (other$day == null) {
                    break dayCheck;
                }
            }
            else if (this$day.equals(other$day)) {
                break dayCheck;
            }
            return false;
        }
        Object this$sumType = this.getSumType();
        final Object other$sumType = other.getSumType();
        sumTypeCheck: {
            if (this$sumType == null) {
                if (other$sumType == null) {
                    break sumTypeCheck;
                }
            }
            else if (this$sumType.equals(other$sumType)) {
                break sumTypeCheck;
            }
            return false;
        }
        Object this$sumTypeName = this.getSumTypeName();
        final Object other$sumTypeName = other.getSumTypeName();
        sumTypeNameCheck: {
            if (this$sumTypeName == null) {
                if (other$sumTypeName == null) {
                    break sumTypeNameCheck;
                }
            }
            else if (this$sumTypeName.equals(other$sumTypeName)) {
                break sumTypeNameCheck;
            }
            return false;
        }
        Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        divisionIdCheck: {
            if (this$divisionId == null) {
                if (other$divisionId == null) {
                    break divisionIdCheck;
                }
            }
            else if (this$divisionId.equals(other$divisionId)) {
                break divisionIdCheck;
            }
            return false;
        }
        Object this$divisionName = this.getDivisionName();
        final Object other$divisionName = other.getDivisionName();
        divisionNameCheck: {
            if (this$divisionName == null) {
                if (other$divisionName == null) {
                    break divisionNameCheck;
                }
            }
            else if (this$divisionName.equals(other$divisionName)) {
                break divisionNameCheck;
            }
            return false;
        }
        Object this$subjectId = this.getSubjectId();
        final Object other$subjectId = other.getSubjectId();
        subjectIdCheck: {
            if (this$subjectId == null) {
                if (other$subjectId == null) {
                    break subjectIdCheck;
                }
            }
            else if (this$subjectId.equals(other$subjectId)) {
                break subjectIdCheck;
            }
            return false;
        }
        Object this$subjectName = this.getSubjectName();
        final Object other$subjectName = other.getSubjectName();
        subjectNameCheck: {
            if (this$subjectName == null) {
                if (other$subjectName == null) {
                    break subjectNameCheck;
                }
            }
            else if (this$subjectName.equals(other$subjectName)) {
                break subjectNameCheck;
            }
            return false;
        }
        Object this$violationType = this.getViolationType();
        final Object other$violationType = other.getViolationType();
        violationTypeCheck: {
            if (this$violationType == null) {
                if (other$violationType == null) {
                    break violationTypeCheck;
                }
            }
            else if (this$violationType.equals(other$violationType)) {
                break violationTypeCheck;
            }
            return false;
        }
        Object this$violationTypeName = this.getViolationTypeName();
        final Object other$violationTypeName = other.getViolationTypeName();
        violationTypeNameCheck: {
            if (this$violationTypeName == null) {
                if (other$violationTypeName == null) {
                    break violationTypeNameCheck;
                }
            }
            else if (this$violationTypeName.equals(other$violationTypeName)) {
                break violationTypeNameCheck;
            }
            return false;
        }
        // Integer.equals compares numeric value, so two separately boxed counts of 300 are equal
        // here even where == on them might not be.
        Object this$count = this.getCount();
        final Object other$count = other.getCount();
        countCheck: {
            if (this$count == null) {
                if (other$count == null) {
                    break countCheck;
                }
            }
            else if (this$count.equals(other$count)) {
                break countCheck;
            }
            return false;
        }
        Object this$throwPointId = this.getThrowPointId();
        final Object other$throwPointId = other.getThrowPointId();
        throwPointIdCheck: {
            if (this$throwPointId == null) {
                if (other$throwPointId == null) {
                    break throwPointIdCheck;
                }
            }
            else if (this$throwPointId.equals(other$throwPointId)) {
                break throwPointIdCheck;
            }
            return false;
        }
        Object this$throwPointName = this.getThrowPointName();
        final Object other$throwPointName = other.getThrowPointName();
        // The final field needs no label: a match returns true directly, since every earlier field
        // has already matched.
        if (this$throwPointName == null) {
            if (other$throwPointName == null) {
                return true;
            }
        } else if (this$throwPointName.equals(other$throwPointName)) {
            return true;
        }
        return false;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances, so equals
     * fails in both directions instead of only one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ViolationRecordDayDTO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, multiplies by 59 and adds
        // the field's hash, or 43 when the field is null. With id and dataSource both null, the
        // first two steps give 1*59+43 = 102 and 102*59+43 = 6061. Later steps overflow int and
        // wrap silently, which only scrambles the bits further. The same fields feed equals, so
        // equal records always get the same hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $dataSource = this.getDataSource();
        result = result * 59 + (($dataSource == null) ? 43 : $dataSource.hashCode());
        final Object $dataSourceName = this.getDataSourceName();
        result = result * 59 + (($dataSourceName == null) ? 43 : $dataSourceName.hashCode());
        final Object $day = this.getDay();
        result = result * 59 + (($day == null) ? 43 : $day.hashCode());
        final Object $sumType = this.getSumType();
        result = result * 59 + (($sumType == null) ? 43 : $sumType.hashCode());
        final Object $sumTypeName = this.getSumTypeName();
        result = result * 59 + (($sumTypeName == null) ? 43 : $sumTypeName.hashCode());
        final Object $divisionId = this.getDivisionId();
        result = result * 59 + (($divisionId == null) ? 43 : $divisionId.hashCode());
        final Object $divisionName = this.getDivisionName();
        result = result * 59 + (($divisionName == null) ? 43 : $divisionName.hashCode());
        final Object $subjectId = this.getSubjectId();
        result = result * 59 + (($subjectId == null) ? 43 : $subjectId.hashCode());
        final Object $subjectName = this.getSubjectName();
        result = result * 59 + (($subjectName == null) ? 43 : $subjectName.hashCode());
        final Object $violationType = this.getViolationType();
        result = result * 59 + (($violationType == null) ? 43 : $violationType.hashCode());
        final Object $violationTypeName = this.getViolationTypeName();
        result = result * 59 + (($violationTypeName == null) ? 43 : $violationTypeName.hashCode());
        final Object $count = this.getCount();
        result = result * 59 + (($count == null) ? 43 : $count.hashCode());
        final Object $throwPointId = this.getThrowPointId();
        result = result * 59 + (($throwPointId == null) ? 43 : $throwPointId.hashCode());
        final Object $throwPointName = this.getThrowPointName();
        result = result * 59 + (($throwPointName == null) ? 43 : $throwPointName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each getter is called in declaration order, and string concatenation prints a null field
        // as the text null. Every id, code and name field appears, so logging the object shows all
        // stored values.
        return "ViolationRecordDayDTO(id=" + this.getId() + ", dataSource=" + this.getDataSource() + ", dataSourceName=" + this.getDataSourceName() + ", day=" + this.getDay() + ", sumType=" + this.getSumType() + ", sumTypeName=" + this.getSumTypeName() + ", divisionId=" + this.getDivisionId() + ", divisionName=" + this.getDivisionName() + ", subjectId=" + this.getSubjectId() + ", subjectName=" + this.getSubjectName() + ", violationType=" + this.getViolationType() + ", violationTypeName=" + this.getViolationTypeName() + ", count=" + this.getCount() + ", throwPointId=" + this.getThrowPointId() + ", throwPointName=" + this.getThrowPointName() + ")";
    }
}
