package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectDaySummarize;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检每日汇总表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectDaySummarizeMapper extends BaseMapper<InspectDaySummarize> {

}
