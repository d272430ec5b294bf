/*
 * Reads task approval data through PatrolTaskRecordOperation records. Besides BaseMapper CRUD, it
 * counts records by state and lists them as PatrolTaskRecordApprovalDTO rows, both filtered by one
 * search DTO bound as "query".
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.approval;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.approval.PatrolTaskRecordOperation;
import com.valdanix.zhsw.xcgl.dto.request.patrol.approval.PatrolTaskRecordApprovalSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.approval.PatrolTaskRecordApprovalCountDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.approval.PatrolTaskRecordApprovalDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 操作记录表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordOperationMapper extends BaseMapper<PatrolTaskRecordOperation> {

    /**
     * Returns a single DTO of counts, so the statement must yield at most one row, or MyBatis
     * throws.
     */
    PatrolTaskRecordApprovalCountDTO countByState(@Param("query") PatrolTaskRecordApprovalSearchDTO searchQuery);

    /**
     * Both pageList overloads share one mapped statement id. The Page argument lets MyBatis-Plus
     * paginate it, while the overload below returns every matching row.
     */
    IPage<PatrolTaskRecordApprovalDTO> pageList(@Param("page") Page<PatrolTaskRecordApprovalDTO> page, @Param("query") PatrolTaskRecordApprovalSearchDTO searchQuery);
    List<PatrolTaskRecordApprovalDTO> pageList(@Param("query") PatrolTaskRecordApprovalSearchDTO searchQuery);
}
