package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskObjectStandard;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查任务作业对象标准值 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskObjectStandardMapper extends BaseMapper<PatrolTaskObjectStandard> {

}
