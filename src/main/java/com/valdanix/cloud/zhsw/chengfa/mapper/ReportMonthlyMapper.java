package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.ReportMonthly;

import org.apache.ibatis.annotations.Mapper;

/**
 * 月报数据
 *
 */
@Mapper
public interface ReportMonthlyMapper extends BaseMapper<ReportMonthly> {
}
