/*
 * Holds the button identifiers logged for back and face-auth clicks on the face verification,
 * other-phone and QR code timeout screens. Each value is its constant name in lower case, and
 * three of the values also appear in PageName.
 */
package com.mirovik.sdaccountkey.common.log;

public class ButtonName {

    public static final String CLICK_DIFFERENT_PHONE_BACK = "click_different_phone_back";

    public static final String CLICK_REQUEST_FACE_BACK = "click_request_face_back";

    public static final String CLICK_FACE_FAIL_BACK = "click_face_fail_back";

    public static final String CLICK_FACE_SUCCESS_BACK = "click_face_success_back";

    public static final String CLICK_FACE_CANCEL_BACK = "click_face_cancel_back";

    public static final String CLICK_QRCODE_TIMEOUT_BACK = "click_qrcode_timeout_back";

    public static final String CLICK_FACE_AUTH = "click_face_auth";

    public static final String CLICK_INIT_FACE_FAIL_BACK = "click_init_face_fail_back";

}
