package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageRemindDealDTO;

/**
 * (SewageUserLicense)表服务接口
 *
 */
public interface SewageUserLicenseService extends IService<SewageUserLicense> {

    /**
     * 提醒处理
     * @param dealDTO {@link SewageRemindDealDTO}
     * @return 是否成功
     */
    Boolean dealRemind(SewageRemindDealDTO dealDTO);
}
