CREATE TABLE IF NOT EXISTS common_export_log (id varchar(50) PRIMARY KEY, tenant_id varchar(50), user_id varchar(50),
  unique_key varchar(100), file_name varchar(255), file_type varchar(20), start_time datetime, end_time datetime,
  finish bit, been_download bit, KEY idx_common_export_log_1 (tenant_id, user_id, unique_key));
CREATE TABLE IF NOT EXISTS common_geometry_info (id varchar(50) PRIMARY KEY, tenant_id varchar(50), object_type varchar(50),
  object_id varchar(50), object_attr varchar(50), coordinate_type varchar(50), geo_location geometry,
  UNIQUE KEY idx_common_geometry_info_1 (tenant_id, object_type, object_id, object_attr, coordinate_type));
CREATE TABLE IF NOT EXISTS zhsw_material_detail (id varchar(50) PRIMARY KEY, tenant_id varchar(50), material_type_id varchar(32),
  warehouse_id varchar(32), detail_remark varchar(100), stock_num int, update_date_time datetime, material_specs varchar(40),
  create_time datetime DEFAULT CURRENT_TIMESTAMP, KEY idx_zhsw_material_detail_1 (tenant_id, warehouse_id));
CREATE TABLE IF NOT EXISTS zhsw_material_operate_record (id varchar(50) PRIMARY KEY, tenant_id varchar(50), operate_status varchar(20),
  before_stock_num int, after_stock_num int, material_detail_id varchar(32), operate_remark varchar(100), update_date date,
  operate_user_id varchar(32), operate_time datetime, KEY idx_zhsw_material_operate_record_1 (tenant_id, material_detail_id));
CREATE TABLE IF NOT EXISTS zhsw_material_type (id varchar(50) PRIMARY KEY, tenant_id varchar(50), material_code varchar(20),
  material_name varchar(20), order_index int, material_specs varchar(40), stock_alarm_num int);
CREATE TABLE IF NOT EXISTS zhsw_warehouse_manager (id varchar(50) PRIMARY KEY, tenant_id varchar(50), warehouse_name varchar(20),
  warehouse_code varchar(20), warehouse_type_id varchar(32), duty_user_name varchar(10), phone varchar(11),
  manager_unit_name varchar(20), geometry geometry, address varchar(100), warehouse_desc varchar(200), remark varchar(200));
CREATE TABLE IF NOT EXISTS zhsw_warehouse_type (id varchar(50) PRIMARY KEY, tenant_id varchar(50), type_code varchar(30),
  type_name varchar(50), type_photo longtext, order_index int);
ALTER TABLE zhsw_material_detail ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_material_operate_record ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_material_type ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_warehouse_manager ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_warehouse_type ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
CREATE TABLE IF NOT EXISTS consistency_log (id varchar(50) PRIMARY KEY, tenant_id varchar(50), type varchar(50), biz_id varchar(50),
  outer_id varchar(50), status int, reason varchar(200), create_time datetime, update_time datetime,
  KEY idx_consistency_log_1 (tenant_id, type, status));
