package com.valdanix.cloud.zhsw.jcyj.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunHisStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 设备附属加压运行记录表 Mapper 接口
 * </p>
 */
@Mapper
public interface BzzSubsidiaryRunHisStatusMapper extends BaseMapper<BzzSubsidiaryRunHisStatus> {

    /**
     * 获取设备附属加压加药等运行状态
     */
    List<BzzSubsidiaryRunHisStatus> getList(@Param("isRun")Integer isRun, @Param("facilityId")String facilityId, @Param("startTime")String startTime,
                                            @Param("endTime")String endTime, @Param("deviceId")String deviceId);
}
