/*
 * Holds one collaborative-disposal update as six mutable fields: a record id, attachment and photo
 * strings, a deadline and two free-text notes. Callers fill it through the setters and read it
 * through the getters, and the class itself validates nothing, so any field may be null. equals,
 * canEqual and hashCode all read the same six fields through the getters, which keeps equal
 * objects on equal hashes.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 协同处置更新 数据对象 dto
 */
public class CaseCoDisposeDTO {



    /**
     * id is part of equals and hashCode like every other field, so two updates for the same id
     * with different content are not equal.
     */
    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("处理附件")
    private String disposeAttach;

    @ApiModelProperty("处置照片")
    private String disposePhoto;

    @ApiModelProperty("当前截止时间")
    @DateTimeFormat(
            pattern = "yyyy-MM-dd HH:mm:ss"
    )
    private LocalDateTime deadline;

    @ApiModelProperty("操作说明")
    private String operateContent;

    @ApiModelProperty("处理意见(备注)")
    private String suggestion;

    /**
     * equals, hashCode and toString read each field through these getters rather than directly, so
     * a subclass that overrides a getter also changes how equality, hashing and printing see that
     * field.
     */
    public String getId() {
        return id;
    }

    public String getDisposeAttach() {
        return disposeAttach;
    }

    public String getDisposePhoto() {
        return disposePhoto;
    }

    public LocalDateTime getDeadline() {
        return deadline;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getSuggestion() {
        return suggestion;
    }

    /**
     * None of the setters check their argument, so null or blank values are stored as given.
     * Calling one after the object is placed in a HashSet or used as a HashMap key changes its
     * hash, and the entry can no longer be found.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDisposeAttach(String disposeAttach) {
        this.disposeAttach = disposeAttach;
    }

    public void setDisposePhoto(String disposePhoto) {
        this.disposePhoto = disposePhoto;
    }

    public void setDeadline(LocalDateTime deadline) {
        this.deadline = deadline;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all six fields null-safely, and two nulls are equal. canEqual keeps the result
        // symmetric against subclasses that override it.
        if (o == this) return true;
        if (!(o instanceof CaseCoDisposeDTO)) return false;
        final CaseCoDisposeDTO other = (CaseCoDisposeDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$disposeAttach = this.getDisposeAttach();
        final Object other$disposeAttach = other.getDisposeAttach();
        if (this$disposeAttach == null ? other$disposeAttach != null : !this$disposeAttach.equals(other$disposeAttach))
            return false;
        final Object this$disposePhoto = this.getDisposePhoto();
        final Object other$disposePhoto = other.getDisposePhoto();
        if (this$disposePhoto == null ? other$disposePhoto != null : !this$disposePhoto.equals(other$disposePhoto))
            return false;
        final Object this$deadline = this.getDeadline();
        final Object other$deadline = other.getDeadline();
        // LocalDateTime.equals compares the full date and time down to nanoseconds, so two
        // deadlines that differ only in fractional seconds make the objects unequal.
        if (this$deadline == null ? other$deadline != null : !this$deadline.equals(other$deadline)) return false;
        final Object this$operateContent = this.getOperateContent();
        final Object other$operateContent = other.getOperateContent();
        if (this$operateContent == null ? other$operateContent != null : !this$operateContent.equals(other$operateContent))
            return false;
        final Object this$suggestion = this.getSuggestion();
        final Object other$suggestion = other.getSuggestion();
        if (this$suggestion == null ? other$suggestion != null : !this$suggestion.equals(other$suggestion))
            return false;
        return true;
    }

    /**
     * Returns true for an instance of this class or any subclass. A subclass that adds fields
     * should override canEqual as well, so that the other.canEqual(this) check in equals makes the
     * base-class comparison return false against the subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CaseCoDisposeDTO;
    }

    @Override
    public int hashCode() {
        // Same 59/43 scheme as the query DTO. With all six fields null, the steps run 102, 6061,
        // 357642, 21100921, 1244954382. The sixth step overflows int and wraps to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $disposeAttach = this.getDisposeAttach();
        result = result * PRIME + ($disposeAttach == null ? 43 : $disposeAttach.hashCode());
        final Object $disposePhoto = this.getDisposePhoto();
        result = result * PRIME + ($disposePhoto == null ? 43 : $disposePhoto.hashCode());
        final Object $deadline = this.getDeadline();
        result = result * PRIME + ($deadline == null ? 43 : $deadline.hashCode());
        final Object $operateContent = this.getOperateContent();
        result = result * PRIME + ($operateContent == null ? 43 : $operateContent.hashCode());
        final Object $suggestion = this.getSuggestion();
        result = result * PRIME + ($suggestion == null ? 43 : $suggestion.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // LocalDateTime prints in ISO form with 'T', not in the yyyy-MM-dd HH:mm:ss pattern used
        // for binding.
        return "CaseCoDisposeDTO(id=" + this.getId() + ", disposeAttach=" + this.getDisposeAttach() + ", disposePhoto=" + this.getDisposePhoto() + ", deadline=" + this.getDeadline() + ", operateContent=" + this.getOperateContent() + ", suggestion=" + this.getSuggestion() + ")";
    }
}
