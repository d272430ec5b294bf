/*
 * Root of the service classes. It gives each subclass a logger, the token service bean qualified
 * as TokenServiceRedisImpl, and the injected request and session. Lookups of the token user, a
 * user by id and the tenant id are handed to TenantTokenUtil together with these. wrapException
 * always throws: it rethrows a CcxException unchanged and turns anything else into a generic
 * failure CcxException.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.service.token.ITokenService;
import com.valdanix.cloud.ccx.util.MsgConstants;
import com.valdanix.cloud.ccx.util.TenantTokenUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class BaseServiceImpl {
	/**
	 * getClass returns the runtime subclass, so log entries carry the concrete service name.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	@Qualifier("TokenServiceRedisImpl")
	protected ITokenService tokenService;

	@Autowired
	protected HttpServletRequest request;
	@Autowired
	protected HttpSession session;

    protected UserDTO getTokenUser(){
        return TenantTokenUtil.getTokenUser(tokenService, request);
    }

	protected UserDTO getByUserId(String userId){
		return TenantTokenUtil.getByUserId(tokenService, userId);
	}

	protected String getTenantId(){
		return TenantTokenUtil.getTenantId(tokenService, request);
	}

	public void wrapException(Throwable e) throws CcxException {
		// This method never returns normally. A CcxException keeps its own code and message, while
		// any other Throwable becomes CODE_FAILED with the Chinese failure message, and the
		// original is dropped.
		if(e instanceof CcxException){
			throw (CcxException)e;
		}else{
			throw new CcxException(MsgConstants.CODE_FAILED, MsgConstants.MSG_FAILD_ZH);
		}
	}
}
