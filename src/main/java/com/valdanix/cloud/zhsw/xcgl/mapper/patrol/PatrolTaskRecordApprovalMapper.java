package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskRecordApproval;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查任务执行审核 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordApprovalMapper extends BaseMapper<PatrolTaskRecordApproval> {

}
