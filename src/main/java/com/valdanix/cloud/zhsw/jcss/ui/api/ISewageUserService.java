package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserListQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserSampleListDTO;

import java.util.List;

/**
 * Sewage user operations. sdkList takes its tenant from the query object. The other methods take
 * tenant and user ids as arguments, which the remote implementation sends as headers. saveNew and
 * update return nothing, so any data in the remote response is not passed back to the caller.
 */
public interface ISewageUserService {
    /**
     * 不分页，根据条件查询 SDK
     * @param sewageUserSampleQueryDTO
     * @return
     */
    List<SewageUserSampleListDTO> sdkList(SewageUserQueryDTO sewageUserSampleQueryDTO);


    /**
     * 新增
     *
     * @param tenantId
     * @param userId
     * @param sewageRegisterSaveUpdateDTO
     */
    void saveNew(String tenantId, String userId, SewageUserSaveUpdateDTO sewageRegisterSaveUpdateDTO);

    /**
     * 更新
     *
     * @param tenantId
     * @param userId
     * @param sewageRegisterSaveUpdateDTO
     */
    void update(String tenantId, String userId, SewageUserSaveUpdateDTO sewageRegisterSaveUpdateDTO);

    /**
     * 不分页，根据条件查询 SDK
     * @param tenantId
     * @param userId
     * @param sewageUserListQueryDTO
     * @return
     */
    List<SewageUserInfoDTO> sewageUserListSdk(String tenantId, String userId, SewageUserListQueryDTO sewageUserListQueryDTO);

    /**
     * 分页，根据条件查询 SDK
     *
     * @param tenantId
     * @param userId
     * @param queryDTO
     * @return
     */
    DataStoreDTO<SewageUserInfoDTO> page(String tenantId, String userId, SewageUserPageQueryDTO queryDTO);
}
