package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.plan;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.base.WorkDay;

import org.apache.ibatis.annotations.Mapper;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface WorkDayMapper extends BaseMapper<WorkDay> {
}
