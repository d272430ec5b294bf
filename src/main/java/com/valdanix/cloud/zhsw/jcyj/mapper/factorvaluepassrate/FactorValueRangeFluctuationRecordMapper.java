package com.valdanix.cloud.zhsw.jcyj.mapper.factorvaluepassrate;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.factorvaluepassrate.FactorValueRangeFluctuationRecord;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 因子数据范围波动记录Mapper
 */
@Mapper
public interface FactorValueRangeFluctuationRecordMapper extends BaseMapper<FactorValueRangeFluctuationRecord> {
}
