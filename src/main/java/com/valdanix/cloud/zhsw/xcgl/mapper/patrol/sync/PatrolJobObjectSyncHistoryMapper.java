package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.sync;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.sync.PatrolJobObjectSyncHistory;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查作业对象变更历史 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolJobObjectSyncHistoryMapper extends BaseMapper<PatrolJobObjectSyncHistory> {

}
