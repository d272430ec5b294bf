/*
 * Declares the MyBatis-Plus service for flaw thin records, adding queries beyond the inherited
 * CRUD methods: thin codes of one info id, counts grouped by flaw id, thins of one flaw filtered
 * by level and code, a classification summary for one facility seen by the logged-in user, and
 * per-code totals for one info id.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawClassifyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.CctvThinCodeCountDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cctv.IdCountDTO;

import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface CctvFlawThinService extends IService<CctvFlawThin> {

    /**
     * 根据管道基础信息查询该管道缺陷类型编码集合
     *
     * @param infoId
     * @return
     */
    List<String> getCodesByInfoId(String infoId);

    /**
     * 按缺陷id统计个数
     * @return
     */
    List<IdCountDTO> getCountMapByFlawId();

    /**
     * 根据缺陷id查询明细
     *
     * @param flawId
     * @param thinLevel
     * @return
     */
    List<CctvFlawThinDto> listByFlawId(String flawId,
                                       String thinLevel,
                                       String thinCode);

    /**
     * 缺陷分类 统计结果
     *
     * @param facilityId
     * @return
     */
    CctvFlawClassifyDTO classify(LoginReturnInfoDto loginInfoDto, String facilityId);

    /**
     * Takes the same infoId key as getCodesByInfoId but returns CctvThinCodeCountDTO records
     * rather than plain code strings.
     */
    List<CctvThinCodeCountDTO> flawTotal(String infoId);
}
