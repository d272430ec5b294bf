package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolJobObjectTypeStandard;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 单元关联标准表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectTypeStandardMapper extends BaseMapper<PatrolJobObjectTypeStandard> {

}
