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
     * test is a boxed Boolean, so null compiles. The same applies to checkLicenseRemind.
     */
    void checkExpireLicense(Boolean test);

    void checkLicenseRemind(Boolean test);

    DataStoreDTO<DrainageEntityRemindPageDTO> page(Pageable pageable, DrainageEntityRemindPageQueryDTO queryDTO);

    /**
     * The argument order is (tenantId, status, id), which differs from
     * DrainageEntityService.updateStatus(status, id, type).
     */
    Boolean updateStatus(String tenantId, Integer status, String id);

    /**
     * 处理潜在提醒主体
     *
     * @param drainageLicenseId
     * @param remindStatus
     * @param entityId
     * @param type
     */
    void dealRemindRecord(String drainageLicenseId, Integer remindStatus,List<String> entityId,Integer type);
}
