/*
 * Declares MyBatis queries over transmit task records, beside the generic methods inherited from
 * MyBatis-Plus BaseMapper<PatrolTaskRecordTransmit>.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.patrol.PatrolTaskRecordTransmit;
import com.valdanix.zhsw.xcgl.dto.query.patrol.TransmitQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡查中转任务记录 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskRecordTransmitMapper extends BaseMapper<PatrolTaskRecordTransmit> {
    /**
     * MyBatis-Plus fills the passed page with one page of rows and returns it. The list method
     * takes the same TransmitQueryDTO under the same query name and returns every match.
     */
    IPage<PatrolTaskRecordTransmit> getPage(@Param(value = "page")Page<PatrolTaskRecordTransmit> page,
                                            @Param(value = "query")TransmitQueryDTO query);

    /**
     * 获取列表
     * @param query
     * @return
     */
    List<PatrolTaskRecordTransmit> list(@Param(value = "query")TransmitQueryDTO query);

    /**
     * 获取记录数量
     * @param taskRecordId
     * @return
     */
    int getRecordIdCount(@Param(value = "taskRecordId")String taskRecordId);
}
