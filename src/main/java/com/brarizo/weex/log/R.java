package com.brarizo.weex.log;

public final class R {

    private R() {    }

    public static final class string {
        public static final int app_name = 0x7f11001f;

        private string() {        }
    }
}
