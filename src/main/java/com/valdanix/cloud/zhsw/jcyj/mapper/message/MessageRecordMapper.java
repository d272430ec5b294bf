/*
 * Reads message records (MessageRecord) with caller-driven paging: list is unpaged, page takes
 * start and end bounds, and pageCount gives the total for the same MessageQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 消息信息表 Mapper 接口
 * </p>
 */
@Mapper
public interface MessageRecordMapper extends BaseMapper<MessageRecord> {

    /**
     * Returns all matching messages.
     */
    List<MessageRecord> list(@Param("query")MessageQueryDTO queryDTO);

    /**
     * The caller supplies start and end, so the bounds and the DTO must match those passed to
     * pageCount for totals to agree.
     */
    List<MessageRecord> page(@Param("query")MessageQueryDTO queryDTO, @Param("start")Integer start, @Param("end")Integer end);

    /**
     * Counts rows for the DTO page filters on.
     */
    Long pageCount(@Param("query")MessageQueryDTO queryDTO);
}
