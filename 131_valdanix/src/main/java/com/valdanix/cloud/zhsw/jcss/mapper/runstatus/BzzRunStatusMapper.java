package com.valdanix.huzhou.jcss.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.huzhou.jcss.domain.runstatus.BzzRunStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BzzRunStatusMapper extends BaseMapper<BzzRunStatus> {
    List<BzzRunStatus> getList(@Param("isRun")Integer isRun, @Param("facilityId") String facilityId, @Param("startTime") String startTime, @Param("endTime") String endTime);
}
