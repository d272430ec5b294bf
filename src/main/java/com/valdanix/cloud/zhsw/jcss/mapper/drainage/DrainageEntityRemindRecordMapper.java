/*
 * Mapper for DrainageEntityRemindRecord rows, with a paged view query and a bulk status update
 * scoped by tenant and business ids.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemindRecord;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindPageDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 排水证件提醒记录Mapper
 *
 */
@Mapper
public interface DrainageEntityRemindRecordMapper extends BaseMapper<DrainageEntityRemindRecord> {

    /**
     * The page argument supplies paging and query supplies filters; rows come back as
     * DrainageEntityRemindPageDTO rather than record entities.
     */
    IPage<DrainageEntityRemindPageDTO> page(@Param("page") Page<DrainageEntityRemindPageDTO> page, @Param("query") DrainageEntityRemindPageQueryDTO query);

    /**
     * The list held in unread is bound as asList, so the statement uses that name; the void return
     * gives callers no count of changed rows.
     */
    void updateStatusToHandled(@Param("tenantId") String tenantId, @Param("asList") List<Integer> unread, @Param("businessIds") List<String> businessIds, @Param("status") Integer status);
}
