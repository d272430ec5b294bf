/*
 * Mapper for DrainageEntityRemind rows, adding a tenant-scoped page query and a lookup that
 * returns DrainageEntityRemindDTO views filtered by a request DTO.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageUserRemindRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 排水证件提醒Mapper
 *
 */
@Mapper
public interface DrainageEntityRemindMapper extends BaseMapper<DrainageEntityRemind> {

    /**
     * Returns a plain List rather than IPage, so the rows come back here while any paging totals
     * stay on the page argument.
     */
    List<DrainageEntityRemind> page(@Param(value = "page") Page<DrainageEntityRemind> page, @Param(value = "tenantId") String tenantId);


    /**
     * The whole request DTO is bound as query, and the statement reads its fields from it.
     */
    List<DrainageEntityRemindDTO> queryRemindByParams(@Param(value = "query") DrainageUserRemindRequestDTO query);
}
