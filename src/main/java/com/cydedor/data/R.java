package com.cydedor.data;

public final class R {
    private R() {}

    public static final class string {
        public static int com_crashlytics_android_build_id = 2131952107;
        public static int site_name_bosnia = 2131953792;
        public static int site_name_germania = 2131953793;
        public static int site_name_macedonia = 2131953794;
        public static int site_name_serbia = 2131953795;

        private string() {}
    }
}
