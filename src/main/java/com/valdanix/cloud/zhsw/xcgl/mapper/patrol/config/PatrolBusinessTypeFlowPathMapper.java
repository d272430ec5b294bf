package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolBusinessTypeFlowPath;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 业务类型流转路径表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolBusinessTypeFlowPathMapper extends BaseMapper<PatrolBusinessTypeFlowPath> {

}
