package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolJobObjectSubType;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 业务对象小类型表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectSubTypeMapper extends BaseMapper<PatrolJobObjectSubType> {

}
