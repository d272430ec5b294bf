package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.task;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.task.PatrolTaskObjectStandard;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查任务对象执行标准 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskObjectStandardMapper extends BaseMapper<PatrolTaskObjectStandard> {

}
