package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.plan;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.plan.PatrolTaskConfigObjectSubTypeForm;

import org.apache.ibatis.annotations.Mapper;

// 标记为 MyBatis Mapper 接口
@Mapper
public interface PatrolTaskConfigObjectSubTypeFormMapper extends BaseMapper<PatrolTaskConfigObjectSubTypeForm> {
}
