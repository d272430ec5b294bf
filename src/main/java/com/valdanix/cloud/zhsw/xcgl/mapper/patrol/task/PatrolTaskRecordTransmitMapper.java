/*
 * Reads the monitoring records for patrol task transmission. It adds three statements to the CRUD
 * inherited from BaseMapper: a paged search and an unpaged list, both filtered by a
 * TransmitQueryDTO bound as query, and a count for one task record id.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.task;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.task.PatrolTaskRecordTransmit;
import com.valdanix.zhsw.xcgl.dto.request.patrol.task.TransmitQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查执行任务监控表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordTransmitMapper extends BaseMapper<PatrolTaskRecordTransmit> {

    /**
     * The matching records are set on the Page passed in, and that Page is returned.
     */
    IPage<PatrolTaskRecordTransmit> getPage(@Param("page") Page<PatrolTaskRecordTransmit> page, @Param("query") TransmitQueryDTO query);

    /**
     * This is a separate statement from getPage. It uses the same filter but applies no paging.
     */
    List<PatrolTaskRecordTransmit> list(@Param("query") TransmitQueryDTO query);

    /**
     * The return type is a primitive int. If the statement yields null, MyBatis throws
     * BindingException instead of returning 0.
     */
    int getRecordIdCount(@Param("taskRecordId") String taskRecordId);
}
