package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolJobObjectSet;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查任务对象集合表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectSetMapper extends BaseMapper<PatrolJobObjectSet> {

}
