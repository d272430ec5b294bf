/*
 * Declares the MyBatis-Plus queries for operation log records: a paged list, a base-info lookup, a
 * before-and-after data lookup and an update by id, alongside BaseMapper's CRUD methods.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LineOperationLog;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineOperationLogQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogBaseInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineOperationLogPageDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 管线运维记录
 */
@Mapper
public interface LineOperationLogMapper extends BaseMapper<LineOperationLog> {

    /**
     * The page object passed in is both the request and, filled in, the returned result.
     */
    Page<LineOperationLogPageDTO> page(@Param("page") Page<LineOperationLogPageDTO> page, @Param("query") LineOperationLogQueryDTO query);

    LineOperationLogBaseInfoDTO getBaseInfoById(@Param("id") String id);

    /**
     * 运维前后的数据
     */
    LineOperationLogDetailDTO selectDataJson(@Param("id") String id);

    /**
     * Returns the number of rows changed, so zero means no record had this id.
     */
    int updateInfoById(@Param("updateType") Integer updateType, @Param("id") String id);
}
