/*
 * Holds one alarm-analysis response as a plain mutable bean: four Double rates, overall alarm
 * totals and durations, and for each of three alarm kinds (failure, offline, data) a count, two
 * ratio strings, and released and unreleased counts. The Double and Integer fields start at zero
 * and the ratio strings start as null; values are filled through the setters and read through the
 * getters. The equals, hashCode and toString methods each read all 26 values through the getters,
 * in a fixed order, so they stay consistent with one another. The Swagger @Schema annotations only
 * describe fields for API documentation and play no part in these methods.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 警情分析
 */
@Schema(description = "警情分析")
public class PoliceAnalysisDTO {
	// 正常运行率
	@Schema(description = "正常运行率")
	private Double normalRate = 0.0;

	// 设备故障率
	@Schema(description = "设备故障率")
	private Double failureRate = 0.0;

	// 设备离线率
	@Schema(description = "设备离线率")
	private Double outLineRate = 0.0;

	// 数据异常率
	@Schema(description = "数据异常率")
	private Double dataAlarmRate = 0.0;

	// 报警总数
	@Schema(description = "报警总数")
	private Integer alarmTotal = 0;

	// 报警总数环比
	@Schema(description = "报警总数环比")
	private String alarmTotalChainRatio;

	// 报警总数同比
	@Schema(description = "报警总数同比")
	private String alarmTotalCompareRatio;

	// 平均持续时长(min)
	@Schema(description = "平均持续时长（min）")
	private Double avgDuration = 0.0;

	// 超过1天的报警数量
	@Schema(description = "超过1天的报警数量")
	private Integer overOneDayCount = 0;

	// 超过12h的报警数量
	@Schema(description = "超过12h的报警数量")
	private Integer overTwelveHourCount = 0;

	// 报警解除率
	@Schema(description = "报警解除率")
	private String alarmReleaseRate;

	// 故障报警个数
	@Schema(description = "故障报警个数")
	private Integer failureCount = 0;

	// 故障报警环比
	@Schema(description = "故障报警环比")
	private String failureChainRatio;

	// 故障报警同比
	@Schema(description = "故障报警同比")
	private String failureCompareRatio;

	// 故障已解除个数
	@Schema(description = "故障已解除个数")
	private Integer failureReleaseCount = 0;

	// 故障未解除个数
	@Schema(description = "故障未解除个数")
	private Integer failureUnclearCount = 0;

	// 离线报警个数
	@Schema(description = "离线报警个数")
	private Integer outLineCount = 0;

	// 离线报警环比
	@Schema(description = "离线报警环比")
	private String outLineChainRatio;

	// 离线报警同比
	@Schema(description = "离线报警同比")
	private String outLineCompareRatio;

	// 离线已解除个数
	@Schema(description = "离线已解除个数")
	private Integer outLineReleaseCount = 0;

	// 离线未解除个数
	@Schema(description = "离线未解除个数")
	private Integer outLineUnclearCount = 0;

	// 数值报警个数
	@Schema(description = "数值报警个数")
	private Integer dataAlarmCount = 0;

	// 数值报警环比
	@Schema(description = "数值报警环比")
	private String dataAlarmChainRatio;

	// 数值报警同比
	@Schema(description = "数值报警同比")
	private String dataAlarmCompareRatio;

	// 数值已解除个数
	@Schema(description = "数值已解除个数")
	private Integer dataAlarmReleaseCount = 0;

	// 数值未解除个数
	@Schema(description = "数值未解除个数")
	private Integer dataAlarmUnclearCount = 0;

	/**
	 * Returns the boxed Double as stored, which is 0.0 unless a setter replaced it; after
	 * setNormalRate(null) this returns null, and a caller that unboxes it into a double would then
	 * get a NullPointerException.
	 */
	public Double getNormalRate() {
		return this.normalRate;
	}

	/**
	 * Same contract as the other rate getters: 0.0 by default, null only if a caller stored null.
	 */
	public Double getFailureRate() {
		return this.failureRate;
	}

	public Double getOutLineRate() {
		return this.outLineRate;
	}

	public Double getDataAlarmRate() {
		return this.dataAlarmRate;
	}

	/**
	 * The total is an Integer starting at 0, so a freshly built object reports zero alarms rather
	 * than null until the setter runs.
	 */
	public Integer getAlarmTotal() {
		return this.alarmTotal;
	}

	/**
	 * The ratio fields are Strings with no initial value, so unlike the counts they read as null
	 * until set; any formatting of the ratio, such as a percent sign, is up to whoever calls the
	 * setter.
	 */
	public String getAlarmTotalChainRatio() {
		return this.alarmTotalChainRatio;
	}

	public String getAlarmTotalCompareRatio() {
		return this.alarmTotalCompareRatio;
	}

	/**
	 * Average duration is a Double defaulting to 0.0; the unit named in the field's comment is not
	 * enforced anywhere in this class.
	 */
	public Double getAvgDuration() {
		return this.avgDuration;
	}

	/**
	 * The two over-duration counts are independent Integers; nothing here checks that the
	 * over-one-day count is not larger than the over-twelve-hour count.
	 */
	public Integer getOverOneDayCount() {
		return this.overOneDayCount;
	}

	public Integer getOverTwelveHourCount() {
		return this.overTwelveHourCount;
	}

	/**
	 * This rate is a String, unlike the four Double rates above, so it compares and hashes as text
	 * rather than as a number.
	 */
	public String getAlarmReleaseRate() {
		return this.alarmReleaseRate;
	}

	/**
	 * The failure, offline and data getters follow one pattern: an Integer count defaulting to 0,
	 * then two String ratios defaulting to null, then released and unreleased Integer counts
	 * defaulting to 0.
	 */
	public Integer getFailureCount() {
		return this.failureCount;
	}

	public String getFailureChainRatio() {
		return this.failureChainRatio;
	}

	public String getFailureCompareRatio() {
		return this.failureCompareRatio;
	}

	/**
	 * Released and unreleased counts are stored separately; nothing keeps their sum equal to
	 * getFailureCount().
	 */
	public Integer getFailureReleaseCount() {
		return this.failureReleaseCount;
	}

	public Integer getFailureUnclearCount() {
		return this.failureUnclearCount;
	}

	public Integer getOutLineCount() {
		return this.outLineCount;
	}

	public String getOutLineChainRatio() {
		return this.outLineChainRatio;
	}

	public String getOutLineCompareRatio() {
		return this.outLineCompareRatio;
	}

	public Integer getOutLineReleaseCount() {
		return this.outLineReleaseCount;
	}

	public Integer getOutLineUnclearCount() {
		return this.outLineUnclearCount;
	}

	public Integer getDataAlarmCount() {
		return this.dataAlarmCount;
	}

	public String getDataAlarmChainRatio() {
		return this.dataAlarmChainRatio;
	}

	public String getDataAlarmCompareRatio() {
		return this.dataAlarmCompareRatio;
	}

	public Integer getDataAlarmReleaseCount() {
		return this.dataAlarmReleaseCount;
	}

	public Integer getDataAlarmUnclearCount() {
		return this.dataAlarmUnclearCount;
	}

	/**
	 * Stores the given reference with no range or null check, so a null replaces the 0.0 default
	 * and later flows into equals, hashCode and toString as null.
	 */
	public void setNormalRate(Double normalRate) {
		this.normalRate = normalRate;
	}

	public void setFailureRate(Double failureRate) {
		this.failureRate = failureRate;
	}

	public void setOutLineRate(Double outLineRate) {
		this.outLineRate = outLineRate;
	}

	public void setDataAlarmRate(Double dataAlarmRate) {
		this.dataAlarmRate = dataAlarmRate;
	}

	/**
	 * Accepts any Integer including null or a negative value; nothing links this total to the
	 * three per-kind counts set below.
	 */
	public void setAlarmTotal(Integer alarmTotal) {
		this.alarmTotal = alarmTotal;
	}

	/**
	 * Ratio setters take whatever text the caller builds; equals later compares these strings
	 * exactly, so "5%" and "5.0%" make two objects unequal.
	 */
	public void setAlarmTotalChainRatio(String alarmTotalChainRatio) {
		this.alarmTotalChainRatio = alarmTotalChainRatio;
	}

	public void setAlarmTotalCompareRatio(String alarmTotalCompareRatio) {
		this.alarmTotalCompareRatio = alarmTotalCompareRatio;
	}

	public void setAvgDuration(Double avgDuration) {
		this.avgDuration = avgDuration;
	}

	public void setOverOneDayCount(Integer overOneDayCount) {
		this.overOneDayCount = overOneDayCount;
	}

	public void setOverTwelveHourCount(Integer overTwelveHourCount) {
		this.overTwelveHourCount = overTwelveHourCount;
	}

	/**
	 * Stored as text, so the caller decides whether the value carries a percent sign or a fixed
	 * number of decimals.
	 */
	public void setAlarmReleaseRate(String alarmReleaseRate) {
		this.alarmReleaseRate = alarmReleaseRate;
	}

	public void setFailureCount(Integer failureCount) {
		this.failureCount = failureCount;
	}

	public void setFailureChainRatio(String failureChainRatio) {
		this.failureChainRatio = failureChainRatio;
	}

	public void setFailureCompareRatio(String failureCompareRatio) {
		this.failureCompareRatio = failureCompareRatio;
	}

	/**
	 * Setting the released count does not adjust the unreleased count; callers must set both to
	 * keep them in step.
	 */
	public void setFailureReleaseCount(Integer failureReleaseCount) {
		this.failureReleaseCount = failureReleaseCount;
	}

	public void setFailureUnclearCount(Integer failureUnclearCount) {
		this.failureUnclearCount = failureUnclearCount;
	}

	public void setOutLineCount(Integer outLineCount) {
		this.outLineCount = outLineCount;
	}

	public void setOutLineChainRatio(String outLineChainRatio) {
		this.outLineChainRatio = outLineChainRatio;
	}

	public void setOutLineCompareRatio(String outLineCompareRatio) {
		this.outLineCompareRatio = outLineCompareRatio;
	}

	public void setOutLineReleaseCount(Integer outLineReleaseCount) {
		this.outLineReleaseCount = outLineReleaseCount;
	}

	public void setOutLineUnclearCount(Integer outLineUnclearCount) {
		this.outLineUnclearCount = outLineUnclearCount;
	}

	/**
	 * Last count group; like the others it only stores the value, with no check against
	 * dataAlarmReleaseCount plus dataAlarmUnclearCount.
	 */
	public void setDataAlarmCount(Integer dataAlarmCount) {
		this.dataAlarmCount = dataAlarmCount;
	}

	public void setDataAlarmChainRatio(String dataAlarmChainRatio) {
		this.dataAlarmChainRatio = dataAlarmChainRatio;
	}

	public void setDataAlarmCompareRatio(String dataAlarmCompareRatio) {
		this.dataAlarmCompareRatio = dataAlarmCompareRatio;
	}

	public void setDataAlarmReleaseCount(Integer dataAlarmReleaseCount) {
		this.dataAlarmReleaseCount = dataAlarmReleaseCount;
	}

	public void setDataAlarmUnclearCount(Integer dataAlarmUnclearCount) {
		this.dataAlarmUnclearCount = dataAlarmUnclearCount;
	}

	/**
	 * Compares all 26 values, the 17 numeric ones first and then the 9 strings, returning false at
	 * the first mismatch; the order affects only how early a mismatch stops the checks, never the
	 * result.
	 */
	@Override
	public boolean equals(Object o) {
		// Same reference means equal without reading any field.
		if (o == this) {
			return true;
		}
		// The instanceof test also returns false for a null argument, so the cast below cannot
		// fail.
		if (!(o instanceof PoliceAnalysisDTO)) {
			return false;
		}
		PoliceAnalysisDTO other = (PoliceAnalysisDTO) o;
		// Asking the other object whether it accepts this one keeps equality symmetric when a
		// subclass overrides canEqual to demand its own type: then neither direction of the
		// comparison returns true.
		if (!other.canEqual(this)) {
			return false;
		}
		// Values are read through the getters, so a subclass that overrides a getter changes what
		// equality compares.
		Object this$normalRate = getNormalRate();
		Object other$normalRate = other.getNormalRate();
		// Null-safe test used for every field: two nulls match, one null against a value fails,
		// otherwise Double.equals decides, which treats NaN as equal to NaN and 0.0 as different
		// from -0.0.
		if ((this$normalRate == null) ? (other$normalRate != null) : !this$normalRate.equals(other$normalRate)) {
			return false;
		}
		Object this$failureRate = getFailureRate();
		Object other$failureRate = other.getFailureRate();
		if ((this$failureRate == null) ? (other$failureRate != null) : !this$failureRate.equals(other$failureRate)) {
			return false;
		}
		Object this$outLineRate = getOutLineRate();
		Object other$outLineRate = other.getOutLineRate();
		if ((this$outLineRate == null) ? (other$outLineRate != null) : !this$outLineRate.equals(other$outLineRate)) {
			return false;
		}
		Object this$dataAlarmRate = getDataAlarmRate();
		Object other$dataAlarmRate = other.getDataAlarmRate();
		if ((this$dataAlarmRate == null) ? (other$dataAlarmRate != null)
				: !this$dataAlarmRate.equals(other$dataAlarmRate)) {
			return false;
		}
		// Integer.equals compares values, not references, so two separately boxed totals of 1000
		// still match.
		Object this$alarmTotal = getAlarmTotal();
		Object other$alarmTotal = other.getAlarmTotal();
		if ((this$alarmTotal == null) ? (other$alarmTotal != null) : !this$alarmTotal.equals(other$alarmTotal)) {
			return false;
		}
		Object this$avgDuration = getAvgDuration();
		Object other$avgDuration = other.getAvgDuration();
		if ((this$avgDuration == null) ? (other$avgDuration != null) : !this$avgDuration.equals(other$avgDuration)) {
			return false;
		}
		Object this$overOneDayCount = getOverOneDayCount();
		Object other$overOneDayCount = other.getOverOneDayCount();
		if ((this$overOneDayCount == null) ? (other$overOneDayCount != null)
				: !this$overOneDayCount.equals(other$overOneDayCount)) {
			return false;
		}
		Object this$overTwelveHourCount = getOverTwelveHourCount();
		Object other$overTwelveHourCount = other.getOverTwelveHourCount();
		if ((this$overTwelveHourCount == null) ? (other$overTwelveHourCount != null)
				: !this$overTwelveHourCount.equals(other$overTwelveHourCount)) {
			return false;
		}
		Object this$failureCount = getFailureCount();
		Object other$failureCount = other.getFailureCount();
		if ((this$failureCount == null) ? (other$failureCount != null)
				: !this$failureCount.equals(other$failureCount)) {
			return false;
		}
		Object this$failureReleaseCount = getFailureReleaseCount();
		Object other$failureReleaseCount = other.getFailureReleaseCount();
		if ((this$failureReleaseCount == null) ? (other$failureReleaseCount != null)
				: !this$failureReleaseCount.equals(other$failureReleaseCount)) {
			return false;
		}
		Object this$failureUnclearCount = getFailureUnclearCount();
		Object other$failureUnclearCount = other.getFailureUnclearCount();
		if ((this$failureUnclearCount == null) ? (other$failureUnclearCount != null)
				: !this$failureUnclearCount.equals(other$failureUnclearCount)) {
			return false;
		}
		Object this$outLineCount = getOutLineCount();
		Object other$outLineCount = other.getOutLineCount();
		// Same null-safe check as the others, written without braces; the single return statement
		// is the whole body of the if.
		if ((this$outLineCount == null) ? (other$outLineCount != null) : !this$outLineCount.equals(other$outLineCount))
			return false;
		Object this$outLineReleaseCount = getOutLineReleaseCount();
		Object other$outLineReleaseCount = other.getOutLineReleaseCount();
		if ((this$outLineReleaseCount == null) ? (other$outLineReleaseCount != null)
				: !this$outLineReleaseCount.equals(other$outLineReleaseCount)) {
			return false;
		}
		Object this$outLineUnclearCount = getOutLineUnclearCount();
		Object other$outLineUnclearCount = other.getOutLineUnclearCount();
		if ((this$outLineUnclearCount == null) ? (other$outLineUnclearCount != null)
				: !this$outLineUnclearCount.equals(other$outLineUnclearCount)) {
			return false;
		}
		Object this$dataAlarmCount = getDataAlarmCount();
		Object other$dataAlarmCount = other.getDataAlarmCount();
		// Also braceless; only the return belongs to this if, and control falls through to the
		// next field when the counts match.
		if ((this$dataAlarmCount == null) ? (other$dataAlarmCount != null)
				: !this$dataAlarmCount.equals(other$dataAlarmCount))
			return false;
		Object this$dataAlarmReleaseCount = getDataAlarmReleaseCount();
		Object other$dataAlarmReleaseCount = other.getDataAlarmReleaseCount();
		if ((this$dataAlarmReleaseCount == null) ? (other$dataAlarmReleaseCount != null)
				: !this$dataAlarmReleaseCount.equals(other$dataAlarmReleaseCount)) {
			return false;
		}
		Object this$dataAlarmUnclearCount = getDataAlarmUnclearCount();
		Object other$dataAlarmUnclearCount = other.getDataAlarmUnclearCount();
		if ((this$dataAlarmUnclearCount == null) ? (other$dataAlarmUnclearCount != null)
				: !this$dataAlarmUnclearCount.equals(other$dataAlarmUnclearCount)) {
			return false;
		}
		// String fields are compared with String.equals, so case, spaces and number formatting
		// inside the ratio text all count.
		Object this$alarmTotalChainRatio = getAlarmTotalChainRatio();
		Object other$alarmTotalChainRatio = other.getAlarmTotalChainRatio();
		if ((this$alarmTotalChainRatio == null) ? (other$alarmTotalChainRatio != null)
				: !this$alarmTotalChainRatio.equals(other$alarmTotalChainRatio)) {
			return false;
		}
		Object this$alarmTotalCompareRatio = getAlarmTotalCompareRatio();
		Object other$alarmTotalCompareRatio = other.getAlarmTotalCompareRatio();
		if ((this$alarmTotalCompareRatio == null) ? (other$alarmTotalCompareRatio != null)
				: !this$alarmTotalCompareRatio.equals(other$alarmTotalCompareRatio)) {
			return false;
		}
		Object this$alarmReleaseRate = getAlarmReleaseRate();
		Object other$alarmReleaseRate = other.getAlarmReleaseRate();
		if ((this$alarmReleaseRate == null) ? (other$alarmReleaseRate != null)
				: !this$alarmReleaseRate.equals(other$alarmReleaseRate)) {
			return false;
		}
		Object this$failureChainRatio = getFailureChainRatio();
		Object other$failureChainRatio = other.getFailureChainRatio();
		if ((this$failureChainRatio == null) ? (other$failureChainRatio != null)
				: !this$failureChainRatio.equals(other$failureChainRatio)) {
			return false;
		}
		Object this$failureCompareRatio = getFailureCompareRatio();
		Object other$failureCompareRatio = other.getFailureCompareRatio();
		if ((this$failureCompareRatio == null) ? (other$failureCompareRatio != null)
				: !this$failureCompareRatio.equals(other$failureCompareRatio)) {
			return false;
		}
		Object this$outLineChainRatio = getOutLineChainRatio();
		Object other$outLineChainRatio = other.getOutLineChainRatio();
		if ((this$outLineChainRatio == null) ? (other$outLineChainRatio != null)
				: !this$outLineChainRatio.equals(other$outLineChainRatio)) {
			return false;
		}
		Object this$outLineCompareRatio = getOutLineCompareRatio();
		Object other$outLineCompareRatio = other.getOutLineCompareRatio();
		if ((this$outLineCompareRatio == null) ? (other$outLineCompareRatio != null)
				: !this$outLineCompareRatio.equals(other$outLineCompareRatio)) {
			return false;
		}
		Object this$dataAlarmChainRatio = getDataAlarmChainRatio();
		Object other$dataAlarmChainRatio = other.getDataAlarmChainRatio();
		if ((this$dataAlarmChainRatio == null) ? (other$dataAlarmChainRatio != null)
				: !this$dataAlarmChainRatio.equals(other$dataAlarmChainRatio)) {
			return false;
		}
		Object this$dataAlarmCompareRatio = getDataAlarmCompareRatio();
		Object other$dataAlarmCompareRatio = other.getDataAlarmCompareRatio();
		// The last check is folded into the return: the mismatch test is negated, so matching or
		// both-null compare ratios give true.
		return !((this$dataAlarmCompareRatio == null) ? (other$dataAlarmCompareRatio != null)
				: !this$dataAlarmCompareRatio.equals(other$dataAlarmCompareRatio));
	}

	/**
	 * Returns true for this class and any subclass; a subclass that adds fields would override
	 * this so that plain instances no longer accept it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof PoliceAnalysisDTO;
	}

	/**
	 * Folds every field into one int, reading them in the same order as equals; objects that
	 * equal() accepts therefore always get the same hash.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		// Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 when
		// the field is null.
		int result = 1;
		Object $normalRate = getNormalRate();
		// Double.hashCode of 0.0 is 0, so a default normalRate gives 1*59+0 = 59; if it were null
		// the step would give 1*59+43 = 102 instead.
		result = result * 59 + (($normalRate == null) ? 43 : $normalRate.hashCode());
		Object $failureRate = getFailureRate();
		result = result * 59 + (($failureRate == null) ? 43 : $failureRate.hashCode());
		Object $outLineRate = getOutLineRate();
		result = result * 59 + (($outLineRate == null) ? 43 : $outLineRate.hashCode());
		Object $dataAlarmRate = getDataAlarmRate();
		result = result * 59 + (($dataAlarmRate == null) ? 43 : $dataAlarmRate.hashCode());
		Object $alarmTotal = getAlarmTotal();
		// Integer.hashCode is the value itself, so an alarmTotal of 5 adds exactly 5 at this step.
		result = result * 59 + (($alarmTotal == null) ? 43 : $alarmTotal.hashCode());
		Object $avgDuration = getAvgDuration();
		result = result * 59 + (($avgDuration == null) ? 43 : $avgDuration.hashCode());
		Object $overOneDayCount = getOverOneDayCount();
		result = result * 59 + (($overOneDayCount == null) ? 43 : $overOneDayCount.hashCode());
		Object $overTwelveHourCount = getOverTwelveHourCount();
		result = result * 59 + (($overTwelveHourCount == null) ? 43 : $overTwelveHourCount.hashCode());
		Object $failureCount = getFailureCount();
		result = result * 59 + (($failureCount == null) ? 43 : $failureCount.hashCode());
		Object $failureReleaseCount = getFailureReleaseCount();
		result = result * 59 + (($failureReleaseCount == null) ? 43 : $failureReleaseCount.hashCode());
		Object $failureUnclearCount = getFailureUnclearCount();
		result = result * 59 + (($failureUnclearCount == null) ? 43 : $failureUnclearCount.hashCode());
		Object $outLineCount = getOutLineCount();
		result = result * 59 + (($outLineCount == null) ? 43 : $outLineCount.hashCode());
		Object $outLineReleaseCount = getOutLineReleaseCount();
		result = result * 59 + (($outLineReleaseCount == null) ? 43 : $outLineReleaseCount.hashCode());
		Object $outLineUnclearCount = getOutLineUnclearCount();
		result = result * 59 + (($outLineUnclearCount == null) ? 43 : $outLineUnclearCount.hashCode());
		Object $dataAlarmCount = getDataAlarmCount();
		result = result * 59 + (($dataAlarmCount == null) ? 43 : $dataAlarmCount.hashCode());
		Object $dataAlarmReleaseCount = getDataAlarmReleaseCount();
		result = result * 59 + (($dataAlarmReleaseCount == null) ? 43 : $dataAlarmReleaseCount.hashCode());
		Object $dataAlarmUnclearCount = getDataAlarmUnclearCount();
		result = result * 59 + (($dataAlarmUnclearCount == null) ? 43 : $dataAlarmUnclearCount.hashCode());
		// The nine string fields follow the numeric ones; their null defaults each contribute 43,
		// so a fresh object's hash depends on these constants.
		Object $alarmTotalChainRatio = getAlarmTotalChainRatio();
		result = result * 59 + (($alarmTotalChainRatio == null) ? 43 : $alarmTotalChainRatio.hashCode());
		Object $alarmTotalCompareRatio = getAlarmTotalCompareRatio();
		result = result * 59 + (($alarmTotalCompareRatio == null) ? 43 : $alarmTotalCompareRatio.hashCode());
		Object $alarmReleaseRate = getAlarmReleaseRate();
		result = result * 59 + (($alarmReleaseRate == null) ? 43 : $alarmReleaseRate.hashCode());
		Object $failureChainRatio = getFailureChainRatio();
		result = result * 59 + (($failureChainRatio == null) ? 43 : $failureChainRatio.hashCode());
		Object $failureCompareRatio = getFailureCompareRatio();
		result = result * 59 + (($failureCompareRatio == null) ? 43 : $failureCompareRatio.hashCode());
		Object $outLineChainRatio = getOutLineChainRatio();
		result = result * 59 + (($outLineChainRatio == null) ? 43 : $outLineChainRatio.hashCode());
		Object $outLineCompareRatio = getOutLineCompareRatio();
		result = result * 59 + (($outLineCompareRatio == null) ? 43 : $outLineCompareRatio.hashCode());
		Object $dataAlarmChainRatio = getDataAlarmChainRatio();
		result = result * 59 + (($dataAlarmChainRatio == null) ? 43 : $dataAlarmChainRatio.hashCode());
		Object $dataAlarmCompareRatio = getDataAlarmCompareRatio();
		result = result * 59 + (($dataAlarmCompareRatio == null) ? 43 : $dataAlarmCompareRatio.hashCode());
		// Repeated multiplication by 59 over 26 fields overflows int and wraps silently; that is
		// harmless because only equality of hashes matters.
		return result;
	}

	/**
	 * Lists all 26 values in declaration order, not in the order used by equals, so the text is
	 * easy to match against the field list.
	 */
	@Override
	public String toString() {
		// String concatenation prints null fields as the word null, so a fresh object reads
		// "PoliceAnalysisDTO(normalRate=0.0, failureRate=0.0, ..." with the ratio strings shown as
		// null.
		return "PoliceAnalysisDTO(normalRate=" + getNormalRate() + ", failureRate=" + getFailureRate()
				+ ", outLineRate=" + getOutLineRate() + ", dataAlarmRate=" + getDataAlarmRate() + ", alarmTotal="
				+ getAlarmTotal() + ", alarmTotalChainRatio=" + getAlarmTotalChainRatio() + ", alarmTotalCompareRatio="
				+ getAlarmTotalCompareRatio() + ", avgDuration=" + getAvgDuration() + ", overOneDayCount="
				+ getOverOneDayCount() + ", overTwelveHourCount=" + getOverTwelveHourCount() + ", alarmReleaseRate="
				+ getAlarmReleaseRate() + ", failureCount=" + getFailureCount() + ", failureChainRatio="
				+ getFailureChainRatio() + ", failureCompareRatio=" + getFailureCompareRatio()
				+ ", failureReleaseCount=" + getFailureReleaseCount() + ", failureUnclearCount="
				+ getFailureUnclearCount() + ", outLineCount=" + getOutLineCount() + ", outLineChainRatio="
				+ getOutLineChainRatio() + ", outLineCompareRatio=" + getOutLineCompareRatio()
				+ ", outLineReleaseCount=" + getOutLineReleaseCount() + ", outLineUnclearCount="
				+ getOutLineUnclearCount() + ", dataAlarmCount=" + getDataAlarmCount() + ", dataAlarmChainRatio="
				+ getDataAlarmChainRatio() + ", dataAlarmCompareRatio=" + getDataAlarmCompareRatio()
				+ ", dataAlarmReleaseCount=" + getDataAlarmReleaseCount() + ", dataAlarmUnclearCount="
				+ getDataAlarmUnclearCount() + ")";
	}
}
