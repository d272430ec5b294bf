/*
 * Reads message configuration rows (MessageConfig) with hand-rolled paging: list returns every
 * match, while page takes start and end bounds from the caller and pageCount returns the total for
 * the same filter.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfig;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageConfigQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 消息配置信息表 Mapper 接口
 * </p>
 */
@Mapper
public interface MessageConfigMapper extends BaseMapper<MessageConfig> {

    /**
     * Returns all matching configs with no paging bounds.
     */
    List<MessageConfig> list(@Param("query")MessageConfigQueryDTO queryDTO);

    /**
     * The caller computes start and end itself, so page and pageCount must get the same DTO for
     * the total to match the rows.
     */
    List<MessageConfig> page(@Param("query")MessageConfigQueryDTO queryDTO,@Param("start") Integer start,
                             @Param("end")Integer end);

    /**
     * Returns the total as a Long for the same filter page uses.
     */
    Long pageCount(@Param("query")MessageConfigQueryDTO queryDTO);
}
