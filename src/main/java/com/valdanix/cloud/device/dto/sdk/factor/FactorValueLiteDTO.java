/*
 * Builds a flattened record of one collected data point for a monitor factor by merging the
 * factor's definition with one data record. The constructor first bulk-copies the factor's bean
 * properties, leaving out the names that MonitorFactorDTO.findIgnoreFieldNames derives from
 * returnFields. It then overwrites identity, time and statistic fields from the data record.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import cn.hutool.core.util.ArrayUtil;

import com.valdanix.cloud.device.dto.monitor.data.FactorDataBaseDTO;
import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;
import com.valdanix.cloud.device.util.FactorDateUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

@Data
@NoArgsConstructor
@Schema(description = "因子历史值")
public class FactorValueLiteDTO extends MonitorFactorDTO {

	@Schema(description = "因子ID")
	private String factorId;

	@Schema(description = "名称")
	private String name;

	@Schema(description = "采集时间")
	private String timeDesc;

	@Schema(description = "采集值")
	private String value;

	@Schema(description = "格式化值")
	private String formatValue;

	@Schema(description = "初值")
	private Double firstValue;

	@Schema(description = "终值")
	private Double lastValue;

	@Schema(description = "最小值")
	private Double minValue;

	@Schema(description = "最大值")
	private Double maxValue;

	@Schema(description = "求和值")
	private Double sumValue;

	@Schema(description = "均值")
	private Double avgValue;

	@Schema(description = "所有数据数量")
	private Integer totalCount;

	@Schema(description = "正常数据数量")
	private Integer normalCount;

	@Schema(description = "异常数据数量")
	private Integer abnormalCount;

	@Schema(description = "是否有效")
	private Boolean isValid;

	public FactorValueLiteDTO(MonitorFactorDTO factor, Set<String> returnFields, FactorDataBaseDTO factorData) {
		// When this array is null or empty, the else branch copies every matching property.
		// Otherwise only the listed names are left out of the copy.
		String[] ignoreFields = MonitorFactorDTO.findIgnoreFieldNames(returnFields);
		if (ArrayUtil.isNotEmpty(ignoreFields)) {
			BeanUtils.copyProperties(factor, this, ignoreFields);
		} else {
			BeanUtils.copyProperties(factor, this);
		}

		// The factor's own ID is saved in factorId before setId below replaces the inherited id
		// with the data record's id. These assignments run after the bulk copy, so they win over
		// any copied values.
		this.factorId = factor.getId();
		this.name = factor.getFactorName();

		this.setId(factorData.getId());
		// The fill time is formatted according to the factor's collect frequency, so the same
		// timestamp can render differently per factor.
		this.timeDesc = FactorDateUtils.format(factorData.getFillTime(), factor.getCollectFrequency());
		this.value = factorData.getDataValue();
		this.formatValue = factorData.getFormatValue();
		this.firstValue = factorData.getFirstValue();
		this.lastValue = factorData.getLastValue();
		this.minValue = factorData.getMinValue();
		this.maxValue = factorData.getMaxValue();
		this.sumValue = factorData.getSumValue();
		this.avgValue = factorData.getAvgValue();
		this.totalCount = factorData.getTotalCount();
		this.normalCount = factorData.getNormalCount();
		this.abnormalCount = factorData.getAbnormalCount();
		this.isValid = factorData.getIsValid();
		// data without a validity flag counts as valid
		if (Objects.isNull(this.isValid)) {
			this.isValid = true;
		}
	}
}
