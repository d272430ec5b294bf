package com.valdanix.cloud.ccx.service.wx;

import com.valdanix.cloud.ccx.model.dto.CcxHttpDTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.weixin.IWxBaseUser;
import com.valdanix.cloud.ccx.model.dto.weixin.WxLoginUser;

import net.sf.json.JSONObject;

/**
 * 微信用户接口
 */
public interface IWxUserService {
    /**
     * 通过openid获取微信用户
     */
    IWxBaseUser getByOpenid(String openid);

    /**
     * 登陆
     */
    RestResultDto<CcxHttpDTO> login(WxLoginUser loginUser);

    /**
     * 免密登陆
     */
    RestResultDto<CcxHttpDTO> loginWithoutPwd(String tenantCode, String openid);

    /**
     * 更新微信用户
     * 可根据具体业务节点，进行更新
     */
    void update(Object id, JSONObject object);
    /**
     * 更新微信用户
     * 可根据具体业务节点，进行更新
     */
    void update(WxLoginUser loginUser);

    /**
     * 退出
     */
    void logout(String token);
}
