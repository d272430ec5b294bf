/*
 * Carries one work-order maintenance analysis result as a mutable bean: a count, two rates, a pair
 * of comparison figures for each of those three, and three lists for the chart series, the state
 * breakdown and the case details. Nothing here computes or validates a value; each getter returns
 * one field and each setter replaces one. equals, hashCode and toString all read the same twelve
 * fields through the getters, so adding a field means updating all three to keep equal objects
 * hashing alike.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.zhsw.qxjc.dto.NameValueCompareDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "运维分析(工单)")
public class MaintenanceAnalysisByWorkOrderDTO {

	/**
	 * Boxed Integer, so null stands for not set; no check ties it to the size of dataDetail or to
	 * the values in data.
	 */
	@Schema(description = "工单总数")
	private Integer workOrderCount;

	/**
	 * Like the other Double comparison fields, no range, sign or rounding is enforced here; the
	 * producer decides whether it is a ratio or a percentage, and null is stored as is.
	 */
	@Schema(description = "工单总数环比")
	private Double workOrderCountHuan;

	@Schema(description = "工单总数同比")
	private Double workOrderCountTong;

	/**
	 * Set independently of workOrderCount; this class never derives it, so a caller changing the
	 * count must recompute the rate itself.
	 */
	@Schema(description = "工单完成率")
	private Double overRate;

	@Schema(description = "工单完成率环比")
	private Double overRateHuan;

	@Schema(description = "工单完成率同比")
	private Double overRateTong;

	@Schema(description = "及时完成率")
	private Double onTimeRate;

	@Schema(description = "及时完成率环比")
	private Double onTimeRateHuan;

	@Schema(description = "及时完成率同比")
	private Double onTimeRateTong;

	@Schema(description = "数据")
	private List<NameValueCompareDTO> data;

	@Schema(description = "数据(根据状态纬度)")
	private List<NameValueDTO> dataByState;

	/**
	 * The element type comes from the SDK, so equals and hashCode of this list depend on
	 * CaseInfoVO's own implementations.
	 */
	@Schema(description = "详细数据")
	private List<CaseInfoVO> dataDetail;

	public Integer getWorkOrderCount() {
		return workOrderCount;
	}

	public Double getWorkOrderCountHuan() {
		return workOrderCountHuan;
	}

	public Double getWorkOrderCountTong() {
		return workOrderCountTong;
	}

	public Double getOverRate() {
		return overRate;
	}

	public Double getOverRateHuan() {
		return overRateHuan;
	}

	public Double getOverRateTong() {
		return overRateTong;
	}

	public Double getOnTimeRate() {
		return onTimeRate;
	}

	public Double getOnTimeRateHuan() {
		return onTimeRateHuan;
	}

	public Double getOnTimeRateTong() {
		return onTimeRateTong;
	}

	public List<NameValueCompareDTO> getData() {
		return data;
	}

	public List<NameValueDTO> getDataByState() {
		return dataByState;
	}

	public List<CaseInfoVO> getDataDetail() {
		return dataDetail;
	}

	public void setWorkOrderCount(Integer workOrderCount) {
		this.workOrderCount = workOrderCount;
	}

	public void setWorkOrderCountHuan(Double workOrderCountHuan) {
		this.workOrderCountHuan = workOrderCountHuan;
	}

	public void setWorkOrderCountTong(Double workOrderCountTong) {
		this.workOrderCountTong = workOrderCountTong;
	}

	public void setOverRate(Double overRate) {
		this.overRate = overRate;
	}

	public void setOverRateHuan(Double overRateHuan) {
		this.overRateHuan = overRateHuan;
	}

	public void setOverRateTong(Double overRateTong) {
		this.overRateTong = overRateTong;
	}

	public void setOnTimeRate(Double onTimeRate) {
		this.onTimeRate = onTimeRate;
	}

	public void setOnTimeRateHuan(Double onTimeRateHuan) {
		this.onTimeRateHuan = onTimeRateHuan;
	}

	public void setOnTimeRateTong(Double onTimeRateTong) {
		this.onTimeRateTong = onTimeRateTong;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getData and alter equals and hashCode results.
	 */
	public void setData(List<NameValueCompareDTO> data) {
		this.data = data;
	}

	public void setDataByState(List<NameValueDTO> dataByState) {
		this.dataByState = dataByState;
	}

	public void setDataDetail(List<CaseInfoVO> dataDetail) {
		this.dataDetail = dataDetail;
	}

	@Override
	public boolean equals(Object o) {
		// Identity shortcut that returns before the field-by-field comparison when an object is
		// compared with itself.
		if (o == this) return true;
		if (!(o instanceof MaintenanceAnalysisByWorkOrderDTO)) return false;
		MaintenanceAnalysisByWorkOrderDTO other = (MaintenanceAnalysisByWorkOrderDTO) o;
		// canEqual is asked of the other object, so a subclass that overrides canEqual to accept
		// only its own type makes equality fail in both directions rather than one, which keeps
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$workOrderCount = this.getWorkOrderCount();
		Object other$workOrderCount = other.getWorkOrderCount();
		// Null-safe pattern used for every field: two nulls match, exactly one null fails,
		// otherwise the value's own equals decides; for Double that means NaN equals NaN but 0.0
		// differs from -0.0.
		if (this$workOrderCount == null ? other$workOrderCount != null : !this$workOrderCount.equals(other$workOrderCount))
			return false;
		Object this$workOrderCountHuan = this.getWorkOrderCountHuan();
		Object other$workOrderCountHuan = other.getWorkOrderCountHuan();
		if (this$workOrderCountHuan == null ? other$workOrderCountHuan != null : !this$workOrderCountHuan.equals(other$workOrderCountHuan))
			return false;
		Object this$workOrderCountTong = this.getWorkOrderCountTong();
		Object other$workOrderCountTong = other.getWorkOrderCountTong();
		if (this$workOrderCountTong == null ? other$workOrderCountTong != null : !this$workOrderCountTong.equals(other$workOrderCountTong))
			return false;
		Object this$overRate = this.getOverRate();
		Object other$overRate = other.getOverRate();
		if (this$overRate == null ? other$overRate != null : !this$overRate.equals(other$overRate)) return false;
		Object this$overRateHuan = this.getOverRateHuan();
		Object other$overRateHuan = other.getOverRateHuan();
		if (this$overRateHuan == null ? other$overRateHuan != null : !this$overRateHuan.equals(other$overRateHuan))
			return false;
		Object this$overRateTong = this.getOverRateTong();
		Object other$overRateTong = other.getOverRateTong();
		if (this$overRateTong == null ? other$overRateTong != null : !this$overRateTong.equals(other$overRateTong))
			return false;
		Object this$onTimeRate = this.getOnTimeRate();
		Object other$onTimeRate = other.getOnTimeRate();
		if (this$onTimeRate == null ? other$onTimeRate != null : !this$onTimeRate.equals(other$onTimeRate)) return false;
		Object this$onTimeRateHuan = this.getOnTimeRateHuan();
		Object other$onTimeRateHuan = other.getOnTimeRateHuan();
		if (this$onTimeRateHuan == null ? other$onTimeRateHuan != null : !this$onTimeRateHuan.equals(other$onTimeRateHuan))
			return false;
		Object this$onTimeRateTong = this.getOnTimeRateTong();
		Object other$onTimeRateTong = other.getOnTimeRateTong();
		if (this$onTimeRateTong == null ? other$onTimeRateTong != null : !this$onTimeRateTong.equals(other$onTimeRateTong))
			return false;
		Object this$data = this.getData();
		Object other$data = other.getData();
		// List.equals compares element by element in order, so the same series in a different
		// order makes the DTOs unequal.
		if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
		Object this$dataByState = this.getDataByState();
		Object other$dataByState = other.getDataByState();
		if (this$dataByState == null ? other$dataByState != null : !this$dataByState.equals(other$dataByState))
			return false;
		Object this$dataDetail = this.getDataDetail();
		Object other$dataDetail = other.getDataDetail();
		if (this$dataDetail == null ? other$dataDetail != null : !this$dataDetail.equals(other$dataDetail)) return false;
		// Reached only when all twelve fields match.
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MaintenanceAnalysisByWorkOrderDTO;
	}

	@Override
	public int hashCode() {
		// Standard 59-multiplier fold over the same fields that equals reads, in the same order; a
		// null field adds 43 so it still shifts the result.
		final int PRIME = 59;
		int result = 1;
		Object $workOrderCount = this.getWorkOrderCount();
		// First step with a null count: 1 * 59 + 43 = 102; with a count of 5 it is 1 * 59 + 5 =
		// 64, since Integer hashes to its value. Overflow in later steps simply wraps.
		result = result * PRIME + ($workOrderCount == null ? 43 : $workOrderCount.hashCode());
		Object $workOrderCountHuan = this.getWorkOrderCountHuan();
		result = result * PRIME + ($workOrderCountHuan == null ? 43 : $workOrderCountHuan.hashCode());
		Object $workOrderCountTong = this.getWorkOrderCountTong();
		result = result * PRIME + ($workOrderCountTong == null ? 43 : $workOrderCountTong.hashCode());
		Object $overRate = this.getOverRate();
		result = result * PRIME + ($overRate == null ? 43 : $overRate.hashCode());
		Object $overRateHuan = this.getOverRateHuan();
		result = result * PRIME + ($overRateHuan == null ? 43 : $overRateHuan.hashCode());
		Object $overRateTong = this.getOverRateTong();
		result = result * PRIME + ($overRateTong == null ? 43 : $overRateTong.hashCode());
		Object $onTimeRate = this.getOnTimeRate();
		result = result * PRIME + ($onTimeRate == null ? 43 : $onTimeRate.hashCode());
		Object $onTimeRateHuan = this.getOnTimeRateHuan();
		result = result * PRIME + ($onTimeRateHuan == null ? 43 : $onTimeRateHuan.hashCode());
		Object $onTimeRateTong = this.getOnTimeRateTong();
		result = result * PRIME + ($onTimeRateTong == null ? 43 : $onTimeRateTong.hashCode());
		Object $data = this.getData();
		result = result * PRIME + ($data == null ? 43 : $data.hashCode());
		Object $dataByState = this.getDataByState();
		result = result * PRIME + ($dataByState == null ? 43 : $dataByState.hashCode());
		Object $dataDetail = this.getDataDetail();
		result = result * PRIME + ($dataDetail == null ? 43 : $dataDetail.hashCode());
		// Because every field is mutable, an instance whose fields change after it is put in a
		// hash-based set or map will no longer be found there.
		return result;
	}

	@Override
	public String toString() {
		// Appends each list through its own toString, so a long dataDetail produces a
		// correspondingly long string.
		return "MaintenanceAnalysisByWorkOrderDTO(workOrderCount=" + this.getWorkOrderCount() + ", workOrderCountHuan=" + this.getWorkOrderCountHuan() + ", workOrderCountTong=" + this.getWorkOrderCountTong() + ", overRate=" + this.getOverRate() + ", overRateHuan=" + this.getOverRateHuan() + ", overRateTong=" + this.getOverRateTong() + ", onTimeRate=" + this.getOnTimeRate() + ", onTimeRateHuan=" + this.getOnTimeRateHuan() + ", onTimeRateTong=" + this.getOnTimeRateTong() + ", data=" + this.getData() + ", dataByState=" + this.getDataByState() + ", dataDetail=" + this.getDataDetail() + ")";
	}
}
