package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskRecordOperation;
import com.valdanix.zhsw.xcgl.dto.query.patrol.PatrolTaskRecordApprovalSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskRecordApprovalCountDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskRecordApprovalDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查任务执行审批 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordOperationMapper extends BaseMapper<PatrolTaskRecordOperation> {

    /**
     * 统计巡查任务执行审核数量
     * @param query
     * @return
     */
    PatrolTaskRecordApprovalCountDTO countByState(@Param(value = "query") PatrolTaskRecordApprovalSearchDTO query);

    /**
     * 巡查任务执行审核分页
     * @param page
     * @param query
     * @return
     */
    IPage<PatrolTaskRecordApprovalDTO> pageList(@Param(value = "page")Page<PatrolTaskRecordApprovalDTO> page,
                                                @Param(value = "query")PatrolTaskRecordApprovalSearchDTO query);

    /**
     * 获取巡查任务执行审核列表
     * @param query
     * @return
     */
    List<PatrolTaskRecordApprovalDTO> pageList(@Param(value = "query")PatrolTaskRecordApprovalSearchDTO query);
}
