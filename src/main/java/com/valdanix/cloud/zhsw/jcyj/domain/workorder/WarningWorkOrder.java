/*
 * Link entity between a warning and a work order, plus a process instance id, stored in
 * zhsw_warning_work_order. Its accessors, toString, equals, canEqual and hashCode are written by
 * hand in the Lombok style. equals and hashCode both fold in the superclass's versions first and
 * then the three ids, so the two methods must be changed together.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.workorder;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * <p>Description: [预警与工单关系]</p >
 */
@TableName(WarningWorkOrder.TABLE_NAME)
@Entity(name = WarningWorkOrder.TABLE_NAME)
public class WarningWorkOrder  extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_warning_work_order";

    @Schema(description = "预警id")
    @TableField("warning_id")
    @Column(columnDefinition = "varchar(50) comment '预警id'")
    private String warningId;

    @Schema(description = "工单id")
    @TableField("work_order_id")
    @Column(columnDefinition = "varchar(50) comment '工单id'")
    private String workOrderId;

    @Schema(description = "流程实例id")
    @TableField("process_instance_id")
    private String processInstanceId;

    public String getWarningId() {
        return this.warningId;
    }

    public String getWorkOrderId() {
        return this.workOrderId;
    }

    public String getProcessInstanceId() {
        return this.processInstanceId;
    }

    public void setWarningId(final String warningId) {
        this.warningId = warningId;
    }

    public void setWorkOrderId(final String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public void setProcessInstanceId(final String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Prints only the three ids. Inherited fields are left out, unlike equals and hashCode.
     */
    public String toString() {
        return "WarningWorkOrder(warningId=" + this.getWarningId() + ", workOrderId=" + this.getWorkOrderId() + ", processInstanceId=" + this.getProcessInstanceId() + ")";
    }

    public boolean equals(final Object o) {
        // Same-reference shortcut, which skips the field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof WarningWorkOrder)) return false;
        final WarningWorkOrder other = (WarningWorkOrder) o;
        // The canEqual check keeps equals symmetric. A subclass that overrides canEqual will never
        // equal a plain WarningWorkOrder.
        if (!other.canEqual(this)) return false;
        // Inherited fields are compared first. Each id then matches only when both are null or
        // both are equal.
        if (!super.equals(o)) return false;
        // Compares warningId as the first field of this class. The next two fields repeat the same
        // null-safe pattern.
        final Object this$warningId = this.getWarningId();
        final Object other$warningId = other.getWarningId();
        if (this$warningId == null ? other$warningId != null : !this$warningId.equals(other$warningId))
            return false;
        final Object this$workOrderId = this.getWorkOrderId();
        final Object other$workOrderId = other.getWorkOrderId();
        if (this$workOrderId == null ? other$workOrderId != null : !this$workOrderId.equals(other$workOrderId))
            return false;
        final Object this$processInstanceId = this.getProcessInstanceId();
        final Object other$processInstanceId = other.getProcessInstanceId();
        if (this$processInstanceId == null ? other$processInstanceId != null : !this$processInstanceId.equals(other$processInstanceId))
            return false;
        return true;
    }

    /**
     * Any WarningWorkOrder instance, or an instance of a subclass, is accepted by default.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WarningWorkOrder;
    }

    /**
     * This must use the same fields as equals, in the same order. A null field adds 43. For
     * example, if super.hashCode() is 1 and all three ids are null, the result is
     * ((1*59+43)*59+43)*59+43 = 357642. Int overflow wraps silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash so that inherited fields count, matching the
        // super.equals call in equals. With an inherited hash of 1 and all ids null, the chain
        // below gives 357642.
        int result = super.hashCode();
        final Object $warningId = this.getWarningId();
        result = result * PRIME + ($warningId == null ? 43 : $warningId.hashCode());
        final Object $workOrderId = this.getWorkOrderId();
        result = result * PRIME + ($workOrderId == null ? 43 : $workOrderId.hashCode());
        final Object $processInstanceId = this.getProcessInstanceId();
        result = result * PRIME + ($processInstanceId == null ? 43 : $processInstanceId.hashCode());
        return result;
    }


}
