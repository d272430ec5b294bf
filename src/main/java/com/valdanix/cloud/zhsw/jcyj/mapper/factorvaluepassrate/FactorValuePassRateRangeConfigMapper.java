package com.valdanix.cloud.zhsw.jcyj.mapper.factorvaluepassrate;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.factorvaluepassrate.FactorValuePassRateRangeConfig;

import org.apache.ibatis.annotations.Mapper;

/**
 * @Description 达标率监测配置Mapper
 */
@Mapper
public interface FactorValuePassRateRangeConfigMapper extends BaseMapper<FactorValuePassRateRangeConfig> {
}
