package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.sync;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.sync.PatrolJobObjectSync;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查任务对象 当前数据Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectSyncMapper extends BaseMapper<PatrolJobObjectSync> {

}
