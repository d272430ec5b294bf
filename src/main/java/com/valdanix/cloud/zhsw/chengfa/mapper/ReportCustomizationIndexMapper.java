package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.ReportCustomizationIndex;

import org.apache.ibatis.annotations.Mapper;

/**
 * 报表自定义指标
 *
 */
@Mapper
public interface ReportCustomizationIndexMapper extends BaseMapper<ReportCustomizationIndex> {
}
