package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserBusinessLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserBusinessLicenseService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 排水户业务许可证信息关联表 服务实现类
 * </p>
 */
@Service
public class SewageUserBusinessLicenseServiceImpl
    extends ServiceImpl<SewageUserBusinessLicenseMapper, SewageUserBusinessLicense>
    implements SewageUserBusinessLicenseService {

}
