/*
 * Carries one filled-in form record between layers as a plain mutable bean. It holds ids for the
 * record, tenant, form node and reporting unit, along with two dates, a status code with its
 * display name, a period and issue number, five score values and two raw JSON strings. Instances
 * start from the implicit no-argument constructor and are filled through setters, which store
 * whatever they receive with no checking or derivation. Swagger reads the field annotations to
 * document the API. equals, hashCode and toString each walk all nineteen fields in declaration
 * order, so equality is by full content rather than by id.
 */
package com.valdanix.cloud.sdk.api.dto.ljflbs;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Every field takes part in equality and hashing. Two records with the same id but any differing
 * score, name or JSON are therefore unequal. A record held in a HashSet or used as a HashMap key
 * can no longer be found there once any setter changes it.
 */
public class FormFillRecordVO {

    /**
     * Record id, which may be null. Two records with null ids are still equal if every other field
     * matches.
     */
    private String id;

    /**
     * Tenant id, stored as given; nothing in this class filters by it or checks it.
     */
    private String tenantId;

    @ApiModelProperty("表单节点ID")
    private String nodeId;

    @ApiModelProperty("填报单位ID")
    private String deptId;

    /**
     * Held by reference: setReportDate stores the caller's Date and getReportDate returns that
     * same object. Mutating it from outside therefore alters this record, its equality and its
     * hash code.
     */
    @ApiModelProperty("填报日期")
    private Date reportDate;

    /**
     * Shares the reference behaviour of reportDate. A null here compares equal only to another
     * null.
     */
    @ApiModelProperty("提交日期")
    private Date fillTime;

    /**
     * Status code kept beside dataStatusName. Nothing here derives one from the other, so callers
     * must set both, and equals compares them separately.
     */
    @ApiModelProperty("数据状态")
    private String dataStatus;

    @ApiModelProperty("填报周期")
    private String period;

    @ApiModelProperty("表单名称")
    private String formName;

    @ApiModelProperty("期号")
    private String fillNum;

    @ApiModelProperty("填报单位名称")
    private String deptName;

    @ApiModelProperty("数据状态名称")
    private String dataStatusName;

    /**
     * The five scores are boxed Doubles, so null is allowed and differs from zero. This class does
     * no arithmetic on them, and allScore is not computed from the others here.
     */
    @ApiModelProperty("填报得分")
    private Double fillScore;

    @ApiModelProperty("及时率得分")
    private Double timelyScore;

    @ApiModelProperty("完成度得分")
    private Double completeScore;

    @ApiModelProperty("应得分")
    private Double maxScore;

    @ApiModelProperty("最终得分(分)")
    private Double allScore;

    /**
     * Stored as an opaque string and never parsed here. Because equals compares it character by
     * character, two JSON texts with the same content but different spacing or key order make the
     * records unequal.
     */
    @ApiModelProperty("填报值json")
    private String dataJson;

    /**
     * Like dataJson, kept unparsed; it is compared exactly and printed whole by toString.
     */
    @ApiModelProperty("评分分组记录JSON")
    private String scoreJson;

    /**
     * equals, hashCode and toString read every field through these getters, so a subclass that
     * overrides a getter also changes equality, hashing and the printed form.
     */
    public String getId() {
        return this.id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getNodeId() {
        return this.nodeId;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public Date getReportDate() {
        return this.reportDate;
    }

    public Date getFillTime() {
        return this.fillTime;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getFormName() {
        return this.formName;
    }

    public String getFillNum() {
        return this.fillNum;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDataStatusName() {
        return this.dataStatusName;
    }

    public Double getFillScore() {
        return this.fillScore;
    }

    public Double getTimelyScore() {
        return this.timelyScore;
    }

    public Double getCompleteScore() {
        return this.completeScore;
    }

    public Double getMaxScore() {
        return this.maxScore;
    }

    public Double getAllScore() {
        return this.allScore;
    }

    public String getDataJson() {
        return this.dataJson;
    }

    public String getScoreJson() {
        return this.scoreJson;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public void setFillTime(Date fillTime) {
        this.fillTime = fillTime;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFillNum(String fillNum) {
        this.fillNum = fillNum;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    /**
     * No range check: null, negative values, NaN, or a score above maxScore are all stored
     * unchanged.
     */
    public void setFillScore(Double fillScore) {
        this.fillScore = fillScore;
    }

    public void setTimelyScore(Double timelyScore) {
        this.timelyScore = timelyScore;
    }

    public void setCompleteScore(Double completeScore) {
        this.completeScore = completeScore;
    }

    public void setMaxScore(Double maxScore) {
        this.maxScore = maxScore;
    }

    public void setAllScore(Double allScore) {
        this.allScore = allScore;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public void setScoreJson(String scoreJson) {
        this.scoreJson = scoreJson;
    }

    /**
     * Returns true for the same instance and false for null or a non-FormFillRecordVO, since
     * instanceof is false for null. Otherwise it compares fields in declaration order and stops at
     * the first mismatch. Each check treats two nulls as equal and a null against a non-null as
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FormFillRecordVO)) {
            return false;
        }
        FormFillRecordVO other = (FormFillRecordVO)o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to reject plain FormFillRecordVO instances.
        if (!other.canEqual(this)) {
            return false;
        }
        Object id = getId();
        Object otherId = other.getId();
        if (id == null ? otherId != null : !id.equals(otherId)) {
            return false;
        }
        Object tenantId = getTenantId();
        Object otherTenantId = other.getTenantId();
        if (tenantId == null ? otherTenantId != null : !tenantId.equals(otherTenantId)) {
            return false;
        }
        Object nodeId = getNodeId();
        Object otherNodeId = other.getNodeId();
        if (nodeId == null ? otherNodeId != null : !nodeId.equals(otherNodeId)) {
            return false;
        }
        Object deptId = getDeptId();
        Object otherDeptId = other.getDeptId();
        if (deptId == null ? otherDeptId != null : !deptId.equals(otherDeptId)) {
            return false;
        }
        Object reportDate = getReportDate();
        Object otherReportDate = other.getReportDate();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (reportDate == null ? otherReportDate != null : !reportDate.equals(otherReportDate)) {
            return false;
        }
        Object fillTime = getFillTime();
        Object otherFillTime = other.getFillTime();
        if (fillTime == null ? otherFillTime != null : !fillTime.equals(otherFillTime)) {
            return false;
        }
        Object dataStatus = getDataStatus();
        Object otherDataStatus = other.getDataStatus();
        if (dataStatus == null ? otherDataStatus != null : !dataStatus.equals(otherDataStatus)) {
            return false;
        }
        Object period = getPeriod();
        Object otherPeriod = other.getPeriod();
        if (period == null ? otherPeriod != null : !period.equals(otherPeriod)) {
            return false;
        }
        Object formName = getFormName();
        Object otherFormName = other.getFormName();
        if (formName == null ? otherFormName != null : !formName.equals(otherFormName)) {
            return false;
        }
        Object fillNum = getFillNum();
        Object otherFillNum = other.getFillNum();
        if (fillNum == null ? otherFillNum != null : !fillNum.equals(otherFillNum)) {
            return false;
        }
        Object deptName = getDeptName();
        Object otherDeptName = other.getDeptName();
        if (deptName == null ? otherDeptName != null : !deptName.equals(otherDeptName)) {
            return false;
        }
        Object dataStatusName = getDataStatusName();
        Object otherDataStatusName = other.getDataStatusName();
        if (dataStatusName == null ? otherDataStatusName != null : !dataStatusName.equals(otherDataStatusName)) {
            return false;
        }
        Object fillScore = getFillScore();
        Object otherFillScore = other.getFillScore();
        // Double.equals compares bit patterns, unlike the == operator: two NaN scores are equal
        // here, while 0.0 and -0.0 are not.
        if (fillScore == null ? otherFillScore != null : !fillScore.equals(otherFillScore)) {
            return false;
        }
        Object timelyScore = getTimelyScore();
        Object otherTimelyScore = other.getTimelyScore();
        if (timelyScore == null ? otherTimelyScore != null : !timelyScore.equals(otherTimelyScore)) {
            return false;
        }
        Object completeScore = getCompleteScore();
        Object otherCompleteScore = other.getCompleteScore();
        if (completeScore == null ? otherCompleteScore != null : !completeScore.equals(otherCompleteScore)) {
            return false;
        }
        Object maxScore = getMaxScore();
        Object otherMaxScore = other.getMaxScore();
        if (maxScore == null ? otherMaxScore != null : !maxScore.equals(otherMaxScore)) {
            return false;
        }
        Object allScore = getAllScore();
        Object otherAllScore = other.getAllScore();
        if (allScore == null ? otherAllScore != null : !allScore.equals(otherAllScore)) {
            return false;
        }
        Object dataJson = getDataJson();
        Object otherDataJson = other.getDataJson();
        if (dataJson == null ? otherDataJson != null : !dataJson.equals(otherDataJson)) {
            return false;
        }
        Object scoreJson = getScoreJson();
        Object otherScoreJson = other.getScoreJson();
        // For the last field, the comparison result becomes the return value directly instead of
        // an early false.
        return !(scoreJson == null ? otherScoreJson != null : !scoreJson.equals(otherScoreJson));
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds state can override it so
     * that base instances never equal it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FormFillRecordVO;
    }

    /**
     * Folds the fields in the same order as equals, so equal records hash alike. Starting from 1,
     * each step computes result * 59 plus the field's hash, and a null field adds 43. With id and
     * tenantId both null, the first two steps give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $tenantId = getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $nodeId = getNodeId();
        result = result * 59 + ($nodeId == null ? 43 : $nodeId.hashCode());
        Object $deptId = getDeptId();
        result = result * 59 + ($deptId == null ? 43 : $deptId.hashCode());
        Object $reportDate = getReportDate();
        result = result * 59 + ($reportDate == null ? 43 : $reportDate.hashCode());
        Object $fillTime = getFillTime();
        result = result * 59 + ($fillTime == null ? 43 : $fillTime.hashCode());
        Object $dataStatus = getDataStatus();
        result = result * 59 + ($dataStatus == null ? 43 : $dataStatus.hashCode());
        Object $period = getPeriod();
        result = result * 59 + ($period == null ? 43 : $period.hashCode());
        Object $formName = getFormName();
        result = result * 59 + ($formName == null ? 43 : $formName.hashCode());
        Object $fillNum = getFillNum();
        result = result * 59 + ($fillNum == null ? 43 : $fillNum.hashCode());
        Object $deptName = getDeptName();
        result = result * 59 + ($deptName == null ? 43 : $deptName.hashCode());
        Object $dataStatusName = getDataStatusName();
        result = result * 59 + ($dataStatusName == null ? 43 : $dataStatusName.hashCode());
        Object $fillScore = getFillScore();
        result = result * 59 + ($fillScore == null ? 43 : $fillScore.hashCode());
        Object $timelyScore = getTimelyScore();
        result = result * 59 + ($timelyScore == null ? 43 : $timelyScore.hashCode());
        Object $completeScore = getCompleteScore();
        result = result * 59 + ($completeScore == null ? 43 : $completeScore.hashCode());
        Object $maxScore = getMaxScore();
        result = result * 59 + ($maxScore == null ? 43 : $maxScore.hashCode());
        Object $allScore = getAllScore();
        result = result * 59 + ($allScore == null ? 43 : $allScore.hashCode());
        Object $dataJson = getDataJson();
        result = result * 59 + ($dataJson == null ? 43 : $dataJson.hashCode());
        Object $scoreJson = getScoreJson();
        result = result * 59 + ($scoreJson == null ? 43 : $scoreJson.hashCode());
        // Int multiplication overflows and wraps silently after a few fields, so the result can be
        // any int, including a negative one. Only consistency with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null and dates use Date.toString in the JVM default time zone. Both
        // JSON strings are included in full, so the output can be long.
        return "FormFillRecordVO(id=" + getId() + ", tenantId=" + getTenantId() + ", nodeId=" + getNodeId() + ", deptId=" + getDeptId() + ", reportDate=" + getReportDate() + ", fillTime=" + getFillTime() + ", dataStatus=" + getDataStatus() + ", period=" + getPeriod() + ", formName=" + getFormName() + ", fillNum=" + getFillNum() + ", deptName=" + getDeptName() + ", dataStatusName=" + getDataStatusName() + ", fillScore=" + getFillScore() + ", timelyScore=" + getTimelyScore() + ", completeScore=" + getCompleteScore() + ", maxScore=" + getMaxScore() + ", allScore=" + getAllScore() + ", dataJson=" + getDataJson() + ", scoreJson=" + getScoreJson() + ")";
    }
}
