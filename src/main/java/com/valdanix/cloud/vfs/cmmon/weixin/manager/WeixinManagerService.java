/*
 * Fetches access tokens, jsapi tickets and member data from the remote enterprise WeChat API, and
 * builds signed JS-SDK configs for the corp or an agent. Tokens and tickets live in static maps
 * shared by every instance of the class. Public methods check their arguments and then call
 * getForObjectByAccessToken, which puts a cached or freshly fetched token into the request
 * parameters. If the reply carries errcode 42001, it refreshes the token and retries once. Each
 * reply is parsed into a DTO whose handleError turns a non-zero errcode into an exception, so
 * failures are never cached.
 */
package com.valdanix.cloud.vfs.cmmon.weixin.manager;

import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.AbstractQyWeixinDto;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.AccessTokenDto;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.AgentConfigDto;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.CorpConfigDto;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.TicketDto;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.UserDetailDto;
import com.valdanix.cloud.vfs.cmmon.weixin.dto.UserInfoDto;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.common.uuid.UUIDGenerator;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class WeixinManagerService {

    /**
     * 获取access_token
     */
    private final static String GET_ACCESS_TOKEN_URL = "https://qyapi.weixin.qq.com/cgi-bin/gettoken?corpid={corpid}&corpsecret={corpsecret}";
    /**
     * 获取企业jsapi_ticket
     */
    private final static String GET_CORP_TICKET_URL = "https://qyapi.weixin.qq.com/cgi-bin/get_jsapi_ticket?access_token={access_token}";
    /**
     * 获取应用jsapi_ticket
     */
    private final static String GET_AGENT_TICKET_URL = "https://qyapi.weixin.qq.com/cgi-bin/ticket/get?access_token={access_token}&type=agent_config";
    /**
     * 获取当前用户信息
     */
    private final static String GET_USER_INFO_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token={access_token}&code={code}";
    /**
     * 获取用户详情
     */
    private final static String GET_USER_DETAIL_URL = "https://qyapi.weixin.qq.com/cgi-bin/user/get?access_token={access_token}&userid={userid}";

    /**
     * ACCESS_TOKEN缓存
     **/
    private static Map<String, String> ACCESS_TOKEN_CACHE_MAP = new ConcurrentHashMap<>();
    /**
     * jsapi_ticket产生的时间(毫秒数)缓存
     **/
    private static Map<String, Long> JSAPI_TICKET_TIME_CACHE_MAP = new ConcurrentHashMap<>();
    /**
     * jsapi_ticket缓存
     **/
    private static Map<String, String> JSAPI_TICKET_CACHE_MAP = new ConcurrentHashMap<>();



    /**
     * Appended to the corpId-secret key so corp and agent tickets are cached apart, and checked in
     * getTicket to pick the ticket URL. For example, corpId c1 and secret s1 give the keys
     * c1-s1corp and c1-s1agent.
     */
    private static final String CACHE_KEY_SUFFIX_CORP = "corp";
    private static final String CACHE_KEY_SUFFIX_AGENT = "agent";
    /**
     * 最长过期时间，7200秒-200秒
     **/
    private static final int EXPIRED_MILLIS = 7000000;

    /**
     * Performs every HTTP GET here, given a URL template and a map whose keys are named like the
     * template's placeholders.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * @param corpId
     * @param secret
     * @param url
     * @return: com.valdanix.cloud.vfs.cmmon.weixin.dto.CorpConfigDto
     * @Description: 企业配置详情
     */
    public CorpConfigDto getCorpConfig(String corpId, String secret, String url) {
        // Blank or null arguments throw IllegalArgumentException before any cache access or
        // network call.
        Assert.hasText(corpId, "企业微信接口调用失败：corpId不能为空");
        Assert.hasText(secret, "企业微信接口调用失败：secret不能为空");
        Assert.hasText(url, "企业微信接口调用失败：url不能为空");

        // The nonce and timestamp returned to the caller must be the same values that go into the
        // signature below.
        String nonceStr = UUIDGenerator.getUUID();
        String ticket = getTicket(corpId, secret, CACHE_KEY_SUFFIX_CORP);
        // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000, which is both returned
        // and signed.
        Long timestamp = System.currentTimeMillis() / 1000;

        CorpConfigDto corpConfig = new CorpConfigDto();
        corpConfig.setAppId(corpId);
        corpConfig.setTimestamp(timestamp);
        corpConfig.setNonceStr(nonceStr);
        // SHA-1 hex over the fields in the fixed order jsapi_ticket, noncestr, timestamp, url,
        // with the values inserted verbatim and without encoding.
        corpConfig.setSignature(DigestUtils.sha1Hex("jsapi_ticket=" + ticket + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + url));

        return corpConfig;
    }

    /**
     * @param corpId
     * @param agentId
     * @param secret
     * @param url
     * @return: com.valdanix.cloud.vfs.cmmon.weixin.dto.AgentConfigDto
     * @Description: 应用代理配置
     */
    public AgentConfigDto getAgentConfig(String corpId, String agentId, String secret, String url) {
        Assert.hasText(corpId, "企业微信接口调用失败：corpId不能为空");
        Assert.hasText(agentId, "企业微信接口调用失败：agentId不能为空");
        Assert.hasText(secret, "企业微信接口调用失败：secret不能为空");
        Assert.hasText(url, "企业微信接口调用失败：url不能为空");

        String nonceStr = UUIDGenerator.getUUID();
        // The agent suffix selects the agent_config ticket. agentId is not part of the cache key,
        // so agents that share a corpId and secret share one ticket.
        String ticket = getTicket(corpId, secret, CACHE_KEY_SUFFIX_AGENT);
        Long timestamp = System.currentTimeMillis() / 1000;

        AgentConfigDto agentConfig = new AgentConfigDto();
        agentConfig.setCorpid(corpId);
        agentConfig.setAgentid(agentId);
        agentConfig.setTimestamp(timestamp);
        agentConfig.setNonceStr(nonceStr);
        // Same recipe as getCorpConfig, but signed over the agent ticket.
        agentConfig.setSignature(DigestUtils.sha1Hex("jsapi_ticket=" + ticket + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + url));

        return agentConfig;
    }

    /**
     * @param corpId
     * @param secret
     * @param cacheKeySuffix
     * @return: java.lang.String
     * @Description: 获取jsapi_ticket逻辑
     */
    private String getTicket(String corpId, String secret, String cacheKeySuffix) {
        // corpId, a hyphen, secret, then the suffix with no separator.
        String cacheKey = corpId + "-" + secret + cacheKeySuffix;
        Long lastMillis = JSAPI_TICKET_TIME_CACHE_MAP.get(cacheKey);
        // A cached ticket is reused while it is younger than 7,000,000 ms (7000 s). If stored at
        // time t, it is returned at t+6999 s and fetched again at t+7000 s.
        if (Objects.nonNull(lastMillis) && System.currentTimeMillis() - lastMillis < EXPIRED_MILLIS) {
            return JSAPI_TICKET_CACHE_MAP.get(cacheKey);
        }

        String url = null;
        // Only these two suffixes choose a URL; the callers in this class pass nothing else.
        if (cacheKeySuffix.equals(CACHE_KEY_SUFFIX_CORP)) {
            url = GET_CORP_TICKET_URL;
        } else if (cacheKeySuffix.equals(CACHE_KEY_SUFFIX_AGENT)) {
            url = GET_AGENT_TICKET_URL;
        }
        // No extra parameters are passed, because the access token is the only template variable
        // the ticket URLs use.
        String resultStr = getForObjectByAccessToken(url, corpId, secret, null);
        TicketDto ticketDto = JsonMapperUtil.fromJson(resultStr, TicketDto.class);
        Assert.notNull(ticketDto, "企业微信接口调用失败：没有返回jsapi_ticket");

        // handleError throws on a non-zero errcode before anything is stored, so a failed fetch
        // leaves the cache unchanged.
        String ticket = ticketDto.handleError().getTicket();
        JSAPI_TICKET_CACHE_MAP.put(cacheKey, ticket);
        // The time is recorded after the fetch, so the ticket's lifetime counts from when it was
        // received.
        JSAPI_TICKET_TIME_CACHE_MAP.put(cacheKey, System.currentTimeMillis());
        return ticket;
    }

    /**
     * @param code
     * @param corpId
     * @param secret
     * @return: com.valdanix.cloud.vfs.cmmon.weixin.dto.UserDetailDto
     * @Description: 根据授权码获得用户信息
     */
    public UserDetailDto getUserDetailByCode(String corpId, String secret, String code) {
        // Two remote lookups: the OAuth code is exchanged for a user id, then the id for full
        // details. A reply without an id stops at the assertion below.
        UserInfoDto userInfoDto = getUserInfo(corpId, secret, code);
        Assert.hasText(userInfoDto.getUserId(), "企业微信接口调用失败：当前用户非企业成员");
        return this.getUserDetailByUserId(corpId, secret, userInfoDto.getUserId());
    }

    /**
     * @param userId
     * @return: com.valdanix.cloud.vfs.cmmon.weixin.dto.UserDetailDto
     * @Description: 获取用户详情
     */
    public UserDetailDto getUserDetailByUserId(String corpId, String secret, String userId) {
        Assert.hasText(corpId, "企业微信接口调用失败：corpid不能为空");
        Assert.hasText(secret, "企业微信接口调用失败：secret不能为空");
        Assert.hasText(userId, "企业微信接口调用失败：userid不能为空");

        // Must be a new mutable map, because getForObjectByAccessToken adds access_token to it.
        Map<String, String> map = Maps.newHashMap();
        map.put("userid", userId);
        String resultStr = getForObjectByAccessToken(GET_USER_DETAIL_URL, corpId, secret, map);
        UserDetailDto userDetailDto = JsonMapperUtil.fromJson(resultStr, UserDetailDto.class);
        // Catches a null parse result before handleError is called on it.
        Assert.notNull(userDetailDto, "企业微信接口调用失败：没有返回企业成员信息");

        return userDetailDto.handleError();
    }

    /**
     * @param corpId
     * @param secret
     * @param code     oauth2.0接口获取的授权码
     * @return: com.valdanix.cloud.vfs.cmmon.weixin.dto.UserInfoDto
     * @Description: 获取当前用户信息
     */
    public UserInfoDto getUserInfo(String corpId, String secret, String code) {
        Assert.hasText(corpId, "企业微信接口调用失败：corpId不能为空");
        Assert.hasText(secret, "企业微信接口调用失败：secret不能为空");
        Assert.hasText(code, "企业微信接口调用失败：code不能为空");

        // The code travels as a template variable next to the access token that is added later.
        Map<String, String> map = Maps.newHashMap();
        map.put("code", code);
        String resultStr = getForObjectByAccessToken(GET_USER_INFO_URL, corpId, secret, map);
        UserInfoDto userInfoDto = JsonMapperUtil.fromJson(resultStr, UserInfoDto.class);

        Assert.notNull(userInfoDto, "企业微信接口调用失败：没有返回访问用户身份");
        return userInfoDto.handleError();
    }

    /**
     * @param url
     * @param paramMap
     * @return: java.lang.String
     * @Description: 根据access_token获取，access_token过期时刷新后重试一次
     */
    private String getForObjectByAccessToken(String url, String corpid, String corpsecret, Map<String, String> paramMap) {
        // A null or empty map is swapped for a new one, so callers may pass null. A non-empty
        // caller map is changed in place.
        if (MapUtils.isEmpty(paramMap)) {
            paramMap = Maps.newHashMap();
        }
        paramMap.put("access_token", getAccessToken(corpid, corpsecret));

        // The raw body is returned so each caller can parse it into its own DTO. Here it is parsed
        // only into the base type to read errcode.
        String resultStr = restTemplateComponent.get(url, paramMap, String.class, null);
        AbstractQyWeixinDto resultDto = JsonMapperUtil.fromJson(resultStr, AbstractQyWeixinDto.class);

        // Only 42001 triggers a refresh and one retry. Any other error, or a second 42001, is
        // returned as is, and the caller's handleError rejects it.
        if (resultDto.getErrcode() == AbstractQyWeixinDto.ERR_CODE_42001) {
            paramMap.put("access_token", refreshAccessToken(corpid, corpsecret));
            resultStr = restTemplateComponent.get(url, paramMap, String.class, null);
        }

        return resultStr;
    }

    /**
     * @return: java.lang.String
     * @Description: 获取access_token逻辑
     */
    private String getAccessToken(String corpid, String corpsecret) {
        // Same corpId-secret key that refreshAccessToken writes; a blank cached value is treated
        // as missing.
        String cacheKey = corpid + "-" + corpsecret;
        String accessToken = ACCESS_TOKEN_CACHE_MAP.get(cacheKey);
        if (StringUtils.isNotBlank(accessToken)) {
            return accessToken;
        }

        return refreshAccessToken(corpid, corpsecret);
    }

    /**
     * @return: java.lang.String
     * @Description: 重新获取access_token并更新缓存
     */
    private String refreshAccessToken(String corpid, String corpsecret) {
        // Always contacts the remote API, bypassing the cache, and overwrites any stored token.
        Map<String, String> map = Maps.newHashMap();
        map.put("corpid", corpid);
        map.put("corpsecret", corpsecret);

        String resultStr = restTemplateComponent.get(GET_ACCESS_TOKEN_URL, map, String.class, null);
        AccessTokenDto tokenDto = JsonMapperUtil.fromJson(resultStr, AccessTokenDto.class);
        Assert.notNull(tokenDto, "企业微信接口调用失败：没有返回access_token");

        // handleError throws before the cache is written, so a failed refresh leaves the previous
        // token in place.
        String access_token = tokenDto.handleError().getAccess_token();
        //重置token、jsapi_ticket配置
        String cacheKey = corpid + "-" + corpsecret;
        ACCESS_TOKEN_CACHE_MAP.put(cacheKey, access_token);
        JSAPI_TICKET_TIME_CACHE_MAP.remove(cacheKey);
        JSAPI_TICKET_CACHE_MAP.remove(cacheKey);

        return access_token;
    }


}
