/*
 * MyBatis-Plus mapper giving generic CRUD and paging for ExportLog rows, with no custom queries.
 */
package com.valdanix.cloud.vfs.lite.export.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.vfs.lite.export.domain.ExportLog;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ExportLogMapper extends BaseMapper<ExportLog> {

}
