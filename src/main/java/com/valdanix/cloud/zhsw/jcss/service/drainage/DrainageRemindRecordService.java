package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemindRecord;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindPageDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * <p>
 * 排水户证照失效提醒记录 服务类
 * </p>
 *
 */
public interface DrainageRemindRecordService extends IService<DrainageEntityRemindRecord> {

    /**
     * ifReCal is a boxed Boolean, so null compiles. The same applies to checkLicenseRemind.
     */
    void checkExpireLicense(Boolean ifReCal);

    void checkLicenseRemind(Boolean ifReCal);

    DataStoreDTO<DrainageEntityRemindPageDTO> page(Pageable pageable, DrainageEntityRemindPageQueryDTO queryDTO);

    /**
     * The argument order is (businessId, businessType, tenantId), which differs from
     * DrainageEntityService.updateStatus(status, id, type).
     */
    Boolean updateStatus(String businessId, Integer businessType, String tenantId);

    /**
     * 处理潜在提醒主体
     *
     * @param tenantId
     * @param businessType
     * @param businessIds
     * @param status
     */
    void dealRemindRecord(String tenantId, Integer businessType,List<String> businessIds,Integer status);
}
