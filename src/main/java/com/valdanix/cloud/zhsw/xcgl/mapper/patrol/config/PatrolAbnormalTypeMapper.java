package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolAbnormalType;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检异常类型表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolAbnormalTypeMapper extends BaseMapper<PatrolAbnormalType> {

}
