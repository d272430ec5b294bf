package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskConfigStandard;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查配置-业务规则 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskConfigStandardMapper extends BaseMapper<PatrolTaskConfigStandard> {

}
