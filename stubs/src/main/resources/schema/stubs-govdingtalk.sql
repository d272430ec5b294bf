-- Stand-in government DingTalk (Zhe Zheng Ding) open-platform gateway (com.valdanix.stubs.govdingtalk.GovDingtalkGatewayStubController):
-- the apps allowed to call it, the tokens it issued, and the employees it knows.
CREATE TABLE IF NOT EXISTS `stub_govdingtalk_app` (
  `app_key` varchar(100) NOT NULL,
  `app_secret` varchar(200) NOT NULL,
  `app_name` varchar(100),
  PRIMARY KEY (`app_key`)
);
-- the app that the program's settings name (zzt.appKey / zzt.appSecret)
INSERT IGNORE INTO `stub_govdingtalk_app` (`app_key`, `app_secret`, `app_name`) VALUES ('zhsw-jcyj-zzd', 'zhsw-jcyj-zzd-secret', 'zhsw-jcyj');
CREATE TABLE IF NOT EXISTS `stub_govdingtalk_token` (
  `token` varchar(64) NOT NULL,
  `app_key` varchar(100) NOT NULL,
  `kind` varchar(10) NOT NULL comment 'access or jsapi',
  `expires_at` datetime NOT NULL,
  PRIMARY KEY (`token`)
);
CREATE TABLE IF NOT EXISTS `stub_govdingtalk_employee` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `tenant_id` bigint NOT NULL comment 'DingTalk tenant (organisation) id',
  `area_code` varchar(10) DEFAULT '86',
  `mobile` varchar(30) NOT NULL,
  `account_id` bigint,
  `employee_code` varchar(100),
  `employee_name` varchar(100),
  PRIMARY KEY (`id`)
);
