package com.valdanix.cloud.zhsw.jcyj.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzRunStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 水泵阀门等运行状态表 Mapper 接口
 * </p>
 */
@Mapper
public interface BzzRunStatusMapper extends BaseMapper<BzzRunStatus> {

    /**
     * 获取水泵阀门实时运行状态
     */
    List<BzzRunStatus> getList(@Param("isRun")Integer isRun, @Param("facilityId")String facilityId, @Param("startTime")String startTime, @Param("endTime")String endTime);

    /**
     * 获取各个设备最新一条
     */
    List<BzzRunStatus> getScheduleList();
}
