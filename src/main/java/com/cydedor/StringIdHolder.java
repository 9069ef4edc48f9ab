/*
 * Static int fields that pair string names with fixed numeric identifiers. The names cover the app
 * name plus messaging sender, project, storage bucket, app, database URL, API key and
 * crash-reporting settings. The class is abstract and has only static fields, so callers read each
 * field by name without creating an instance.
 */
package com.cydedor;

public abstract class StringIdHolder {
    public static int gcm_defaultSenderId = 2131952547;
    public static int app_name = 2131951792;
    public static int default_web_client_id = 2131952208;
    public static int project_id = 2131953526;
    public static int google_storage_bucket = 2131952565;
    public static int google_app_id = 2131952563;
    public static int firebase_database_url = 2131952473;
    public static int google_api_key = 2131952562;
    public static int google_crash_reporting_api_key = 2131952564;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131952108;
    public static int com_google_firebase_crashlytics_version_control_info = 2131952109;

}
