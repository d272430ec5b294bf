package com.valdanix.cloud.zhsw.jcyj.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunRealStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备附属加压等运行状态 Mapper 接口
 * </p>
 */
@Mapper
public interface BzzSubsidiaryRunRealStatusMapper extends BaseMapper<BzzSubsidiaryRunRealStatus> {

    /**
     * 获取设备附属加压加药等运行状态
     */
    List<BzzSubsidiaryRunRealStatus> getList(@Param("isRun")Integer isRun, @Param("facilityId")String facilityId, @Param("startTime")String startTime,
                                             @Param("endTime")String endTime, @Param("typeCode")String typeCode);

    /**
     * 获取各个设备最新一条
     */
    List<BzzSubsidiaryRunRealStatus> getScheduleList();
}
