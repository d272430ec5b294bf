package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectDaySummarizeDetail;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检每日汇总表明细 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectDaySummarizeDetailMapper extends BaseMapper<InspectDaySummarizeDetail> {

}
