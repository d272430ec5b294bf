package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.SchedulePeople;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 排班安排人员 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface SchedulePeopleMapper extends BaseMapper<SchedulePeople> {

}
