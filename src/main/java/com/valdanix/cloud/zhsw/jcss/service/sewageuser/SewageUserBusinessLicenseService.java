package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;

/**
 * (SewageUserBusinessLicense)表服务接口
 */
public interface SewageUserBusinessLicenseService extends IService<SewageUserBusinessLicense> {

}
