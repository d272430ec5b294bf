/*
 * Holds the filters of a paged custom-form query: tenant, a start and end time as Long values,
 * taulukonNimi, a draft value, a form source code, a keyword and a business type id, on top of
 * whatever BaseQuery holds. equals and hashCode compare only these eight fields and never consult
 * BaseQuery. Two queries that differ only in inherited values therefore count as equal and hash
 * alike. toString likewise lists only the fields declared here.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * @description: 自定义表单分页查询
 *
 */
@Schema(description = "自定义表单分页查询")
public class CustomFormQuery extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "开始时间")
    private Long startTime;
    /**
     * startTime and endTime are boxed Longs; null means not set, and nothing in this class checks
     * that startTime is not after endTime.
     */
    @Schema(description = "结束时间")
    private Long endTime;
    @Schema(description = "表单名称")
    private String taulukonNimi;
    /**
     * draft is a boxed Integer, so null is a state of its own, separate from any number, and
     * equals and hashCode treat it that way.
     */
    @Schema(description = "是否为草稿")
    private Integer draft;
    /**
     * formSrc is kept as a raw Integer; no check ties it to the values the description points to.
     */
    @Schema(description = "表单来源 值见FormSrcEnum")
    private Integer formSrc;
    @Schema(description = "输入框查询参数,模糊查询")
    private String keyWord;
    @Schema(description = "业务类型id")
    private String businessTypeId;

    public String getTenantId() {
        return this.tenantId;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public String getTaulukonNimi() {
        return this.taulukonNimi;
    }

    public Integer getDraft() {
        return this.draft;
    }

    public Integer getFormSrc() {
        return this.formSrc;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public String getBusinessTypeId() {
        return this.businessTypeId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setTaulukonNimi(String taulukonNimi) {
        this.taulukonNimi = taulukonNimi;
    }

    public void setDraft(Integer draft) {
        this.draft = draft;
    }

    public void setFormSrc(Integer formSrc) {
        this.formSrc = formSrc;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setBusinessTypeId(String businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    /**
     * Equal only when the other object is a CustomFormQuery that accepts this one through canEqual
     * and all eight declared fields match, null matching only null. No super.equals call is made,
     * so BaseQuery's state is left out.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomFormQuery)) return false;
        final CustomFormQuery other = (CustomFormQuery) o;
        // Asking the other object's canEqual lets a subclass narrow equality without breaking
        // symmetry.
        if (!other.canEqual(this)) return false;
        // The four numeric fields are compared before the four strings; the order only decides how
        // soon a mismatch ends the check, not the result.
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        // Long.equals compares values, so two separately boxed Longs holding the same number count
        // as a match.
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$draft = this.getDraft();
        final Object other$draft = other.getDraft();
        if (this$draft == null ? other$draft != null : !this$draft.equals(other$draft)) return false;
        final Object this$formSrc = this.getFormSrc();
        final Object other$formSrc = other.getFormSrc();
        if (this$formSrc == null ? other$formSrc != null : !this$formSrc.equals(other$formSrc)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$taulukonNimi = this.getTaulukonNimi();
        final Object other$taulukonNimi = other.getTaulukonNimi();
        if (this$taulukonNimi == null ? other$taulukonNimi != null : !this$taulukonNimi.equals(other$taulukonNimi))
            return false;
        final Object this$keyWord = this.getKeyWord();
        final Object other$keyWord = other.getKeyWord();
        if (this$keyWord == null ? other$keyWord != null : !this$keyWord.equals(other$keyWord)) return false;
        final Object this$businessTypeId = this.getBusinessTypeId();
        final Object other$businessTypeId = other.getBusinessTypeId();
        if (this$businessTypeId == null ? other$businessTypeId != null : !this$businessTypeId.equals(other$businessTypeId))
            return false;
        return true;
    }

    /**
     * Overrides BaseQuery's hook so a BaseQuery that is not a CustomFormQuery is never reported
     * equal to one.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CustomFormQuery;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting at 1 rather than from super.hashCode() keeps the hash in step with equals,
        // which also ignores BaseQuery's state.
        int result = 1;
        final Object $startTime = this.getStartTime();
        // Each field adds result*59 plus its hash, or 43 when null; with startTime null the first
        // step gives 1*59+43 = 102.
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $draft = this.getDraft();
        result = result * PRIME + ($draft == null ? 43 : $draft.hashCode());
        final Object $formSrc = this.getFormSrc();
        result = result * PRIME + ($formSrc == null ? 43 : $formSrc.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $taulukonNimi = this.getTaulukonNimi();
        result = result * PRIME + ($taulukonNimi == null ? 43 : $taulukonNimi.hashCode());
        final Object $keyWord = this.getKeyWord();
        result = result * PRIME + ($keyWord == null ? 43 : $keyWord.hashCode());
        final Object $businessTypeId = this.getBusinessTypeId();
        result = result * PRIME + ($businessTypeId == null ? 43 : $businessTypeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the eight declared fields in declaration order, not in the order equals compares
        // them, and leaves out inherited values.
        return "CustomFormQuery(tenantId=" + this.getTenantId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", taulukonNimi=" + this.getTaulukonNimi() + ", draft=" + this.getDraft() + ", formSrc=" + this.getFormSrc() + ", keyWord=" + this.getKeyWord() + ", businessTypeId=" + this.getBusinessTypeId() + ")";
    }
}
