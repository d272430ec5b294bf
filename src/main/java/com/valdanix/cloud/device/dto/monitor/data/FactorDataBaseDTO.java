/*
 * Builds factor data records for a monitor factor. Each constructor gives the record its identity
 * fields, and each adds more: the second adds a calculation window, and the third adds the window
 * plus statistics from an aggregation result. All three form the id the same way, so the same
 * factor and starting time always produce the same id.
 */
package com.valdanix.cloud.device.dto.monitor.data;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.BooleanUtil;

import com.valdanix.cloud.device.dto.manager.sds.SdsDataAggregationDTO;
import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 因子数据基础表 dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorDataBaseDTO extends FactorDataBase{

    public FactorDataBaseDTO() {
    }

    public FactorDataBaseDTO(MonitorFactorDTO monitorFactor, Date fillTime) {
        // The id is the factor ID followed by the 14-digit `yyyyMMddHHmmss` form of the time, so
        // the time is precise only to the second.
        String id = monitorFactor.getId() +
                DateUtil.format(fillTime, DatePattern.PURE_DATETIME_PATTERN);
        this.setId(id);
        this.setTenantId(monitorFactor.getTenantId());
        this.setFactorId(monitorFactor.getId());
        this.setCollectFrequency(monitorFactor.getCollectFrequency());
        this.setFillTime(fillTime);
    }

    public FactorDataBaseDTO(MonitorFactorDTO monitorFactor, Date fillTime, long interval) {
        String id = monitorFactor.getId() +
                DateUtil.format(fillTime, DatePattern.PURE_DATETIME_PATTERN);
        this.setId(id);
        this.setTenantId(monitorFactor.getTenantId());
        this.setFactorId(monitorFactor.getId());
        this.setCollectFrequency(monitorFactor.getCollectFrequency());
        this.setFillTime(fillTime);
        // The id and `calStartTime` still use the original start time, and only `fillTime` moves
        // to the end of the period.
        if (BooleanUtil.isTrue(monitorFactor.getCalculateValueWithEndTime())) {
            //如果数据固定供参时间为计算周期的结束时间
            this.setFillTime(DateUtil.offsetMillisecond(fillTime, Math.toIntExact(interval)));
        }
        this.setCalStartTime(fillTime);
        // `interval` is in milliseconds, and the end is one second before the next period starts.
        // With an interval of 3600000 the end is start + 3599000 ms, which is 59:59 past the
        // start. `Math.toIntExact` throws `ArithmeticException` for an interval beyond
        // `Integer.MAX_VALUE` ms.
        this.setCalEndTime(DateUtil.offsetMillisecond(
                fillTime,
                Math.toIntExact(interval - // 精确到秒
                        DateUnit.SECOND.getMillis()
                )
        ));
    }

    public FactorDataBaseDTO(MonitorFactorDTO monitorFactor, SdsDataAggregationDTO sdsData, long interval) {
        // The aggregation's time is read as epoch milliseconds.
        Date fillTime = new Date(sdsData.getTime());
        String id = monitorFactor.getId() +
                DateUtil.format(fillTime, DatePattern.PURE_DATETIME_PATTERN);
        this.setId(id);
        this.setTenantId(monitorFactor.getTenantId());
        this.setFactorId(monitorFactor.getId());
        this.setCollectFrequency(monitorFactor.getCollectFrequency());
        this.setFillTime(fillTime);
        if (BooleanUtil.isTrue(monitorFactor.getCalculateValueWithEndTime())) {
            //如果数据固定供参时间为计算周期的结束时间
            this.setFillTime(DateUtil.offsetMillisecond(fillTime, Math.toIntExact(interval)));
        }
        this.setCalStartTime(fillTime);
        this.setCalEndTime(DateUtil.offsetMillisecond(
        				fillTime, 
        				Math.toIntExact(interval - // 精确到秒
        						DateUnit.SECOND.getMillis()
        		)));
           

        // 数据统计
        this.setTotalCount(sdsData.getCountValue());
        // Every aggregated record is counted as normal, so the total and normal counts are equal
        // and the abnormal count is zero.
        this.setNormalCount(sdsData.getCountValue()); // 正常记录数
        this.setAbnormalCount(0);
        this.setFirstValue(sdsData.getFirstValue()); //初值
        this.setLastValue(sdsData.getLastValue());//终值

        this.setMinValue(sdsData.getMinValue());
        this.setMaxValue(sdsData.getMaxValue()); //最大值
        this.setSumValue(sdsData.getSumValue());
        this.setAvgValue(sdsData.getAvgValue());
    }

}
