/*
 * Declares batch add-or-update, per-pump listing and deletion for pump station other-info records
 * over IService<PumpOther>.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpOther;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpOtherSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpOtherDTO;

import java.util.List;
import java.util.Set;

/**
* 泵站基础信息-其他信息
*/
public interface PumpOtherService extends IService<PumpOther> {

    Boolean batchAddOrUpdate(List<PumpOtherSaveUpdateDTO> saveDTOList);

    List<PumpOtherDTO> getListByPumpId(String tenantId,String pumpId);

    /**
     * ids is a Set, so each id is passed at most once.
     */
    void deleteByIds(Set<String> ids);
}
