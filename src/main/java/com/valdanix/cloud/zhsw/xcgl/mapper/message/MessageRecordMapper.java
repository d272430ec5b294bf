package com.valdanix.cloud.zhsw.xcgl.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Besides BaseMapper CRUD, this offers list and manual paging through page plus pageCount. Both
 * must get the same query so the total matches the returned rows.
 */
@Mapper
public interface MessageRecordMapper extends BaseMapper<MessageRecord> {


    /**
     * 查询列表
     *
     * @param query 条件
     * @return 结果
     */
    List<MessageRecord> list(@Param("query") MessageQueryDTO query);

    /**
     * 分页查询
     * @param query 分页条件
     * @param start 开始
     * @param end   结束
     */
    List<MessageRecord> page(@Param("query") MessageQueryDTO query,
                             @Param("start") Integer start,
                             @Param("end") Integer end);

    /**
     * 查询总量
     * @param query 分页条件
     */
    Long pageCount(@Param("query") MessageQueryDTO query);
}
