/*
 * Extends the MyBatis-Plus IService for RemindRecord rows, so generic CRUD comes with it, and adds
 * licence checks, paged listing and status changes for reminders.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.RemindRecord;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindPageDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * (RemindRecord)表服务接口
 */
public interface RemindRecordService extends IService<RemindRecord> {
    void checkExpireLicense(Boolean ifReCal);

    void checkLicenseRemind(Boolean ifReCal);

    /**
     * Returns one page wrapped in DataStoreDTO; the Pageable supplies page number, size and sort.
     */
    DataStoreDTO<SewageUserRemindPageDTO> page(Pageable pageable, SewageUserRemindPageQueryDTO assayPageQueryDTO);

    Boolean updateStatus(String businessId, Integer type, String tenantId);

    /**
     * Applies one status to a batch of business ids of one business type within a tenant.
     */
    void dealRemindRecord(String tenantId, Integer businessType, List<String> businessIds, Integer status);
}
