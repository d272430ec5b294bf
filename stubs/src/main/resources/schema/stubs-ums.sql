-- User management (UMS, /cloud/management/...) and sign-in (CAS, /casServer/...) stand-ins (stubs/.../stubs/ums):
-- the tenants, divisions, departments/orgs, staff, users, roles, parameter settings it keeps, and the tokens it issues.
CREATE TABLE IF NOT EXISTS `stub_ums_tenant` (
  `id` varchar(50) NOT NULL,
  `tenant_code` varchar(100),
  `tenant_name` varchar(200),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_division` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `name` varchar(200),
  `parent_id` varchar(50),
  `level` int,
  `scope` text,
  PRIMARY KEY (`id`)
);
-- type: the node kind the trees and lists carry (e.g. DEPARTMENT, ORG); department_id: the top department of an org
CREATE TABLE IF NOT EXISTS `stub_ums_dept_org` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `name` varchar(200),
  `parent_id` varchar(50),
  `type` varchar(50),
  `dep_type` varchar(50),
  `company_type` varchar(50),
  `department_id` varchar(50),
  `division_id` varchar(50),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_staff` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `name` varchar(200),
  `phone` varchar(50),
  `email` varchar(100),
  `department_id` varchar(50),
  `org_id` varchar(50),
  PRIMARY KEY (`id`)
);
-- user_type: USER (default) or PORTAL; dt_id: the DingTalk id loginByDt signs in with; app_key: the third-party app
-- whose users (getTokenFromThirdPartyAppUser) it belongs to; permission_scope 1 = every record of the tenant
CREATE TABLE IF NOT EXISTS `stub_ums_user` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `user_name` varchar(100),
  `password` varchar(200),
  `staff_id` varchar(50),
  `user_type` varchar(20) DEFAULT 'USER',
  `dt_id` varchar(100),
  `app_key` varchar(100),
  `permission_scope` varchar(10) DEFAULT '1',
  `custom_scope` varchar(2000),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_role` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `code` varchar(100),
  `name` varchar(200),
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_user_role` (
  `user_id` varchar(50) NOT NULL,
  `role_id` varchar(50) NOT NULL,
  PRIMARY KEY (`user_id`, `role_id`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_role_function` (
  `role_id` varchar(50) NOT NULL,
  `function_code` varchar(100) NOT NULL,
  PRIMARY KEY (`role_id`, `function_code`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_param` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `param_type_code` varchar(100),
  `parm_code` varchar(100),
  `parm_name` varchar(200),
  `order_index` int,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_ums_third_message` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `content` text,
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
);
-- CAS: the OAuth clients it serves, the third-party apps, the verification codes it checks, the tokens it issued
CREATE TABLE IF NOT EXISTS `stub_cas_client` (
  `client_id` varchar(100) NOT NULL,
  `client_secret` varchar(200),
  PRIMARY KEY (`client_id`)
);
-- the OAuth client that the program's settings name (security.oauth2.client.client-id / client-secret)
INSERT IGNORE INTO `stub_cas_client` (`client_id`, `client_secret`) VALUES ('valdanix-cloud', 'valdanix-cloud-secret');
CREATE TABLE IF NOT EXISTS `stub_cas_third_app` (
  `app_key` varchar(100) NOT NULL,
  `app_secret` varchar(200),
  `tenant_id` varchar(50),
  `user_id` varchar(50),
  PRIMARY KEY (`app_key`)
);
-- target: the mobile (SMS code) or the code key / user name (picture code) the code was given to
CREATE TABLE IF NOT EXISTS `stub_cas_verify_code` (
  `target` varchar(100) NOT NULL,
  `code` varchar(20),
  `expire_time` datetime,
  PRIMARY KEY (`target`)
);
CREATE TABLE IF NOT EXISTS `stub_cas_token` (
  `access_token` varchar(64) NOT NULL,
  `refresh_token` varchar(64),
  `user_id` varchar(50),
  `client_id` varchar(100),
  `login_type` varchar(50),
  `expire_time` datetime,
  PRIMARY KEY (`access_token`)
);
