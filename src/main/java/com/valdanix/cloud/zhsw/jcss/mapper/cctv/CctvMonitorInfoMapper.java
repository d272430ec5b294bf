/*
 * Pages through CctvMonitorInfo records by a list of road ids and a time window.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.cctv;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorInfo;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CctvMonitorInfoMapper extends BaseMapper<CctvMonitorInfo> {
    /**
     * The start and end times reach the SQL under the short names ss and ee. The Page argument
     * carries the page number and size.
     */
    Page<CctvMonitorInfo> getAllPage(@Param("page")Page page, @Param("roadIds") List<String> roadIds,
                                     @Param("ss") LocalDateTime startTime,@Param("ee") LocalDateTime endTime);
}
