/*
 * A stand-in for the native library mobiledynamickey (libmobiledynamickey.so), which the sources lack:
 * the one-time password of AkDkpwdNative.GetPassword(type, seconds, seed), computed from its arguments.
 * The code changes every 30 seconds: it is an FNV-1a hash of the seed bytes and the 30-second step, written as
 * six capital letters without I and O (the letters its callers draw). Built by scripts/prepare.sh with the
 * machine's gcc.
 */
#include <jni.h>
#include <stdint.h>

#define STEP_SECONDS 30
#define DIGITS 6
#define LETTERS "ABCDEFGHJKLMNPQRSTUVWXYZ"

JNIEXPORT jobject JNICALL
Java_com_mirovik_sdaccountkey_keymanage_dynamickey_AkDkpwdNative_GetPassword(JNIEnv *env, jobject self,
        jint type, jlong seconds, jbyteArray seed) {
    uint64_t h = 14695981039346656037ULL;
    jsize n = seed == NULL ? 0 : (*env)->GetArrayLength(env, seed);
    jbyte *bytes = n > 0 ? (*env)->GetByteArrayElements(env, seed, NULL) : NULL;
    for (jsize i = 0; i < n; i++) {
        h = (h ^ (uint8_t) bytes[i]) * 1099511628211ULL;
    }
    if (bytes != NULL) {
        (*env)->ReleaseByteArrayElements(env, seed, bytes, JNI_ABORT);
    }
    uint64_t step = (uint64_t) (seconds / STEP_SECONDS);
    for (int i = 0; i < 8; i++) {
        h = (h ^ ((step >> (8 * i)) & 0xff)) * 1099511628211ULL;
    }
    char code[DIGITS];
    for (int i = 0; i < DIGITS; i++, h /= 24) {
        code[i] = LETTERS[h % 24];
    }

    jclass cls = (*env)->FindClass(env, "com/mirovik/sdaccountkey/keymanage/dynamickey/AkDkPwdSwapData");
    jobject data = (*env)->AllocObject(env, cls);
    jbyteArray pwd = (*env)->NewByteArray(env, DIGITS);
    (*env)->SetByteArrayRegion(env, pwd, 0, DIGITS, (const jbyte *) code);
    (*env)->SetObjectField(env, data, (*env)->GetFieldID(env, cls, "danamicpwd", "[B"), pwd);
    (*env)->SetIntField(env, data, (*env)->GetFieldID(env, cls, "pwdlen", "I"), DIGITS);
    (*env)->SetIntField(env, data, (*env)->GetFieldID(env, cls, "danamicpwdType", "I"), type);
    return data;
}
