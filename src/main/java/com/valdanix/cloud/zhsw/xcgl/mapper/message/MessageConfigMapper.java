/*
 * Queries message configurations with manual paging rather than a Page object: list returns every
 * match for a query, page takes start and end bounds for one window, and pageCount gives the total
 * for the same query, so a caller runs page and pageCount together to build one page.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.message;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageConfig;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageConfigQueryDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MessageConfigMapper extends BaseMapper<MessageConfig> {

    /**
     * 查询列表
     *
     * @param query 条件
     * @return 结果
     */
    List<MessageConfig> list(@Param("query") MessageConfigQueryDTO query);

    /**
     * 分页查询
     * @param query 分页条件
     */
    List<MessageConfig> page(@Param("query") MessageConfigQueryDTO query,
                             @Param("start") Integer start,
                             @Param("end") Integer end);

    /**
     * 查询总量
     * @param query 分页条件
     */
    Long pageCount(@Param("query") MessageConfigQueryDTO query);

}
