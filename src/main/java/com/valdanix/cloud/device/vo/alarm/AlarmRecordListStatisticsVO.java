/*
 * Holds the two counts shown alongside an alarm record list, the total and the in-progress count,
 * as nullable Long values labelled for the OpenAPI schema. Equality and hashing compare both
 * counts by value, and canEqual lets a subclass that overrides it refuse to equal this class.
 */
package com.valdanix.cloud.device.vo.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

public class AlarmRecordListStatisticsVO {
    @Schema(description = "全部数量")
    private Long total;

    @Schema(description = "进行中数量")
    private Long countInProgress;

    public Long getTotal() {
        return total;
    }

    public Long getCountInProgress() {
        return countInProgress;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setCountInProgress(Long countInProgress) {
        this.countInProgress = countInProgress;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmRecordListStatisticsVO)) return false;
        final AlarmRecordListStatisticsVO other = (AlarmRecordListStatisticsVO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to reject this type makes both directions return false.
        if (!other.canEqual(this)) return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        // A null count equals only another null count, so an unset total never matches a total of
        // zero.
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        final Object this$countInProgress = this.getCountInProgress();
        final Object other$countInProgress = other.getCountInProgress();
        if (this$countInProgress == null ? other$countInProgress != null : !this$countInProgress.equals(other$countInProgress))
            return false;
        return true;
    }

    /**
     * Subclasses that add state should override this so their instances never equal plain
     * instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AlarmRecordListStatisticsVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $total = this.getTotal();
        // Each step is result * 59 + field hash, with 43 standing in for null; with both counts
        // null the result is (1 * 59 + 43) * 59 + 43 = 6061.
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        final Object $countInProgress = this.getCountInProgress();
        result = result * PRIME + ($countInProgress == null ? 43 : $countInProgress.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AlarmRecordListStatisticsVO(total=" + this.getTotal() + ", countInProgress=" + this.getCountInProgress() + ")";
    }
}
