/*
 * Maps daily online sewage plant records and reads those in a time range for a tenant.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.basic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewagePlantDailyOnline;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SewagePlantDailyOnlineMapper extends BaseMapper<SewagePlantDailyOnline> {

    /**
     * The two LocalDateTime bounds are bound as ss and ee; MyBatis maps LocalDateTime through its
     * built-in JSR-310 type handler.
     */
    List<SewagePlantDailyOnline> getWeekList(@Param("tenantId") String tenantId,
                                             @Param("ss") LocalDateTime ss, @Param("ee") LocalDateTime ee);
}
