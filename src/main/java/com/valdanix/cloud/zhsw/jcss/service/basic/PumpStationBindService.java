/*
 * Declares pump station bind records over IService<PumpStationBind>: batch add-or-update, save
 * list, listing by pump, and deletion by ids or by pump.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStationBind;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpStationBindSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationBindDTO;

import java.util.List;
import java.util.Set;

/**
* 泵站基础信息-绑定
*/
public interface PumpStationBindService extends IService<PumpStationBind> {

    Boolean batchAddOrUpdate(List<PumpStationBindSaveUpdateDTO> saveDTOList);

    /**
     * bindType is a boxed Integer, so a caller can pass null.
     */
    List<PumpStationBindDTO> getListByPumpId(String tenantId,String pumpId,Integer bindType);

    void deleteByIds(Set<String> ids);

    /**
     * Takes the same list type as batchAddOrUpdate but returns void, so the caller gets no success
     * flag.
     */
    void saveList(List<PumpStationBindSaveUpdateDTO> saveDTOList);

    void deleteByPumpId(String tenantId,String pumpId);
}
