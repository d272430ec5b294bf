package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.approval;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.approval.PatrolTaskRecordApproval;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 任务审批表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordApprovalMapper extends BaseMapper<PatrolTaskRecordApproval> {

}
