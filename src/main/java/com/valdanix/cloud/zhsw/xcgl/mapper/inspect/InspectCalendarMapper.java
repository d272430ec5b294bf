package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectCalendar;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检日历表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectCalendarMapper extends BaseMapper<InspectCalendar> {

}
