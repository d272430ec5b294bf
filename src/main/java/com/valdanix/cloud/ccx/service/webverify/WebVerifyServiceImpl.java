/*
 * Issues short-lived verification codes through a Redis key-value store and deletes each code once
 * it is accepted. Generating stores a key built from the code with an expiry of 60, and checking
 * looks that same key up.
 */
package com.valdanix.cloud.ccx.service.webverify;

import com.valdanix.cloud.ccx.dao.redis.KeyValueDAO;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.WebVerifyUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 验证码生成与核验
 */
@Service("webVerifyService")
public class WebVerifyServiceImpl implements IWebVerifyService {

    @Autowired(required = false)
    private KeyValueDAO keyValueDao;
    //redis缓存webVerify
    private String WEB_VERIFY_CODE = "webVerifyCode:{webVerifyCode}";

    /**
     * 获取校验码,有效期为1分钟
     */
    @Override
    public  String generateVerifyCode(){
        String verifyCode =WebVerifyUtil.codeGen();
        // For code 1234 the key becomes webVerifyCode:1234, which is the same key checkVerifyCode
        // builds.
        String verifyCodeRedis=WEB_VERIFY_CODE.replaceAll("\\{webVerifyCode\\}",verifyCode);
        keyValueDao.set(verifyCodeRedis,verifyCodeRedis,60L);
        return verifyCode;
    }

    /**
     * 核验验证码
     * 1.存在校验码即通过,并在redis中删除该key
     * 2.验证码不存在则返回false
     */
    @Override
    public synchronized boolean checkVerifyCode(String verifyCode) {
        // Null or blank input is rejected with IllegalArgumentException; synchronized keeps the
        // lookup and the delete of one check together within this instance.
        Assert.hasText(verifyCode, "验证码不能为空");
        String exist=keyValueDao.get("webVerifyCode:" + verifyCode);
        if(StringUtil.isNullOrEmpty(exist)) {
            return false;
        }else{
            keyValueDao.delete("webVerifyCode:" + verifyCode);
            return true;
        }
    }

}
