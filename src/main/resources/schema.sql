CREATE TABLE IF NOT EXISTS common_export_log (id varchar(50) PRIMARY KEY, tenant_id varchar(50), user_id varchar(50),
  unique_key varchar(100), file_name varchar(255), file_type varchar(20), start_time datetime, end_time datetime,
  finish bit, been_download bit, KEY idx_common_export_log_1 (tenant_id, user_id, unique_key));
CREATE TABLE IF NOT EXISTS common_geometry_info (id varchar(50) PRIMARY KEY, tenant_id varchar(50), object_type varchar(50),
  object_id varchar(50), object_attr varchar(50), coordinate_type varchar(50), geo_location geometry,
  UNIQUE KEY idx_common_geometry_info_1 (tenant_id, object_type, object_id, object_attr, coordinate_type));
