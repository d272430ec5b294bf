/*
 * Reads completion figures for split-out assessment target details, adding named queries to the
 * single-table CRUD inherited from BaseMapper. Every query takes the same search object, bound
 * under the name search, so the SQL reads its fields as search.field. MyBatis finds a statement by
 * interface and method name, so the two completion overloads run one shared statement. The Page
 * overload is the paged form, and the other overload returns every matching row.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.target;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.target.PatrolTargetDetail;
import com.valdanix.zhsw.xcgl.dto.request.patrol.target.PatrolTargetCompleteSearchDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.target.PatrolTargetCompletionDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.target.PatrolTargetCompletionScheduleDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 考核目标 拆分明细Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTargetDetailMapper extends BaseMapper<PatrolTargetDetail> {
    /**
     * This overload shares its statement with the Page overload below, so a change to that SQL
     * changes both results.
     */
    List<PatrolTargetCompletionDTO> completion(@Param("search") PatrolTargetCompleteSearchDTO search);

    /**
     * This statement has its own name, so its SQL can differ from completion even though its input
     * and output types are the same.
     */
    List<PatrolTargetCompletionDTO> completionList(@Param("search") PatrolTargetCompleteSearchDTO search);

    Page<PatrolTargetCompletionDTO> completion(Page page, @Param("search") PatrolTargetCompleteSearchDTO search);


    List<PatrolTargetCompletionScheduleDTO> completionSchedule(@Param("search") PatrolTargetCompleteSearchDTO search);
}
