package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremission;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BzzPremissionQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.BzzPremissionSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BzzPremissionPageDTO;

/**
 * <p>
 * 泵站、闸站权限配置 服务类
 * </p>
 *
 */
public interface BzzPremissionService extends IService<BzzPremission> {

    /**
     * 分页
     *
     * @param dto
     * @return
     */
    Page<BzzPremissionPageDTO> page(LoginReturnInfoDto loginInfo, BzzPremissionQueryDTO dto);

    /**
     * 保存
     *
     * @param dto
     */
    void save(LoginReturnInfoDto loginInfo, BzzPremissionSaveDTO dto);
}
