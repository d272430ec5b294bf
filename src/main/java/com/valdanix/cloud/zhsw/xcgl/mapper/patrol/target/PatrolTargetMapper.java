/*
 * Lists assessment targets as response DTOs, in paged or full form, next to the CRUD on
 * PatrolTarget inherited from BaseMapper. Both page overloads resolve to one mapped statement
 * because MyBatis keys statements by method name. Passing a Page returns that page, and leaving it
 * out returns all matching rows.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.target;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.target.PatrolTarget;
import com.valdanix.zhsw.xcgl.dto.request.patrol.target.PatrolTargetSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.target.PatrolTargetResponseDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 考核目标 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTargetMapper extends BaseMapper<PatrolTarget> {

    /**
     * MyBatis-Plus sets the result records on the Page passed in and returns that same object.
     */
    Page<PatrolTargetResponseDTO> page(Page page, @Param("search") PatrolTargetSearchDTO search);
    /**
     * This runs the same statement as above with no Page, so no row limit is applied from paging.
     */
    List<PatrolTargetResponseDTO> page(@Param("search") PatrolTargetSearchDTO search);
}
