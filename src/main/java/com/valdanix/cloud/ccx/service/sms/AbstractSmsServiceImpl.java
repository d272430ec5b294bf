/*
 * Sends text and voice messages through an HTTP SMS endpoint and manages per-mobile verification
 * codes in a key-value store. Sends run either on the caller's thread (sendMessage, sendAudio) or
 * as an SMSTask on SmsTaskManager's pool. Each response becomes an SmsRecordDTO that is handed to
 * the subclass's createSmsRecord. Verification state is one JSON object per mobile under the
 * SMS_CODE key: generateCode writes it, checkVerifySms reads it, and removeVerifySms strips the
 * code. Subclasses supply record storage and the verification message text.
 */
package com.valdanix.cloud.ccx.service.sms;

import com.valdanix.cloud.ccx.config.CcxApplicationConfig;
import com.valdanix.cloud.ccx.dao.redis.KeyValueDAO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleModel;
import com.valdanix.cloud.ccx.model.dto.sms.SmsMessageDTO;
import com.valdanix.cloud.ccx.model.dto.sms.SmsRecordDTO;
import com.valdanix.cloud.ccx.model.dto.sms.SmsRequestDTO;
import com.valdanix.cloud.ccx.model.dto.sms.SmsRequestMDTO;
import com.valdanix.cloud.ccx.model.dto.sms.SmsTelDTO;
import com.valdanix.cloud.ccx.service.AbstractBaseSimpleServiceImpl;
import com.valdanix.cloud.ccx.util.DateUtil;
import com.valdanix.cloud.ccx.util.Md5Util;
import com.valdanix.cloud.ccx.util.MsgConstants;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import net.sf.json.JSONException;
import net.sf.json.JSONObject;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.web.client.RestTemplate;

public abstract class AbstractSmsServiceImpl<T extends BaseSimpleModel<?>> extends
		AbstractBaseSimpleServiceImpl<T> {
	
	/**
	 * Accepts exactly eleven ASCII digits and nothing else, so a ten-digit number or one with a
	 * +86 prefix is rejected by sendVerifySms and checkVerifySms.
	 */
	protected Pattern pattern = Pattern.compile("^[0-9]{11}$");
	
	/**
	 * Template type stored on records for sends made by sendVerifySms.
	 */
	public Integer TEMPLATE_VALIDATE_CODE = 1;
	
	//验证码每天能够发送的最大次数
	public int SMSCODE_ONEDAY_MAX_COUNT = 50;
	//验证码超时时间(单位：分钟)
	public long SMSCODE_EXPIRE_MINUTE = 10;
	
	/**
	 * Key template for the per-mobile code record: {mobile} is replaced by the number, so
	 * 13800000000 maps to smsv:13800000000.
	 */
	public String SMS_CODE = "smsv:{mobile}";
	
	
	@Autowired
	@Qualifier("httpRestTemplate")
	private RestTemplate restTemplate;
	
	/**
	 * Optional bean: when none exists the field stays null, and the verification-code methods that
	 * read or write it cannot work.
	 */
	@Autowired(required=false)
	private KeyValueDAO keyValueDao;
	/**
	 * 获取发送短信的地址
	 * @return
	 */
	private String getSmsUrl() {
		// The URL ends in random=, and every caller appends six letters from getRandomChar.
		return "https://yun.tim.qq.com/v3/tlssmssvr/sendsms?sdkappid=" + CcxApplicationConfig.SMS_APPID + "&random=";
	}
	
	/**
	 * 获取群发的url
	 * @return
	 */
	private String getMultisms2Url() {
		// Multi-recipient endpoint, used when the destination string holds more than one number.
		return "https://yun.tim.qq.com/v3/tlssmssvr/sendmultisms2?sdkappid=" + CcxApplicationConfig.SMS_APPID + "&random=";
	}
	
	/**
	 * 
	 * 方法名称: getVoicesmsUrl
	 *        ：获取发送语音信息的URL
	 */
	private String getVoicesmsUrl() {
		// Voice endpoint used by sendAudio; like the others, it needs the random suffix appended.
		return "https://yun.tim.qq.com/v3/tlsvoicesvr/sendvoice?sdkappid=" + CcxApplicationConfig.SMS_APPID + "&random=";
	}
	
	/**
	 * 发送短信
	 * @param destmobile 格式：1111111111;2222222222;1231231234
	 * @param message  短信内容
	 */
	public void sendMessage(String destmobile,String message,int templateType) {
		// Any failure, from encoding through HTTP to number parsing, is caught and logged, so
		// callers get no exception and learn of a failure only from the log.
		try {
			// split drops trailing empty pieces, so input such as ";" yields no numbers and
			// nothing is sent, while an empty string yields one empty number.
			String [] tmpPhone=destmobile.split(";");
			if(tmpPhone.length>0)
			{ 
				// One number goes to the single-send endpoint; two or more go to the multi-send
				// endpoint in one request.
				if(tmpPhone.length==1)
				{
					SmsRequestDTO requestBean = new SmsRequestDTO();

					SmsTelDTO telBean = new SmsTelDTO("86", destmobile);
					requestBean.setTel(telBean);
					requestBean.setType("0");
					requestBean.setMsg(message);
					// The signature is the MD5 hex of the configured app secret followed by the
					// number exactly as given.
					requestBean.setSig(DigestUtils.md5Hex((CcxApplicationConfig.SMS_APPSECRET+destmobile).getBytes("UTF-8")));
					HttpEntity<String> httpEntity = new HttpEntity<String>(JSONObject.fromObject(requestBean).toString());
					String response = restTemplate.postForObject(getSmsUrl() + getRandomChar(6), httpEntity, String.class);
					if (response != null) {
						JSONObject json = JSONObject.fromObject(response);
						// Missing fields fall back to result 9999, an empty sid and fee 0. A
						// non-numeric result or fee makes Integer.valueOf throw, which the outer
						// catch logs.
						String result = json.containsKey("result") ? json.getString("result") : "9999";
						String sid = json.containsKey("sid") ? json.getString("sid") : "";
						String fee = json.containsKey("fee") ? json.getString("fee") : "0";
						SmsRecordDTO record = new SmsRecordDTO();
						record.setTemplateType(templateType);
						record.setPhone(destmobile);
						record.setMsg(message);
						record.setSmsType(1);
						record.setResult(Integer.valueOf(result));
						record.setSid(sid);
						record.setFee(Integer.valueOf(fee));
						record.setCreateTime(new Date());
						// Storage of the record is left to the subclass; records are only made
						// when a response came back.
						createSmsRecord(record);
					}
				}else
				{
					SmsRequestMDTO requestBean = new SmsRequestMDTO();
					List<SmsTelDTO> tels=new ArrayList<SmsTelDTO>();
					for(String tel:tmpPhone)
					{
						tels.add(new SmsTelDTO("86", tel));
					}
					requestBean.setTel(tels);
					requestBean.setType("0");
					requestBean.setMsg(message);
					// Here the signed text joins the numbers with commas, e.g. "a;b" is signed as
					// the secret followed by "a,b".
					requestBean.setSig(DigestUtils.md5Hex((CcxApplicationConfig.SMS_APPSECRET+destmobile.replace(";", ",")).getBytes("UTF-8")));
					HttpEntity<String> httpEntity = new HttpEntity<String>(JSONObject.fromObject(requestBean).toString());
					String response = restTemplate.postForObject(getMultisms2Url() + getRandomChar(6), httpEntity, String.class);
					if (response != null) {
						// Each number gets its own record, but every record copies result, sid and
						// fee from the one shared response.
						for(String tel:tmpPhone){
							JSONObject json = JSONObject.fromObject(response);
							String result = json.containsKey("result") ? json.getString("result") : "9999";
							String sid = json.containsKey("sid") ? json.getString("sid") : "";
							String fee = json.containsKey("fee") ? json.getString("fee") : "0";
							SmsRecordDTO record = new SmsRecordDTO();
							record.setTemplateType(templateType);
							record.setPhone(tel);
							record.setMsg(message);
							record.setSmsType(1);
							record.setResult(Integer.valueOf(result));
							record.setSid(sid);
							record.setFee(Integer.valueOf(fee));
							record.setCreateTime(new Date());
							createSmsRecord(record);
						}
					}
				}
			}
		}catch(Throwable e) {
			log.error(e.getMessage(),e);
		}
	}
	
	public abstract void createSmsRecord(SmsRecordDTO record); 
	/**
	 * Returns once the task is queued on the shared pool; the send and its record happen later on
	 * a pool thread, where failures are only logged.
	 */
	public void sendMessageAsync(String mobile,String message,int templateType){
		SmsTaskManager.THREAD_POOL.execute(new SMSTask(mobile,message,templateType));
	}
	public void sendMessageFromQueue(String key){
        // Submits each message queued under key as its own task; an absent key does nothing.
        List<SmsMessageDTO> queueList = SmsTaskManager.SMS_MESSAGE_QUEUE
                .get(key);
        if (queueList != null) {
            for (SmsMessageDTO bo : queueList) {
            	SmsTaskManager.THREAD_POOL.execute(new SMSTask(bo.getMobile(),bo.getMsg(),bo.getTemplateType()));
            }
            // The key is removed after the tasks are submitted, not after the sends finish.
            SmsTaskManager.removeFromQueue(key);
        }
	}
	
	
	
	/**
	 * Inner, non-static class, so it can use the outer restTemplate, URL helpers and
	 * createSmsRecord; run repeats sendMessage's single- and multi-number flow on a pool thread.
	 */
	private class SMSTask implements Runnable {
		/**
		 * Its own logger, so failures in queued sends are logged under SMSTask.
		 */
		private Logger log = LoggerFactory.getLogger(SMSTask.class);
	    private String mobile;
	    private String message;
	    private int templateType;

	    public SMSTask(String mobile,String message,int templateType) {
	        this.mobile = mobile;
	        this.message=message;
	        this.templateType=templateType;
	    }

	    @Override
	    public void run() {
	    	try {
				String [] tmpPhone=mobile.split(";");
				if(tmpPhone.length>0)
				{ 
					if(tmpPhone.length==1)
					{
						SmsRequestDTO requestBean = new SmsRequestDTO();
	
						SmsTelDTO telBean = new SmsTelDTO("86", mobile);
						requestBean.setTel(telBean);
						requestBean.setType("0");
						requestBean.setMsg(message);
						requestBean.setSig(DigestUtils.md5Hex((CcxApplicationConfig.SMS_APPSECRET+mobile).getBytes("UTF-8")));
						HttpEntity<String> httpEntity = new HttpEntity<String>(JSONObject.fromObject(requestBean).toString());
						String response = restTemplate.postForObject(getSmsUrl() + getRandomChar(6), httpEntity, String.class);
						if (response != null) {
							JSONObject json = JSONObject.fromObject(response);
							String result = json.containsKey("result") ? json.getString("result") : "9999";
							String sid = json.containsKey("sid") ? json.getString("sid") : "";
							String fee = json.containsKey("fee") ? json.getString("fee") : "0";
							SmsRecordDTO record = new SmsRecordDTO();
							record.setTemplateType(templateType);
							record.setPhone(mobile);
							record.setMsg(message);
							record.setSmsType(1);
							record.setResult(Integer.valueOf(result));
							record.setSid(sid);
							record.setFee(Integer.valueOf(fee));
							record.setCreateTime(new Date());
							createSmsRecord(record);
						}
					}else
					{
						SmsRequestMDTO requestBean = new SmsRequestMDTO();
						List<SmsTelDTO> tels=new ArrayList<SmsTelDTO>();
						for(String tel:tmpPhone)
						{
							tels.add(new SmsTelDTO("86", tel));
						}
						requestBean.setTel(tels);
						requestBean.setType("0");
						requestBean.setMsg(message);
						requestBean.setSig(DigestUtils.md5Hex((CcxApplicationConfig.SMS_APPSECRET+mobile.replace(";", ",")).getBytes("UTF-8")));
						HttpEntity<String> httpEntity = new HttpEntity<String>(JSONObject.fromObject(requestBean).toString());
						String response = restTemplate.postForObject(getMultisms2Url()+ getRandomChar(6), httpEntity, String.class);
						
						if (response != null) {
							for(String tel:tmpPhone){
								JSONObject json = JSONObject.fromObject(response);
								String result = json.containsKey("result") ? json.getString("result") : "9999";
								String sid = json.containsKey("sid") ? json.getString("sid") : "";
								String fee = json.containsKey("fee") ? json.getString("fee") : "0";
								SmsRecordDTO record = new SmsRecordDTO();
								record.setTemplateType(templateType);
								record.setPhone(tel);
								record.setMsg(message);
								record.setSmsType(1);
								record.setResult(Integer.valueOf(result));
								record.setSid(sid);
								record.setFee(Integer.valueOf(fee));
								record.setCreateTime(new Date());
								createSmsRecord(record);
							}
						}
					}
				}
			}catch(Throwable e) {
				log.error(e.getMessage(),e);
			}
	    }
	}
	
	/**
	 * 
	 * 方法名称: sendAudio
	 *        ：发送电话
	 * 输入参数：@param destmobile
	 * 输入参数：@param message
	 */
	public void sendAudio(String destmobile,String message) {
		try {
				// Always a single recipient: the number is not split on ';'.
				SmsRequestDTO requestBean = new SmsRequestDTO();
				SmsTelDTO telBean = new SmsTelDTO("86", destmobile);
				requestBean.setTel(telBean);
				requestBean.setType("0");
				requestBean.setMsg(message);
				requestBean.setSig(DigestUtils.md5Hex((CcxApplicationConfig.SMS_APPSECRET+destmobile).getBytes("UTF-8")));
				HttpEntity<String> httpEntity = new HttpEntity<String>(JSONObject.fromObject(requestBean).toString());
				String response = restTemplate.postForObject(getVoicesmsUrl() + getRandomChar(6), httpEntity, String.class);
				if (response != null) {
					JSONObject json = JSONObject.fromObject(response);
					// Unlike the text path there is no default here: a response without result
					// makes getString throw, and the catch below logs it.
					String result = json.getString("result");

					SmsRecordDTO record = new SmsRecordDTO();
					// Voice records use template type 0 and carry no sid or fee.
					record.setTemplateType(0);
					record.setPhone(destmobile);
					record.setMsg(message);
					record.setSmsType(1);
					record.setResult(Integer.valueOf(result));
					record.setCreateTime(new Date());
					createSmsRecord(record);
				}
		}catch(Throwable e) {
			log.error(e.getMessage(),e);
		}
	}
	
	private String getRandomChar(int size) {
		String result = "";
		for (int i = 0; i < size; i++) {
			// Math.random()*26 lies in [0,26); adding 97 and truncating gives 97..122, the codes
			// of 'a' to 'z'. For example, 0.5 becomes 13+97=110, which is 'n'.
			int intVal = (int) (Math.random() * 26 + 97);
			result = result + (char) intVal;
		}
		return result;
	}
	
	public void sendVerifySms(String mobile) throws CcxException {
        if (!pattern.matcher(mobile).matches()) {
            // The {0} placeholder in the message template is replaced by the parameter name
            // mobile.
            throw new CcxException(MsgConstants.INVALID_PARAM_CODE,MsgConstants.INVALID_PARAM_MSG.replaceAll("\\{0\\}", "mobile"));
        }
        // The message text comes from the subclass for this mobile and is sent on the caller's
        // thread.
        sendMessage(mobile, getVerifySmsContent(mobile),TEMPLATE_VALIDATE_CODE);
    }
	
	/**
	 * 
	 * <p>Description: 取得短信内容 </p>
	 * @param mobile 手机号
	 * @return
	 */
	public abstract String getVerifySmsContent(String mobile);
	
	/**
	 * 短信验证码检查
	 * @param mobile
	 * @param verifyCode
	 * @throws CcxException
	 */
	public void checkVerifySms(String mobile, String verifyCode) throws CcxException {
        if (!pattern.matcher(mobile).matches()) {
            throw new CcxException("手机号码格式不正确");
        }
        // The key is built the same way generateCode writes it, so both use the same record.
        String cacheInfo = keyValueDao.get(SMS_CODE.replaceAll("\\{mobile\\}",mobile));
		try{
			JSONObject codeObj=JSONObject.fromObject(cacheInfo);
		    // A null or differing code fails here; a record without verifyCode makes getString
		    // throw, which ends the same way.
		    if(verifyCode==null || !verifyCode.equals(codeObj.getString("verifyCode"))){
	            throw new CcxException("验证码不正确");
	        }
		    
		    // Expiry counts from sendTimestamp: with the default 10 minutes, a code sent 600001 ms
		    // ago fails and one sent 600000 ms ago passes. A record with no sendTimestamp is not
		    // checked for age.
		    if(codeObj.has("sendTimestamp") && System.currentTimeMillis()-codeObj.getLong("sendTimestamp")>SMSCODE_EXPIRE_MINUTE*60*1000){
	            throw new CcxException("验证码不正确");
	        }
		}catch(Exception e){
	    	// Failures inside the block are logged and reported with one message, so callers
	    	// cannot tell a wrong code from an expired or missing one.
	    	log.error(e.getMessage(),e);
	        throw new CcxException("验证码不正确");
	    }
    }
	
	/**
	 * 移除短信验证码
	 * @param mobile
	 * @throws CcxException
	 */
	public void removeVerifySms(String mobile) throws CcxException {
	    // Only verifyCode is dropped. The count and timestamps stay, so the 60-second and daily
	    // limits still hold, and the lifetime restarts at one day.
	    String cacheInfo = keyValueDao.get(SMS_CODE.replaceAll("\\{mobile\\}",mobile));
	    try{
	    	JSONObject codeObj=JSONObject.fromObject(cacheInfo);
	    	codeObj.remove("verifyCode");
	    	keyValueDao.set(SMS_CODE.replaceAll("\\{mobile\\}",mobile), codeObj.toString(), 24*60*60);
	    }catch (JSONException e) {
			log.error(e.getMessage(),e);
			throw new CcxException(MsgConstants.SYSTEM_ERROR_CODE,MsgConstants.SYSTEM_ERROR_MSG);
		}
    }
	
	/**
	 * 验证签名
	 * @param mobile
	 * @param sign
	 * @param timestamp
	 * @throws CcxException
	 */
	public void verifySign(String mobile, String sign, long timestamp) throws CcxException {
		//验证数字签名
		long nowTimeStamp = System.currentTimeMillis() / 1000;
		String localSign = "";
		if (sign == null) sign = "";
		//构造签名的结构体
		String ecappKey = CcxApplicationConfig.SMS_LOCAL_SECRET;
		StringBuilder waitSignStr = new StringBuilder("");
		waitSignStr.append(timestamp).append(mobile).append(ecappKey);
		// The expected sign is the Md5Util digest of timestamp, mobile and the local secret,
		// joined in that order with no separators.
		localSign = Md5Util.getMessageDigest(waitSignStr.toString().getBytes());

		// Both sides are lower-cased before the byte comparison, so upper- and lower-case hex both
		// match.
		if (sign == null || !MessageDigest.isEqual(localSign.toLowerCase().getBytes(StandardCharsets.UTF_8),
				sign.toLowerCase().getBytes(StandardCharsets.UTF_8))) {
		    throw new CcxException(MsgConstants.INVALID_SIGN_CODE, MsgConstants.INVALID_SIGN_MSG);
		}
		// timestamp is in seconds, like nowTimeStamp; with the default 10 minutes, a sign is
		// accepted up to 600 seconds before or after the server clock.
		if (Math.abs(nowTimeStamp - timestamp) > SMSCODE_EXPIRE_MINUTE * 60) {
		    throw new CcxException(MsgConstants.INVALID_SIGN_CODE, MsgConstants.INVALID_SIGN_MSG);
		}
    }
	
	/**
	 * Allows one code per 60 seconds and SMSCODE_ONEDAY_MAX_COUNT per createDate. The count
	 * restarts at 1 on a new day. Each write sets a one-day lifetime, so the count holds for the
	 * day; the code itself still expires through sendTimestamp.
	 */
	protected String generateCode(String mobile) throws CcxException {

        JSONObject codeObj=new JSONObject();
        String cacheInfo = keyValueDao.get(SMS_CODE.replaceAll("\\{mobile\\}",mobile));
        int count = 0;
        String verifyCode = "";

        // With no record, or a blank one, the check is skipped and the new record starts from
        // count 0.
        if (StringUtils.isNotBlank(cacheInfo)) {
            codeObj=JSONObject.fromObject(cacheInfo);
            // The throttle uses sendTimestamp, so a second request 59 seconds after the last send
            // is refused.
            if(System.currentTimeMillis()-codeObj.getLong("sendTimestamp")<60*1000){
                throw new CcxException(MsgConstants.PHONE_TOO_MUCH_REQUEST_CODE, MsgConstants.PHONE_TOO_MUCH_REQUEST_MSG);
            }
            // count carries over only when createDate is today; a record from an earlier day
            // leaves count at 0, so the new record stores 1.
            if (DateUtil.getCurrentDateWithoutSlash().equals(codeObj.getString("createDate"))) {
                count = codeObj.getInt("count");
                // With the default 50, a stored count of 49 passes and becomes 50; the next
                // request that day sees 50 and is refused.
                if (count >= SMSCODE_ONEDAY_MAX_COUNT) {
                    throw new CcxException(MsgConstants.BEYOND_MAX_COUNT_CODE, MsgConstants.BEYOND_MAX_COUNT_MSG);
                }

            }
        }

        verifyCode = StringUtil.getRandomDigit(6);
        // createTimestamp is refreshed on every send, like sendTimestamp, but only sendTimestamp
        // is read by the checks.
        codeObj.put("createTimestamp",System.currentTimeMillis());
        codeObj.put("verifyCode",verifyCode);
        codeObj.put("createDate",DateUtil.getCurrentDateWithoutSlash());
        codeObj.put("count",count + 1);
        codeObj.put("sendTimestamp",System.currentTimeMillis());
        // The write replaces the stored record, so a new code replaces the previous one.
        keyValueDao.set(SMS_CODE.replaceAll("\\{mobile\\}",mobile), codeObj.toString(), 24*60*60);

        return verifyCode;
    }

}
