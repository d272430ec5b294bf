package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.shift;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.SchedulePeople;

import org.apache.ibatis.annotations.Mapper;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface SchedulePeopleMapper extends BaseMapper<SchedulePeople> {
}
