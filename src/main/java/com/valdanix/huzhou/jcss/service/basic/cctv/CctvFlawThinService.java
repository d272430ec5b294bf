/*
 * Declares CctvFlawThin queries beyond the IService basics: code strings for one monitor info id,
 * counts as IdCountDTO rows (taking no arguments), a listing filtered by info id, section number
 * and well number, a classification built for a logged-in user and one monitor id, and totals as
 * CctvThinCodeCountDTO rows for one monitor info id.
 */
package com.valdanix.huzhou.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.huzhou.jcss.domain.cctv.CctvFlawThin;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvFlawClassifyDTO;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvFlawThinDto;
import com.valdanix.huzhou.jcss.dto.response.cctv.CctvThinCodeCountDTO;
import com.valdanix.huzhou.jcss.dto.response.cctv.IdCountDTO;

import java.util.List;

public interface CctvFlawThinService extends IService<CctvFlawThin> {
    List<String> getCodesByInfoId(String cctvMonitorInfoId);

    List<IdCountDTO> getCountMapByFlawId();

    List<CctvFlawThinDto> listByFlawId(String infoId, String sectionNum, String wellNum);

    CctvFlawClassifyDTO classify(LoginReturnInfoDto user, String monitorId);

    List<CctvThinCodeCountDTO> flawTotal(String cctvMonitorInfoId);
}
