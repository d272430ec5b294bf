package com.valdanix.cloud.zhsw.jcss.service.facility;

import com.valdanix.cloud.zhsw.jcss.dto.query.facility.OverviewQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.FacilityWarnTrendDTO;

import java.util.List;

/**
 * 城市概览Service
 */
public interface OverviewService {

    /**
     * 设施当前报警信息(设施类型分布+设施状态分布+监测类型分布)
     *
     * @param dto
     * @return
     */
    List<FacilityWarnTrendDTO> nowWarning(OverviewQueryDTO dto) throws Exception;

    /**
     * 指定设施污水近两小时处理量
     *
     * @param dto 污水处理厂facility_id
     * @return
     */
    List<FacilityWarnInfoDTO> warnInfoByTime(OverviewQueryDTO dto) throws Exception;
}
